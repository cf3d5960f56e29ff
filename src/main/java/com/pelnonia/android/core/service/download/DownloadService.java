/*
 * Downloads the page images of every queued chapter to local storage and records each saved page
 * in the database. onHandleIntent reads a token from the intent, then walks the download queue
 * table: for each row it fetches the chapter's page list from the server, builds each page's image
 * URL and file name, and hands them to a DownloadHelper whose callbacks either save a storage row
 * or raise an error flag. Progress and errors are posted as DownloadEvent objects carrying the id
 * of the queue row in progress. A queue row is deleted, and a notification sent, only when every
 * one of its pages reported completion.
 */
package com.pelnonia.android.core.service.download;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.activeandroid.query.Select;
import com.pelnonia.android.core.data.DownloadHelperListener;
import com.pelnonia.android.core.data.constant.ApiConstant;
import com.pelnonia.android.core.data.model.DownloadEvent;
import com.pelnonia.android.core.data.model.JobStatus;
import com.pelnonia.android.core.data.model.PageRequest;
import com.pelnonia.android.core.data.model.mdlDownloadQueue;
import com.pelnonia.android.core.data.model.mdlDownloadStorage;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlPage;
import com.pelnonia.android.core.helper.DownloadHelper;
import com.pelnonia.android.core.network.RestfulRequest;
import com.pelnonia.android.core.service.BaseService;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsNotification;
import com.pelnonia.android.core.util.UtilsPath;
import com.pelnonia.android.core.util.UtilsString;
import com.pelnonia.android.ui.activity.downloaded.DownloadedActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadService extends BaseService {

    /**
     * Intent extra key for the token; onHandleIntent posts an error and stops if the extra is
     * absent.
     */
    private static final String EXTRA_LAST_TOKEN = "LastToken";

    private String lastToken;

    private int tryCount = 0;
    /**
     * Set by the helper's error callbacks and read by the page loop's condition, so once it is
     * true no further pages of the current chapter are started; it is reset for each queue row.
     */
    private boolean error = false;

    /**
     * Counts completion callbacks for the current chapter only; it is compared with the page count
     * to decide whether the queue row is finished.
     */
    private int downloadedPageCount = 0;

    /**
     * Id of the queue row being processed, stamped on every progress event by postEvent(JobStatus,
     * int, int).
     */
    private long activeQueueId;

    @Inject
    RestfulRequest restApiService;

    /**
     * Injection runs here, before any intent is handled, so restApiService is set; if it were
     * still null, getPageListFromServer would return null and the run would end with an ERROR
     * event.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        inject();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Without a token no page list can be requested, so the whole run is refused rather than
        // attempted.
        if (intent == null || !intent.hasExtra(EXTRA_LAST_TOKEN)) {
            postEvent(new DownloadEvent(JobStatus.ERROR).setErrorMessage("LastToken not found"));
            return;
        }

        lastToken = intent.getStringExtra(EXTRA_LAST_TOKEN);
        postEvent(JobStatus.RUNNING);

        // All rows are read once up front; rows added while this loop runs are not picked up until
        // the next run.
        List<mdlDownloadQueue> queueList = getQueueList();

        for (final mdlDownloadQueue queue : queueList) {
            // Per-chapter state is reset here because the fields outlive one queue row and are
            // shared with the listener callbacks below.
            activeQueueId = queue.getId();
            error = false;
            downloadedPageCount = 0;

            mdlPage.Response response = null;
            try {
                response = getPageListFromServer(queue.getChapterId());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed or empty server answer ends the entire run, not just this chapter, so this
            // row and every later row stay queued for a later run.
            if (response == null) {
                postEvent(JobStatus.ERROR);
                return;
            }

            // preparePageList rewrites the image fields of the response list itself and returns
            // that same list, so pages and response.getData() are one object and totalResultSize
            // equals pages.size().
            final List<mdlPage> pages = preparePageList(response.getData(), queue);

            int totalResultSize = response.getData().size();

            final String localStorage = UtilsPath.getDefaultDownloadPath(getApplicationContext());
            final String mangaId = queue.getMangaId();
            final String chapterId = queue.getChapterId();
            // For manga "m1" and chapter "c7" on a system using "/" this yields "/m1/c7/", which
            // the helper joins with localStorage and the file name.
            final String chapterPath = File.separator + mangaId + File.separator + chapterId + File.separator;
            final String mangaSlug = queue.getMangaSlug();
            final String chapterSlug = queue.getChapterSlug();

            UtilsLog.i(TAG, "\n*********************************************************************" +
                    "\nB\u00f6l\u00fcm indirmesi ba\u015fl\u0131yor" +
                    "\nManga: " + mangaSlug +
                    "\nB\u00f6l\u00fcm: " + chapterSlug +
                    "\n*********************************************************************\n");

            // The error check sits in the loop condition, so an error reported during page i stops
            // the loop before page i+1 is started.
            for (int i = 0; i < pages.size() && !error; i++) {


                final mdlPage page = pages.get(i);
                final String fileName = preparePageName(page.getImage(), page.getExternal());

                // A new helper and listener are built per page so each callback closes over its
                // own page when saving the storage row.
                DownloadHelper helper = new DownloadHelper(getApplicationContext());
                helper.setListener(new DownloadHelperListener() {
                    @Override
                    public void onCompleted(String fileName, String localAddress, String url) {

                        // Stores the page's local path for this queue row; the count is raised
                        // only after the row is saved.
                        saveLocalData(localAddress, page.getId(), page.getSlug(), queue);

                        downloadedPageCount++;

                        UtilsLog.i(TAG, "Download is successfull : " + url);
                    }

                    @Override
                    public void onError(String message) {
                        postEvent(new DownloadEvent(JobStatus.ERROR).setErrorMessage(message));
                        // Stops the page loop for this chapter; the queue row is then not deleted
                        // because the completed count falls short of the page count.
                        error = true;
                        resetProcess();
                        UtilsLog.i(TAG, message);
                    }

                    @Override
                    public void onError(@StringRes int messageId) {
                        postEvent(new DownloadEvent(JobStatus.ERROR).setErrorResourceId(messageId));
                        error = true;
                        resetProcess();
                        UtilsLog.i(TAG, "onError");
                    }
                });

                helper.setRestfulRequest(restApiService);
                helper.setUrl(page.getImage());
                helper.setLocalStorage(localStorage);
                helper.setFileName(fileName);
                helper.setChapterPath(chapterPath);

                helper.download();

                // Progress is posted after every download call whatever its outcome, e.g. 3 of 20
                // after the third page.
                postEvent(JobStatus.RUNNING, i + 1, totalResultSize);
            }

            // Only a full match marks the chapter done; an empty page list gives 0 == 0, so such a
            // row is also treated as finished and removed.
            if (downloadedPageCount == pages.size()) {

                UtilsLog.i(TAG, "\n*********************************************************************"
                        + "\nB\u00f6l\u00fcm indirmesi tamamland\u0131"
                        + "\nManga: " + mangaSlug
                        + "\nB\u00f6l\u00fcm: " + chapterSlug
                        + "\n*********************************************************************\n");

                Intent resultIntent = null;

                // The queue id doubles as the notification id; Integer.parseInt throws if the long
                // id is outside the int range.
                UtilsNotification.sendNotification(getApplicationContext(),
                        TAG,
                        Integer.parseInt(String.valueOf(queue.getId())),
                        "",
                        preparePageDownloadNotificationTitle(queue), resultIntent);

                // Deleting the row is what keeps the chapter from being downloaded again and lets
                // isQueueEmpty report true once all rows succeed.
                queue.delete();
                downloadedPageCount = 0;
            }
        }
        // Any row left behind by an error keeps this final notification from being sent.
        if (isQueueEmpty()) {
            UtilsNotification.sendNotification(getApplicationContext(),
                    TAG, 99999,
                    "",
                    "B\u00fct\u00fcn b\u00f6l\u00fcmler indirildi", DownloadedActivity.newInstance(getApplicationContext()));
        }
    }

    /**
     * Expects a local manga row whose id equals the queue's manga id, since its name is read
     * straight from the query result; the title is the manga name, the chapter slug and a fixed
     * suffix.
     */
    private String preparePageDownloadNotificationTitle(mdlDownloadQueue queue) {
        mdlManga manga = new Select()
                .from(mdlManga.class)
                .where("id=" + UtilsString.QuotedStr(queue.getMangaId()))
                .executeSingle();
        String mangaName = manga.getName();
        String chapterName = queue.getChapterSlug();
        return mangaName + " " + chapterName + " indirildi";
    }

    private List<mdlDownloadQueue> getQueueList() {
        List<mdlDownloadQueue> result = new Select()
                .all()
                .from(mdlDownloadQueue.class)
                .execute();
        return result;
    }

    /**
     * Returns null when no REST service was injected, when no call could be built, or, via
     * Retrofit's body(), when the server answers with a non-success status; the caller treats all
     * three as an error. The request runs synchronously on the service's worker thread.
     */
    private mdlPage.Response getPageListFromServer(String chapterId) throws IOException {
        if (restApiService == null) {
            return null;
        }
        PageRequest request = new PageRequest(lastToken);
        request.getData().setChapterID(chapterId);
        Call<mdlPage.Response> call = restApiService.GetPageSync(request);
        if (call == null) {
            return null;
        }
        Response<mdlPage.Response> result = call.execute();
        return result.body();
    }

    /**
     * Because preparePageList has already turned internal images into full URLs containing "/",
     * internal pages normally reach the second branch and get the last path segment, e.g.
     * ".../chapters/ch-1/001.jpg" gives "001.jpg". The first branch applies only to a bare name
     * with external "0"; any other external value on a bare name yields an empty file name.
     */
    private String preparePageName(String url, String external) {
        if (external.equalsIgnoreCase("0") && url.indexOf("/") == -1) {
            return url;
        } else if (external.equalsIgnoreCase("1") || url.indexOf("/") > -1) {
            String[] parts = url.split("/");
            return parts[parts.length - 1];
        } else {
            return "";
        }

    }

    /**
     * External pages keep their own image address, with null turned into an empty string; other
     * pages get the media base plus "uploads/manga/{mangaSlug}/chapters/{chapterSlug}/" prepended
     * to their image name.
     */
    private List<mdlPage> preparePageList(List<mdlPage> list, mdlDownloadQueue queue) {
        for (int i = 0; i < list.size(); i++) {
            mdlPage page = list.get(i);
            if (page.getExternal().equalsIgnoreCase("1")) {
                page.setImage(page.getImage() == null ? "" : page.getImage());
            } else {
                String imagePath = ApiConstant.getApiMediaAddress() + "uploads/manga/" + queue.getMangaSlug() + "/chapters/" + queue.getChapterSlug() + "/" + page.getImage();
                page.setImage(imagePath);
            }
        }
        return list;
    }

    /**
     * Looks up an existing storage row by manga, chapter and page id so a repeated download
     * updates one row rather than adding a duplicate; the queue and page fields are filled only
     * when a new row is created.
     */
    private void saveLocalData(String localAddress, String pageId, String pageSlug, mdlDownloadQueue queue) {
        mdlDownloadStorage downloadStorage = new Select()
                .from(mdlDownloadStorage.class)
                .where("mangaId=" + UtilsString.QuotedStr(queue.getMangaId()))
                .where("chapterId=" + UtilsString.QuotedStr(queue.getChapterId()))
                .where("pageId=" + UtilsString.QuotedStr(pageId))
                .executeSingle();

        if (downloadStorage == null) {
            downloadStorage = new mdlDownloadStorage();
            downloadStorage.setMasterQueueId(queue.getId());
            downloadStorage.setMangaId(queue.getMangaId());
            downloadStorage.setChapterId(queue.getChapterId());
            downloadStorage.setChapterName(queue.getChapterName());
            downloadStorage.setPageId(pageId);
            downloadStorage.setPageSlug(pageSlug);
            writeLogSaveComplate(queue, pageId);
        }
        downloadStorage.setImagePath("file://" + localAddress);

        downloadStorage.save();
    }

    private void writeLogSaveComplate(mdlDownloadQueue queue, String pageId) {
    }

    /***
     * Event Gönderimleri
     */
    public void postEvent(JobStatus status, int progress, int progressTotal) {
        // Every progress event is tied to activeQueueId so listeners can tell which queued chapter
        // the progress belongs to.
        postEvent(new DownloadEvent(status, progress)
                .setQueueId(activeQueueId)
                .setProgressTotal(progressTotal));
    }

    private void resetProcess() {
    }

    /***
     * İndirme Kuyruk Listesini Kontrol Eder
     * İşlem Bittiğinde Bunu Kontrol Ediyoruz
     */
    private boolean isQueueEmpty() {
        // The queue counts as empty only when not a single row of any kind is left.
        if (new Select()
                .all()
                .from(mdlDownloadQueue.class)
                .exists()) {
            return false;
        }
        return true;
    }
}
