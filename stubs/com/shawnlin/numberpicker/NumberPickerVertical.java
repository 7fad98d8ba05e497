// Stand-in for NumberPickerVertical (not served by any registry here; the served ShawnLin013
// number-picker library has only NumberPicker): that library's NumberPicker, always vertical.
// Range, value and looks come from its XML attributes (np_min, np_max, np_value, ...).
package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPickerVertical extends NumberPicker {
    public NumberPickerVertical(Context context) {
        super(context);
        setOrientation(NumberPicker.VERTICAL);
    }

    public NumberPickerVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(NumberPicker.VERTICAL);
    }

    public NumberPickerVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(NumberPicker.VERTICAL);
    }
}
