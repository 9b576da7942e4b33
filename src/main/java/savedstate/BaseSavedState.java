/*
 * Parcelable saved state that nests a parent state. writeToParcel stores the parent parcelable,
 * and the parcel constructor reads it back with the given class loader, so subclasses mainly
 * supply a creator.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class BaseSavedState implements Parcelable {
    /**
     * Shared state with no parent; the saved-state test expects kind 3 to return this exact
     * instance.
     */
    public static final BaseSavedState EMPTY_STATE = new BaseSavedState((Parcelable) null);
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new StateCreator(3);

    public final Parcelable superState;
    public BaseSavedState(Parcelable superState) {
        this.superState = superState;
    }
    public BaseSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
