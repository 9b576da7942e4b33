/*
 * Saved state for a panel. StateCreator kind 1 restores this class, and the base class handles the
 * parent state.
 */
package panel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class PanelSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<PanelSavedState> CREATOR = new StateCreator(1);

    public PanelSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
