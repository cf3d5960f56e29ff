/*
 * Shows selection dialogs: FilterDialog pickers for a status list or an order choice, and
 * single-choice alert dialogs for reading mode and image display mode. FilterDialog results go to
 * the caller's listener before the dialog is disposed. The alert dialogs pass only the OK click to
 * the caller's listener, while tapping a row just moves the check mark.
 */
package com.pelnonia.android.core.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.barisatalay.filterdialog.FilterDialog;
import com.barisatalay.filterdialog.model.DialogListener;
import com.barisatalay.filterdialog.model.FilterItem;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.ReadMode;
import com.pelnonia.android.core.data.model.enmImageDisplayType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UtilsSelector {

    public static void statusDialog(Activity activity, List list, final DialogListener.Single dialogListener) {

        final FilterDialog filterDialog = new FilterDialog(activity);
        filterDialog.setList(list);

        // Items are shown through the "id" and "label" keys; a null caller listener is skipped,
        // but the dialog is still disposed.
        filterDialog.show("id", "label", new DialogListener.Single() {
            @Override
            public void onResult(FilterItem item) {
                if (dialogListener != null) dialogListener.onResult(item);
                filterDialog.dispose();
            }
        });
    }

    public static void orderDialog(Activity activity, final DialogListener.Single dialogListener) {

        final FilterDialog filterDialog = new FilterDialog(activity);
        // The entries are copied into an ArrayList, giving FilterDialog a resizable list instead
        // of the fixed-size Arrays.asList view.
        filterDialog.setList(new ArrayList<>(Arrays.asList("A>Z", "A<Z")));

        filterDialog.show(new DialogListener.Single() {
            @Override
            public void onResult(FilterItem item) {
                if (dialogListener != null) dialogListener.onResult(item);
                filterDialog.dispose();
            }
        });
    }

    public static void readMode(Activity activity, ReadMode current, DialogInterface.OnClickListener onClickListener) {

        // The enum ordinal becomes the checked row, so R.array.read_mode must list its entries in
        // ReadMode declaration order; row taps have no listener, and only OK reaches
        // onClickListener.
        UtilsDialog.createAlertDialog(activity)
                .setSingleChoiceItems(R.array.read_mode, current.ordinal(), null)
                .setPositiveButton(R.string.okey, onClickListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void imageDisplayMode(Activity activity, enmImageDisplayType current, DialogInterface.OnClickListener onClickListener) {
        // Both arrays list the same three types in the same order, so a row's position links its
        // shown id to the enum name used for matching.
        String[] imageDisplayIds = new String[]{enmImageDisplayType.GLIDE.id(), enmImageDisplayType.BigImageView.id(), enmImageDisplayType.IMAGELOADER.id()};
        String[] imageDisplayValues = new String[]{enmImageDisplayType.GLIDE.name(), enmImageDisplayType.BigImageView.name(), enmImageDisplayType.IMAGELOADER.name()};

        // If current matches none of the three names, index stays -1 and no row is checked; for
        // example, BigImageView gives index 1.
        int index = -1;
        for (int i = 0; i < imageDisplayValues.length; i++) {
            if (imageDisplayValues[i].equals(current.name())) {
                index = i;
            }
        }

        UtilsDialog.createAlertDialog(activity)
                .setSingleChoiceItems(imageDisplayIds, index, null)
                .setPositiveButton(R.string.okey, onClickListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
