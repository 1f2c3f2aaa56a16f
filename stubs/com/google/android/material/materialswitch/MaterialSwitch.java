/*
 * Stand-in for Material's MaterialSwitch: a plain android.widget.Switch. Material's resources need
 * aapt2, and Debian's aapt cannot compile them.
 */
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class MaterialSwitch extends Switch {

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
