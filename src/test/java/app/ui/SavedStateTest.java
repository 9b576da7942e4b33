/*
 * Robolectric round-trip tests for saved-state parcelables restored through StateCreator. The
 * parcel helper writes a nested parcelable and optional ints, then rewinds so that reading starts
 * at the beginning. One test checks that SavedState's checked flag survives writing and reading;
 * the other checks that each StateCreator kind restores, and allocates arrays of, the class it
 * maps to.
 */
package app.ui;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import savedstate.BaseSavedState;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    private static Parcel parcel(Parcelable nested, int... values) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(nested, 0);
        for (int value : values) {
            parcel.writeInt(value);
        }
        // Without rewinding, the reader would start after the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void checkedStateReadsBack() {
        SavedState state = new SavedState(BaseSavedState.EMPTY_STATE);
        state.checked = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(parcel);
        assertTrue(read.checked);
        // The parent state comes back as the same EMPTY_STATE instance.
        assertSame(BaseSavedState.EMPTY_STATE, read.superState);
        ClassLoader loader = getClass().getClassLoader();
        // The same state also survives being nested inside another parcel and read back with
        // readParcelable.
        assertTrue(((SavedState) parcel(state).readParcelable(loader)).checked);
        StateCreator creator = (StateCreator) SavedState.CREATOR;
        // A trailing int of 0, or of 2, after the parent state must both restore checked as false.
        assertFalse(((SavedState) creator.createFromParcel(parcel(BaseSavedState.EMPTY_STATE, 0), loader)).checked);
        assertFalse(((SavedState) creator.createFromParcel(parcel(BaseSavedState.EMPTY_STATE, 2), loader)).checked);
    }

    @Test
    public void eachKindRestoresItsClass() {
        // Index 0 is unused because kinds start at 1; kinds 9 and 10 both map to LayoutSavedState.
        Class[] classes = {null, panel.PanelSavedState.class, field.FieldSavedState.class, BaseSavedState.class,
                fragment.FragmentSavedState.class, widget.WidgetSavedState.class, widget.ViewSavedState.class,
                list.ListSavedState.class, pager.PagerSavedState.class, layout.LayoutSavedState.class,
                layout.LayoutSavedState.class};
        for (int kind = 1; kind < classes.length; kind++) {
            StateCreator creator = new StateCreator(kind);
            Object state = creator.createFromParcel(parcel(null));
            assertEquals(classes[kind], state.getClass());
            // Kind 3 must return the shared EMPTY_STATE instance rather than a new object.
            assertTrue(kind != 3 || state == BaseSavedState.EMPTY_STATE);
            // newArray must allocate arrays whose element type is the mapped class.
            assertEquals(classes[kind], creator.newArray(2).getClass().getComponentType());
            // Writing the restored state and reading it back must keep its class, so each class's
            // CREATOR must work with readParcelable.
            assertEquals(classes[kind], parcel((Parcelable) state).readParcelable(getClass().getClassLoader()).getClass());
        }
        // Reading a nested EMPTY_STATE through BaseSavedState.CREATOR must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> BaseSavedState.CREATOR.createFromParcel(parcel(BaseSavedState.EMPTY_STATE)));
    }
}
