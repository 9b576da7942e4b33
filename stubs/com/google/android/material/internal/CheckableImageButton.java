// Stand-in for Material's CheckableImageButton: d is checked, e is checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public boolean d;
    public boolean e;
    public CheckableImageButton(Context context) {
        super(context);
    }
}
