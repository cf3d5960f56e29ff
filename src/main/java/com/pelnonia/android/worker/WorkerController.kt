/*
 * WorkerController sets up WorkManager with a custom worker factory and then queues, cancels,
 * watches and checks work by tag. initialize must run first: until then workManager is null, so
 * queue and cancel calls do nothing, listener returns null and isTaskRunning returns false. Every
 * request it builds needs a connected network.
 */
package com.pelnonia.android.worker

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pelnonia.android.di.WorkerModuleFactory
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class WorkerController(val context: Context) {
    private var workManager: WorkManager? = null

    fun getDefault(): Constraints =
            Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

    fun initialize(context: Context, myWorkerFactory: WorkerModuleFactory) {
        // WorkManager.initialize throws if WorkManager is already initialized, so this must run
        // only once per process.
        WorkManager.initialize(
                context, androidx.work.Configuration.Builder()
                .setWorkerFactory(myWorkerFactory)
                .setMinimumLoggingLevel(Log.INFO)
                .build()
        )
        workManager = WorkManager.getInstance(context)
    }

    fun listener(tag: String): LiveData<List<WorkInfo>>? = workManager?.getWorkInfosByTagLiveData(tag)

    fun stopWorkerViaTag(tag: String) {
        workManager?.cancelAllWorkByTag(tag)
    }

    fun addQueueOneTime(
            worker: Class<out ListenableWorker>,
            parameters: Data,
            tag: String) {
        val builder = OneTimeWorkRequest.Builder(worker)
        builder.setInputData(parameters)
        builder.setConstraints(getDefault())
        builder.addTag(tag)
        // The tag is also the unique work name, and KEEP drops the new request while work under
        // that name is still pending or running.
        workManager?.enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, builder.build())
    }

    fun addQueuePeriodic(
            worker: Class<out ListenableWorker>,
            parameters: Data,
            tag: String,
            repeatInterval: Long,
            repeatIntervalTimeUnit: TimeUnit,
    ) {
        val builder = PeriodicWorkRequest
                .Builder(worker, repeatInterval, repeatIntervalTimeUnit)
                .setInputData(parameters)
                .setConstraints(getDefault())
                .addTag(tag)

        // REPLACE cancels any periodic work under the same name and enqueues this one, so each
        // call restarts the schedule with the new interval.
        workManager?.enqueueUniquePeriodicWork(tag, ExistingPeriodicWorkPolicy.REPLACE, builder.build())
    }

    fun isTaskRunning(tag: String): Boolean {
        var taskRunning = false
        val statuses = workManager?.getWorkInfosByTag(tag)
        try {
            var running = false
            statuses?.let {
                // get() blocks the calling thread until the query finishes.
                for (workStatus in statuses.get()) {
                    // ENQUEUED also counts, so a periodic job waiting for its next interval
                    // reports true; one match is enough.
                    running = running ||
                            workStatus.state === WorkInfo.State.RUNNING || workStatus.state === WorkInfo.State.ENQUEUED
                }
            }
            taskRunning = running
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // If the query fails or is interrupted, the result is false.
        return taskRunning
    }
}
