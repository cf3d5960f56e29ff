/*
 * Registers a Glide library module so that GlideUrl-to-InputStream loads go through
 * OkHttpUrlLoader, backed by an OkHttpClient built here with default settings.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;
import com.pelnonia.android.core.helper.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class UnsafeOkHttpGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        // replace removes the loaders already registered for the GlideUrl/InputStream pair, so
        // this factory becomes the one Glide uses for that pair.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

}
