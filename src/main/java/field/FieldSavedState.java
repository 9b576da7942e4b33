/*
 * Saved state for a field view. Its StateCreator kind, 2, restores this class, and all parcel
 * reading is left to the base class.
 */
package field;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class FieldSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<FieldSavedState> CREATOR = new StateCreator(2);

    public FieldSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
