// Stand-in for the com.flask colour picker's ColorPickerDialogBuilder: the library is not served.
// build() makes a small AlertDialog listing a handful of named colours, the initial colour checked
// when it is one of them; choosing one tells the OnColorSelectedListeners, and the positive button
// hands the chosen colour to its ColorPickerClickListener (allColors holds that one colour). Wheel
// type, density and the lightness slider shape a colour wheel, which a list has not: accepted as they are.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialogBuilder {
    private static final String[] COLOR_NAMES = {"black", "white", "red", "green", "blue", "yellow", "cyan", "magenta", "gray"};

    private final AlertDialog.Builder builder;
    private final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    private int color = Color.WHITE;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        color = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder lightnessSliderOnly() {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, color, new Integer[] {color});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        int checked = -1;
        for (int i = 0; i < COLOR_NAMES.length; i++) {
            if (Color.parseColor(COLOR_NAMES[i]) == color) {
                checked = i;
            }
        }
        builder.setSingleChoiceItems(COLOR_NAMES, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                color = Color.parseColor(COLOR_NAMES[which]);
                for (OnColorSelectedListener listener : selectedListeners) {
                    listener.onColorSelected(color);
                }
            }
        });
        return builder.create();
    }
}
