/*
 * Saved state for a fragment. StateCreator kind 4 restores this class, as the saved-state test
 * checks, and reading is delegated to the base class.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class FragmentSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<FragmentSavedState> CREATOR = new StateCreator(4);

    public FragmentSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
