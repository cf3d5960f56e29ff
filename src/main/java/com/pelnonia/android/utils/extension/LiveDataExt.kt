/*
 * Extension helpers for observing LiveData: skipping null values, taking a single value, and
 * re-attaching an observer.
 */
package com.pelnonia.android.utils.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeNotNull(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, Observer {
        if (it != null) observer(it)
    })
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // Detaches after the first delivered value, so later changes never reach the wrapped
            // observer.
            removeObserver(this)
        }
    })
}
fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Removing first lets the same observer move to a new owner without being registered twice.
    removeObserver(observer)
    observe(owner, observer)
}
