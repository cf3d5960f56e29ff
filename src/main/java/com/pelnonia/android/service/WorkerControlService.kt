/*
 * Turns a started intent carrying an action code and a task id into work control: for
 * ACTION_CANCEL it stops the workers tagged CHAPTER_DOWNLOAD_ followed by that id. Injection runs
 * in onCreate, so workerController is set before any onStartCommand.
 */
package com.pelnonia.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.pelnonia.android.utils.download.NotificationHelper
import com.pelnonia.android.worker.WorkerController
import dagger.android.AndroidInjection
import javax.inject.Inject

class WorkerControlService : Service() {

    @Inject
    lateinit var workerController : WorkerController

    private val notificationHelper by lazy { NotificationHelper(applicationContext) }

    companion object{
        const val ACTION_CANCEL = 51
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra yields 0 and a null intent yields null, so neither one matches
        // ACTION_CANCEL.
        val action = intent?.getIntExtra("action",0) ?: null
        val task_id = intent?.getIntExtra("task_id",0) ?: null
        notificationHelper.group(task_id.toString())

        when(action){
            ACTION_CANCEL -> workerController
                .stopWorkerViaTag("CHAPTER_DOWNLOAD_$task_id")
        }
        // Asks the system to restart the service and redeliver this intent if its process is
        // killed.
        return Service.START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
