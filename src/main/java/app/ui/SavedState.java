/*
 * Saved view state that carries one checked flag after the base state; CREATOR rebuilds it through
 * StateCreator kind 0.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends savedstate.BaseSavedState {
	public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(0);

	public boolean checked;

	public SavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		// Read order must match writeToParcel: base state first, then the flag as 1 or 0.
		this.checked = source.readInt() == 1;
	}
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(checked ? 1 : 0);
	}
	public SavedState(Parcelable state) {
		super(state);
	}
}
