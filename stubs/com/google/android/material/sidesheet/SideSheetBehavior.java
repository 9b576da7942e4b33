// Stand-in for Material's SideSheetBehavior: the three sizes the content offset is made of.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int l;
    public int m;
    public int n;
}
