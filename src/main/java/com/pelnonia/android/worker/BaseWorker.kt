/*
 * Runs a subclass's doWork on an RxJava IO thread and returns a future that the subclass must
 * resolve itself. If doWork throws, the future is set to failure instead. Subscriptions are
 * cleared when the work is stopped.
 */
package com.pelnonia.android.worker

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class BaseWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) :
    ListenableWorker(
        context,
        workerParams
    ) {

    private val future = ResolvableFuture.create<Result>()

    /**
     * Protected so subclasses can add their own subscriptions, which onStopped disposes along with
     * the one made in startWork.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }

    override fun onStopped() {
        compositeDisposable.clear()
        super.onStopped()
    }

    override fun startWork(): ListenableFuture<Result> = future.apply {
        // The success handler is empty, so returning normally leaves the future unresolved until
        // doWork sets it.
        Observable.fromCallable { doWork(future) }
            .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .subscribe({ }, { future.set(Result.failure()) }).addTo(compositeDisposable)
    }

    abstract fun doWork(future: ResolvableFuture<Result>)
}
