/*
 * Subscribes a consumer to a view's click stream and delivers each click on the Android main
 * thread.
 */
package com.pelnonia.android.core.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class UtilsRx {

    public static void click(View view, Consumer consumer) {
        RxView.clicks(view).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
