// Stand-in for the com.flask colour picker's OnColorChangedListener: the library is not served.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
