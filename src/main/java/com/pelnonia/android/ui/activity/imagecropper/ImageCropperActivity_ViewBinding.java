/*
 * Looks up the activity's cropper view and done button in a view tree, writes them into its
 * fields, and clears them again on unbind.
 */
package com.pelnonia.android.ui.activity.imagecropper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnonia.android.R;
import com.steelkiwi.cropiwa.CropIwaView;

public class ImageCropperActivity_ViewBinding implements Unbinder {
	private ImageCropperActivity target;

	@UiThread
	public ImageCropperActivity_ViewBinding(ImageCropperActivity target) {
		// With no explicit root, the window's decor view is searched, which covers the whole
		// activity layout.
		this(target, target.getWindow()
		                   .getDecorView());
	}

	@UiThread
	public ImageCropperActivity_ViewBinding(ImageCropperActivity target, View source) {
		this.target = target;

		target.imagecropper_view = Utils.findRequiredViewAsType(source, R.id.imagecropper_view, "field 'imagecropper_view'", CropIwaView.class);
		target.toolbar_done = Utils.findRequiredView(source, R.id.toolbar_done, "field 'toolbar_done'");
	}

	@Override
	@CallSuper
	public void unbind() {
		ImageCropperActivity target = this.target;
		// A second unbind throws, since target is set to null by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imagecropper_view = null;
		target.toolbar_done = null;
	}
}
