/*
 * Loads the two levels of the download queue from the repository and reports them to the view,
 * keeping track of which level is active. Each load or service check subscribes on the injected
 * scheduler and adds its subscription to the shared composite, which onDestroy clears. Download
 * events are matched to a queue row in the database to find their chapter before being passed on.
 * checkService decides whether to start the download service and posts a message string for each
 * outcome.
 */
package com.pelnonia.android.ui.activity.queue;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.activeandroid.query.Select;
import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.DownloadEvent;
import com.pelnonia.android.core.data.model.mdlChapter;
import com.pelnonia.android.core.data.model.mdlDownloadQueue;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.service.download.DownloadService;
import com.pelnonia.android.core.util.UtilsGeneral;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class QueuePresenter extends BasePresenter<QueueView, MangaRepository> {
    public enum ListType {
        Manga,
        Chapter
    }

    /**
     * Null until the first prepare call. The activity then matches neither level, so taps do
     * nothing and back leaves the screen.
     */
    private ListType activeListType;

    public QueuePresenter(Activity context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        // clear() disposes pending loads so their callbacks no longer reach the view, yet keeps
        // the composite usable for later adds.
        getCompositeDisposable().clear();
    }

    public void prepareMangalist() {
        // The level is switched before the null-view check, so it changes even when no load is
        // started.
        activeListType = ListType.Manga;
        if (getView() == null) {
            return;
        }

        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        compositeDisposable.add(getRepository().getQueueMangalist()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlManga>>() {
                    @Override
                    public void onResponse(@NonNull List<mdlManga> response) {
                        // The view may detach while the query runs, so it is checked again when
                        // the result arrives.
                        if (getView() != null) {
                            getView().loadMangaList(response);
                        }
                    }

                    @Override
                    public void onResponseError(@NonNull Throwable throwable) {

                    }
                }));
    }

    public void prepareChapterList(String mangaId) {
        activeListType = ListType.Chapter;
        if (getView() == null) {
            return;
        }

        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        compositeDisposable.add(getRepository().getQueueChapterlist(mangaId)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlChapter>>() {
                    @Override
                    public void onResponse(@NonNull List<mdlChapter> response) {
                        if (getView() != null) {
                            getView().loadChapterList(response);
                        }
                    }

                    @Override
                    public void onResponseError(@NonNull Throwable throwable) {

                    }
                }));
    }

    public void prepareDownloadEvent(DownloadEvent event) {
        if (getView() == null) {
            return;
        }

        // Runs a synchronous database query on the caller's thread. An event whose queue id has no
        // row is ignored.
        mdlDownloadQueue downloadQueue = new Select().from(mdlDownloadQueue.class)
                .where("_id=" + event.getQueueId())
                .executeSingle();
        if (downloadQueue == null) {
            return;
        }

        // Example: a RUNNING event for queue row 7 passes that row's chapter id with the event's
        // percent and total. ERROR passes only the chapter id, and other statuses change nothing.
        switch (event.getStatus()) {
            case RUNNING:
                getView().assignmentQueueProgress(downloadQueue.getChapterId(), event.getProgressPercent(), event.getProgressTotal());
                break;
            case ERROR:
                getView().assignmentQueueError(downloadQueue.getChapterId());
                break;
            default:
                break;
        }
    }

    public void checkService() {
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        compositeDisposable.add(getRepository().isQueueGoOn()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<Boolean>() {

                    @Override
                    public void onResponse(@NonNull Boolean response) {
                        // True with the service stopped starts it, passing the current token as
                        // the LastToken extra, and posts queue_begin. True with the service
                        // already running posts err_queue_not_goon, and false posts
                        // err_empty_queue.
                        if (response) {
                            if (!UtilsGeneral.isServiceRunning(getActivity().getApplicationContext(), DownloadService.class)) {
                                Intent intent = new Intent(QueuePresenter.this.getActivity(), DownloadService.class);
                                intent.putExtra("LastToken", MangaApplication.getInstance().getJWT());
                                QueuePresenter.this.getActivity().startService(intent);
                                postEvent(R.string.queue_begin);
                            } else {
                                postEvent(R.string.err_queue_not_goon);
                            }
                        } else {
                            postEvent(R.string.err_empty_queue);
                        }
                    }

                    @Override
                    public void onResponseError(@NonNull Throwable throwable) {

                    }
                }));
    }

    public ListType getActiveListType() {
        return activeListType;
    }
}
