/*
 * Base IntentService for the app's services, giving them a shared way to publish DownloadEvent
 * objects on GlobalBus and to run Dagger member injection. Every postEvent overload ends in the
 * DownloadEvent variant, which records the last status and then posts the event on the bus.
 * Injection depends on the Application implementing HasServiceInjector.
 */
package com.pelnonia.android.core.service;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.pelnonia.android.core.GlobalBus;
import com.pelnonia.android.core.data.model.DownloadEvent;
import com.pelnonia.android.core.data.model.JobStatus;

import dagger.android.AndroidInjector;
import dagger.android.HasServiceInjector;
import dagger.internal.Preconditions;

public class BaseService extends IntentService {

    protected final String TAG = getClass().getSimpleName();
    private JobStatus status;

    public BaseService(){
        // The name passed to IntentService is used for its worker thread.
        super("BaseService");
    }

    /**
     * A status-only event is posted with progress 0.
     */
    public void postEvent(JobStatus status) {
        postEvent(status, 0);
    }

    public void postEvent(JobStatus status, int progress) {
        postEvent(new DownloadEvent(status, progress));
    }

    public void postEvent(DownloadEvent downloadEvent){
        // The status is recorded before posting, so the field already holds the new status while
        // bus subscribers handle the event.
        this.status = downloadEvent.getStatus();
        GlobalBus.getBus().post(downloadEvent);
    }

    /**
     * Left empty, so an intent sent directly to this class does no work.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }


    public void inject(){
        final Application application = getApplication();
        // Fails fast with a RuntimeException that names the Application class when the app cannot
        // supply a service injector.
        if (!(application instanceof HasServiceInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasServiceInjector.class.getCanonicalName()));
        }
        final AndroidInjector<Service> serviceInjector = ((HasServiceInjector) application).serviceInjector();

        // Guards against an injector that is present but null, so inject(this) below never runs
        // with a null injector.
        Preconditions.checkNotNull(serviceInjector, "%s.serviceInjector() returned null", application.getClass());

        serviceInjector.inject(this);
    }
}
