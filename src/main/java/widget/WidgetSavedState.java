/*
 * Saved state for a widget. StateCreator kind 5 restores this class, and the base class does all
 * the parcel reading.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StateCreator;

public class WidgetSavedState extends savedstate.BaseSavedState {
    public static final Parcelable.Creator<WidgetSavedState> CREATOR = new StateCreator(5);

    public WidgetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
