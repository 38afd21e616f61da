// Stand-in for the com.flask colour picker's OnColorSelectedListener: the library is not served.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
