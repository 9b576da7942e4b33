// Stand-in for Material's MaterialCalendar.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class MaterialCalendar {
    public final Context context;
    public View dayFrame;
    public MaterialCalendar(Context context) {
        this.context = context;
    }
    /**
     * Never throws, unlike Fragment's requireContext.
     */
    public Context requireContext() {
        return context;
    }
}
