/*
 * Holds the TextView that this helper was constructed for.
 */
package textview;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;
    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
