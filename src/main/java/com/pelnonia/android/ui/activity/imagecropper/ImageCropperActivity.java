/*
 * Shows a crop screen: the image path from the launching intent goes to the presenter, the
 * CropIwaView loads it, and the done button crops into the presenter's save config and returns the
 * output file's path as the result. The presenter owns the path and the save-config builder, so
 * onAsynchronousLoad must create the config before onDone reads it.
 */
package com.pelnonia.android.ui.activity.imagecropper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnonia.android.R;
import com.pelnonia.android.core.util.UtilsRx;
import com.pelnonia.android.ui.base.BaseActivity;
import com.steelkiwi.cropiwa.CropIwaView;

import javax.inject.Inject;

public class ImageCropperActivity extends BaseActivity implements ImageCropperView {

	@Inject
	ImageCropperPresenter presenter;

	@BindView(R.id.imagecropper_view) CropIwaView     imagecropper_view;
	@BindView(R.id.toolbar_done)      View             toolbar_done;

	/**
	 * Stores the path under the "FilePath" key, the same key onAsynchronousLoad reads and onDone
	 * writes into the result.
	 */
	public static Intent newInstance(Context context, String filePath) {
		Intent intent = new Intent(context, ImageCropperActivity.class);
		intent.putExtra("FilePath", filePath);
		return intent;
	}

	@Override
	public void initUi() {
		ButterKnife.bind(this);
	}

	@Override
	public void onAsynchronousLoad() {
		if (getIntent().hasExtra("FilePath")) {
			presenter.setBitmapPath(getIntent().getStringExtra("FilePath"));
		}
		// Only a non-empty path is loaded; the presenter's path starts empty, so without the extra
		// the view gets no image.
		if (imagecropper_view != null && presenter.getPath() != null && !presenter.getPath().isEmpty()) {
			imagecropper_view.setImageUri(presenter.getImageUri());
		}
		presenter.createConfig();
		presenter.setCompressFormat("JPEG");
		presenter.setQuality(100);
	}

	@Override
	@SuppressLint("Range")
	public void onCreateView() {
		imagecropper_view.configureOverlay()
		                 .setDynamicCrop(true)
		                 .apply();
		imagecropper_view.configureImage()
		                 .setImageTranslationEnabled(false)
		                 .apply();
		// 1 / 100 = 0.01; the scale is only reset when it is more than 0.01 away from that, e.g.
		// 0.5 is reset but 0.015 is not.
		float defaultValue = (float) 1 / (float) 100;
		if (Math.abs(defaultValue - imagecropper_view.configureImage().getScale()) > 0.01) {
			imagecropper_view.configureImage()
			                 .setScale(defaultValue)
			                 .apply();
		}
		UtilsRx.click(toolbar_done, unit -> onDone());
	}

	public void onDone() {
		showLoadingWithDelay(() -> {
			imagecropper_view.crop(presenter.getSelectedSaveConfig());
			Intent data = new Intent();
			data.putExtra("FilePath", presenter.getSelectedSaveConfig()
			                                   .getDstUri()
			                                   .getPath());
			setResult(Activity.RESULT_OK, data);
			finish();
		});
	}

	@Override
	public int getContentView() {
		return R.layout.activity_imagecropper;
	}

	@Override
	public void onDestroy() {
		presenter.detachAll();
		super.onDestroy();
	}

}
