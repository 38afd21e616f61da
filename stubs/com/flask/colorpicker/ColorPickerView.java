// Stand-in for the com.flask colour picker's ColorPickerView, of which the app names only the wheel
// types: the library is not served, and its dialog here is a list of named colours (see
// builder.ColorPickerDialogBuilder), so no wheel is drawn.
package com.flask.colorpicker;

public class ColorPickerView {
    private ColorPickerView() {
    }

    /**
     * Lacks the library's CIRCLE wheel type.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }
}
