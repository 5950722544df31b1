// Stand-in for Material's MaterialButtonToggleGroup; only held by a delegate here.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
