/*
 * Displays a loaded bitmap for Universal Image Loader: display checks what the wrapped view
 * already shows and either sets the bitmap outright or fades it in over the current drawable.
 */
package com.pelnonia.android.utils.transaction;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Smooth image transition from the drawable currently shown in the view to the loaded bitmap.
 */
public class TransitionDisplayer implements BitmapDisplayer {

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        Drawable currentDrawable = getDrawableFromView(imageAware.getWrappedView());
        // A null view, a view that is not an ImageView, or an ImageView with no drawable all give
        // null here, so the bitmap is shown with no animation.
        if (currentDrawable == null) {
            imageAware.setImageBitmap(bitmap);
        } else {
            TransitionDrawable drawable = new TransitionDrawable(
                new Drawable[] {currentDrawable, new BitmapDrawable(imageAware.getWrappedView().getResources(), bitmap)}
            );
            // With cross-fade off, the old drawable stays opaque while the bitmap fades in over
            // it.
            drawable.setCrossFadeEnabled(false);
            imageAware.setImageDrawable(drawable);
            // The duration is in milliseconds, so the fade lasts one second.
            drawable.startTransition(1000);
        }
    }

    private static Drawable getDrawableFromView(View view) {

        if (view == null) return null;
        if (view instanceof ImageView)
            return ((ImageView)view).getDrawable();

        return null;
    }

}
