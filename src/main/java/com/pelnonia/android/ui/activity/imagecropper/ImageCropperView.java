/*
 * Marker view contract for the crop screen; adds nothing to BaseView.
 */
package com.pelnonia.android.ui.activity.imagecropper;

import com.pelnonia.android.core.mvp.BaseView;

public interface ImageCropperView extends BaseView {

}
