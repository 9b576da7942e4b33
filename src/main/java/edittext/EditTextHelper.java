/*
 * Holds the EditText that this helper was constructed for.
 */
package edittext;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText view;
    public EditTextHelper(EditText view) {
        this.view = view;
    }
}
