/*
 * Loads the downloaded manga for the downloaded screen in two chained queries. The repository's
 * download records yield a list of manga ids, which are joined into one string and passed to a
 * second lookup for the full manga rows. That result goes to the view. Both subscriptions go into
 * the shared composite disposable, which onDestroy clears.
 */
package com.pelnonia.android.ui.activity.downloaded;

import android.app.Activity;
import android.text.TextUtils;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.model.mdlDownloadStorage;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.util.UtilsString;

import java.util.List;

public class DownloadedPresenter extends BasePresenter<DownloadedView, MangaRepository> {
    public DownloadedPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every pending query but leaves the container usable, so getMangaList
        // can run again later.
        getCompositeDisposable().clear();
    }

    public void getMangaList() {
        getCompositeDisposable().add(
                getRepository().getDownloadedList()
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new SqlObserver<List<mdlDownloadStorage>>() {
                            @Override
                            public void onResponse(List<mdlDownloadStorage> list) {
                                // Ids are accumulated with UtilsString.addStr using " , " as the
                                // separator, each one wrapped by QuotedStr. With no records the
                                // string stays empty.
                                String idList = "";
                                for (mdlDownloadStorage item : list) {
                                    idList= UtilsString.addStr(idList, UtilsString.QuotedStr(item.getMangaId()), " , ");
                                }
                                // The view may have detached while the query ran, in which case
                                // the results are dropped.
                                if (getView() == null) return;
                                // An empty id string means there are no downloads. The view then
                                // gets an info event instead of the second query running, and
                                // loadMangaList is not called.
                                if (TextUtils.isEmpty(idList))
                                    getView().postEvent(R.string.empty_downloaded_list, R.string.info);
                                else
                                    prepareMangaList(idList);
                            }

                            @Override
                            public void onResponseError(Throwable error) {
                            }
                        }));
    }

    private void prepareMangaList(String idList) {
        getCompositeDisposable().add(
                getRepository().getMangaListFromIdList(idList)
                        .subscribeOn(getScheduler())
                        .observeOn(getScheduler())
                        .subscribeWith(new SqlObserver<List<mdlManga>>() {
                            @Override
                            public void onResponse(List<mdlManga> list) {
                                if (getView() != null)
                                    getView().loadMangaList(list);
                            }

                            @Override
                            public void onResponseError(Throwable error) {
                            }
                        }));
    }
}
