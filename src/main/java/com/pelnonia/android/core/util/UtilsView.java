/*
 * View helpers that brighten or darken an ImageView with a color filter and show a popup menu
 * anchored to a view.
 */
package com.pelnonia.android.core.util;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import androidx.appcompat.widget.PopupMenu;
import android.view.View;
import android.widget.ImageView;

public class UtilsView {

    public static void imageViewChangeBright(ImageView imgV, int value) {
        // The fifth column adds value to red, green and blue and leaves alpha unchanged; 40 raises
        // each channel by 40 out of 255, and -40 lowers it, with results clamped to 0-255.
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});

        ColorMatrix colorMatrixs = new ColorMatrix();
        colorMatrixs.set(colorMatrix);
        imgV.setColorFilter(new ColorMatrixColorFilter(colorMatrixs));
    }

    public static void openPopUpCreate(Activity activity, View view, int menu, PopupMenu.OnMenuItemClickListener event) {

        // The popup is anchored to view, inflated from the menu resource id and shown at once;
        // item clicks go to event.
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(event);
        popupMenu.show();

    }
}
