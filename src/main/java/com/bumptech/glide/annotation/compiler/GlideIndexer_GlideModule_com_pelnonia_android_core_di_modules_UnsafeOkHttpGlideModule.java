/*
 * Lists the named Glide module class in an @Index annotation so Glide's annotation processing can
 * find it.
 */
package com.bumptech.glide.annotation.compiler;

@Index(
        modules = "com.pelnonia.android.core.di.modules.UnsafeOkHttpGlideModule"
)
public class GlideIndexer_GlideModule_com_pelnonia_android_core_di_modules_UnsafeOkHttpGlideModule {
}
