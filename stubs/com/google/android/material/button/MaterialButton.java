// Stand-in for Material's MaterialButton: o is checked.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean o;
    public MaterialButton(Context context) {
        super(context);
    }
}
