// Stand-in for NumberPickerHorizontal (not served by any registry here; the served ShawnLin013
// number-picker library has only NumberPicker): that library's NumberPicker, always horizontal.
// Range, value and looks come from its XML attributes (np_min, np_max, np_value, ...).
package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPickerHorizontal extends NumberPicker {
    public NumberPickerHorizontal(Context context) {
        super(context);
        setOrientation(NumberPicker.HORIZONTAL);
    }

    public NumberPickerHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(NumberPicker.HORIZONTAL);
    }

    public NumberPickerHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(NumberPicker.HORIZONTAL);
    }
}
