// Stand-in for Material's calendar: its context and the day view c0.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class k_2 {
    public final Context context;
    public View c0;
    public k_2(Context context) {
        this.context = context;
    }
    public Context w() {
        return context;
    }
}
