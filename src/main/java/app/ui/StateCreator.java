/*
 * A single Parcelable creator whose kind picks which saved-state class to rebuild from a parcel,
 * or which array type to allocate. Both createFromParcel overloads and newArray use the same kind
 * numbering, so for a given kind the object type and the array type agree. The one-argument
 * overload passes a null class loader to each constructor. Any kind outside 0 to 8 falls through
 * to the layout saved state.
 */
package app.ui;

import field.FieldSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import fragment.FragmentSavedState;

import widget.ViewSavedState;
import widget.WidgetSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Set at construction and never changed; SavedState.CREATOR uses 0.
     */
    public final int kind;
    public StateCreator(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
        case 0:
            return new SavedState(in, loader);
        case 1:
            return new panel.PanelSavedState(in, loader);
        case 2:
            return new FieldSavedState(in, loader);
        case 3:
            // Kind 3 expects an empty state. The parcel must hold a null nested parcelable, and
            // the shared EMPTY_STATE is returned instead of a new object. A non-null nested state
            // throws IllegalStateException.
            Parcelable state = in.readParcelable(loader);
            if (state != null) {
                throw new IllegalStateException("superState must be null");
            }
            return savedstate.BaseSavedState.EMPTY_STATE;
        case 4:
            return new FragmentSavedState(in, loader);
        case 5:
            return new WidgetSavedState(in, loader);
        case 6:
            return new ViewSavedState(in, loader);
        case 7:
            return new list.ListSavedState(in, loader);
        case 8:
            return new pager.PagerSavedState(in, loader);
        // The default branch covers kind 9 and every other value, including negative ones.
        default:
            return new layout.LayoutSavedState(in, loader);
        }
    }
    @Override
    public final Object[] newArray(int size) {
        // These cases must stay aligned with createFromParcel, so that arrays match the objects
        // built for the same kind.
        switch (kind) {
        case 0:
            return new SavedState[size];
        case 1:
            return new panel.PanelSavedState[size];
        case 2:
            return new FieldSavedState[size];
        case 3:
            return new savedstate.BaseSavedState[size];
        case 4:
            return new FragmentSavedState[size];
        case 5:
            return new WidgetSavedState[size];
        case 6:
            return new ViewSavedState[size];
        case 7:
            return new list.ListSavedState[size];
        case 8:
            return new pager.PagerSavedState[size];
        default:
            return new layout.LayoutSavedState[size];
        }
    }
    @Override
    public final Object createFromParcel(Parcel in) {
        // Same mapping as the two-argument overload, but with a null class loader.
        switch (kind) {
        case 0:
            return new SavedState(in, null);
        case 1:
            return new panel.PanelSavedState(in, null);
        case 2:
            return new FieldSavedState(in, null);
        case 3:
            Parcelable state = in.readParcelable(null);
            if (state != null) {
                throw new IllegalStateException("superState must be null");
            }
            return savedstate.BaseSavedState.EMPTY_STATE;
        case 4:
            return new FragmentSavedState(in, null);
        case 5:
            return new WidgetSavedState(in, null);
        case 6:
            return new ViewSavedState(in, null);
        case 7:
            return new list.ListSavedState(in, null);
        case 8:
            return new pager.PagerSavedState(in, null);
        default:
            return new layout.LayoutSavedState(in, null);
        }
    }
}
