// Stand-in for the top.defaults colour picker popup: the library is not served. show() opens a
// small AlertDialog listing a handful of named colours; choosing one reports it to the observer's
// onColor, and the OK button hands the chosen one (black until another is chosen) to onColorPicked.
// The anchor view only lends its context when the builder got none; alpha, indicator and value
// switches have nothing to act on in a list and are accepted as they are.
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

/**
 * Builder collects a context and two button titles, and show() alone drives the dialog, keeping
 * the selection in a one-element array that both click listeners share.
 */
public class ColorPickerPopup {
    private static final String[] COLOR_NAMES = {"black", "white", "red", "green", "blue", "yellow", "cyan", "magenta", "gray"};

    private final Context context;
    private final String okTitle;
    private final String cancelTitle;

    private ColorPickerPopup(Builder builder) {
        context = builder.context;
        okTitle = builder.okTitle;
        cancelTitle = builder.cancelTitle;
    }

    public void show(View anchor, final ColorPickerObserver observer) {
        final int[] chosen = {Color.parseColor(COLOR_NAMES[0])};
        new AlertDialog.Builder(context != null ? context : anchor.getContext())
                .setSingleChoiceItems(COLOR_NAMES, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosen[0] = Color.parseColor(COLOR_NAMES[which]);
                        observer.onColor(chosen[0], true);
                    }
                })
                .setPositiveButton(okTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        observer.onColorPicked(chosen[0]);
                    }
                })
                .setNegativeButton(cancelTitle, null)
                .show();
    }

    public interface ColorPickerObserver {
        void onColorPicked(int color);

        void onColor(int color, boolean fromUser);
    }

    public static class Builder {
        private final Context context;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The argument is ignored here, while the library's builder uses it to add an alpha slider
         * to the picker.
         */
        public Builder enableAlpha(boolean enable) {
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            return this;
        }

        public Builder showValue(boolean show) {
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
