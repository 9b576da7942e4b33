/*
 * Saved state for a pager. StateCreator kind 8 restores this class, and the base class handles the
 * nested parent state.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class PagerSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new StateCreator(8);

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
