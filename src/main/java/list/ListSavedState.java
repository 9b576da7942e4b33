/*
 * Saved state for a list. StateCreator kind 7 restores this class, and the base class reads the
 * nested parent state.
 */
package list;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class ListSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<ListSavedState> CREATOR = new StateCreator(7);

    public ListSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
