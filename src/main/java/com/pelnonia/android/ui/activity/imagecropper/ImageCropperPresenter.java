/*
 * Holds the crop screen's state: the source image path and a CropIwa save-config builder aimed at
 * a fixed output file in a Temp folder on external storage. createConfig must run before
 * setCompressFormat, setQuality or getSelectedSaveConfig, because each of them dereferences the
 * builder.
 */
package com.pelnonia.android.ui.activity.imagecropper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

public class ImageCropperPresenter extends BasePresenter<ImageCropperView, MangaRepository> {

	/**
	 * Empty until setBitmapPath is called; the activity checks for empty before loading an image.
	 */
	private String                     filePath   = "";
	private CropIwaSaveConfig.Builder  saveConfig;

	public ImageCropperPresenter(Activity activity) {
		super(activity);
	}

	@Override
	public void onDestroy() {
		getCompositeDisposable().clear();
	}

	public void setBitmapPath(String path) {
		this.filePath = path;
	}

	private Uri createNewEmptyFile() {
		// Every config points at this same output file, so each crop overwrites the previous one.
		return Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/Temp/newCropperImage.png");

	}

	public Uri getImageUri() {
		return Uri.parse("file://" + this.filePath);
	}

	public String getPath() {
		return this.filePath;
	}

	public CropIwaSaveConfig.Builder getSaveConfig() {
		return this.saveConfig;
	}

	public void setSaveConfig(CropIwaSaveConfig.Builder saveConfig) {
		this.saveConfig = saveConfig;
	}

	private static Bitmap.CompressFormat stringToCompressFormat(String format) {
		// Upper-cases first, so "jpeg" maps to JPEG; a name with no matching constant makes
		// valueOf throw IllegalArgumentException.
		return Bitmap.CompressFormat.valueOf(format.toUpperCase());
	}

	public void setCompressFormat(String format) {
		this.saveConfig.setCompressFormat(ImageCropperPresenter.stringToCompressFormat(format));
	}

	public void setQuality(int quality) {
		this.saveConfig.setQuality(quality);
	}

	public CropIwaSaveConfig getSelectedSaveConfig() {
		// Builds a new config on each call, reflecting whatever format and quality were set on the
		// builder.
		return this.saveConfig.build();
	}

	public void createConfig() {
		this.saveConfig = new CropIwaSaveConfig.Builder(this.createNewEmptyFile());
	}

}
