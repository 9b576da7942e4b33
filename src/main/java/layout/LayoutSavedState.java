/*
 * Saved state for a layout. StateCreator kinds 9 and 10 both restore this class in the saved-state
 * test, and the base class does the parcel reading.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class LayoutSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<LayoutSavedState> CREATOR = new StateCreator(9);

    public LayoutSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
