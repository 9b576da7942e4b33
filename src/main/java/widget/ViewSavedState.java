/*
 * Saved state for a view. StateCreator kind 6 restores this class, and the base class reads the
 * parent state.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class ViewSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new StateCreator(6);

    public ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
