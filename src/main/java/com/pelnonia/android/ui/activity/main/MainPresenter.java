/*
 * Drives the main manga screen by turning the chosen tab, status, sort order, search text and
 * selected categories into SQL filter and order strings, running repository queries with them and
 * passing the results to MainView. Every subscription goes into the shared composite disposable,
 * which onDestroy clears. Results of the default ALL and FOLLOW queries are cached in allList so
 * getMangaFromPosition can map a list position back to a manga. A refresh clears that cache first,
 * so lookups return null until new results arrive. Bookmark toggles call the network, update the
 * local record and then refresh both lists.
 */
package com.pelnonia.android.ui.activity.main;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.LastChapterRequest;
import com.pelnonia.android.core.data.model.MangaTabType;
import com.pelnonia.android.core.data.model.MangaViewRequest;
import com.pelnonia.android.core.data.model.mdlApplicationGeneral;
import com.pelnonia.android.core.data.model.mdlBaseResponse;
import com.pelnonia.android.core.data.model.mdlCategory;
import com.pelnonia.android.core.data.model.mdlLastChapter;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.data.model.mdlMangaCategory;
import com.pelnonia.android.core.data.model.mdlStatus;
import com.pelnonia.android.core.data.repository.MangaRepository;
import com.pelnonia.android.core.mvp.BasePresenter;
import com.pelnonia.android.core.network.BaseObserver;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.util.UtilsFirebase;
import com.pelnonia.android.core.util.UtilsGeneral;
import com.pelnonia.android.core.util.UtilsLog;
import com.pelnonia.android.core.util.UtilsString;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainPresenter extends BasePresenter<MainView, MangaRepository> {

    /**
     * Selects which cached list getMangaFromPosition reads; starts on the ALL tab.
     */
    private MangaTabType mangaTabType = MangaTabType.ALL;
    /**
     * Holds the last result of the default ALL and FOLLOW queries, keyed by tab; lists delivered
     * to caller-supplied observers are not stored here.
     */
    private HashMap<MangaTabType, List<mdlManga>> allList = new HashMap<>();
    /**
     * Null is read as "-1", which means no status filter; see getActiveStatus.
     */
    private String activeStatus;
    private String activeOrder;
    /**
     * Raw search text, read by prepareFilters on the next query, so setting it alone refreshes
     * nothing.
     */
    private String searchingString;
    private boolean textSearchingAvailable;

    public MainPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        // clear disposes every pending subscription so no callback reaches the view after
        // destruction, and leaves the container usable for later additions.
        getCompositeDisposable().clear();
    }

    public void getMangaList() {
        if (getView() != null)
            getView().showLoading();

        // The finally block hides the loading indicator even when building a query throws; it runs
        // once both queries are subscribed, and whether their results have arrived by then depends
        // on the scheduler.
        try {
            prepareAllTab();
        } finally {
            if (getView()!=null)
                getView().hideLoading();
        }
    }

    /**
     * Reruns one tab's query with the current filters and sends the list to the given observer
     * instead of the cache and view; a tab type not matched below makes no query and never calls
     * the observer.
     */
    public void prepareMangaList(MangaTabType mangaTabType, SqlObserver<List<mdlManga>> baseObserver) {
        switch (mangaTabType) {
            case ALL:
                prepareAllMangaList(baseObserver);
                break;
            case FOLLOW:
                prepareFollowMangaList(baseObserver);
                break;
        }
    }

    /**
     * Because the cache is cleared first, getMangaFromPosition returns null until each query's
     * default observer stores its new list.
     */
    private void prepareAllTab() {
        allList.clear();
        prepareAllMangaList(null);
        prepareFollowMangaList(null);
    }

    private void prepareFollowMangaList(SqlObserver<List<mdlManga>> baseObserver) {
        String filters = prepareFilters();
        // Restricts the shared filters to manga bookmarked as a whole, with no page and no chapter
        // set ('0' or null), joined to the other conditions with " and ".
        filters = UtilsString.addStr(filters, "id in (Select mangaId from mdlBookmark where (pageId='0' or pageId is null) and (chapterId='0' or chapterId is null)) ", " and ");
        String filtersOrder = prepareFiltersOrder();
        getCompositeDisposable().add(getRepository()
                .getFollowMangaList(filters, filtersOrder)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(baseObserver == null ? new SqlObserver<List<mdlManga>>() {
                    @Override
                    public void onResponse(List<mdlManga> response) {
                        // Only this default observer fills the cache and the view; errors are
                        // ignored, so a failed query leaves the FOLLOW entry absent after
                        // prepareAllTab cleared it.
                        allList.put(MangaTabType.FOLLOW, response);
                        if (getView() != null) getView().addFollowMangaList(response);
                    }

                    @Override
                    public void onResponseError(Throwable e) {

                    }
                } : baseObserver));
    }

    private void prepareAllMangaList(SqlObserver<List<mdlManga>> baseObserver) {
        getCompositeDisposable().add(getRepository()
                .getAllMangaList(prepareFilters(), prepareFiltersOrder())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(baseObserver == null ? new SqlObserver<List<mdlManga>>() {
                    @Override
                    public void onResponse(List<mdlManga> response) {
                        // Same as the FOLLOW observer, for the ALL entry.
                        allList.put(MangaTabType.ALL, response);
                        if (getView() != null) getView().addAllMangaList(response);
                    }

                    @Override
                    public void onResponseError(Throwable e) {

                    }
                } : baseObserver));
    }

    /**
     * Joins the category, status and name conditions in that order with " and ", skipping empty
     * ones, and returns an empty string when none apply. Example: no selected categories, status
     * "3" and search text "ab" give "status_id=3 and  name like '%ab%' "; with no view attached
     * the category part is "1=1", giving "1=1 and status_id=3 and ...".
     */
    private String prepareFilters() {
        StringBuilder sb = new StringBuilder();
        String name = "";
        String filterC = "";
        String filterSt = "";
        if (!TextUtils.isEmpty(searchingString)) {
            // quotes are doubled so the search text stays inside the SQL literal
            name = " name like '%" + searchingString.replace("'", "''") + "%' ";
        }
        filterC = prepareMangaIdFromCategory();
        filterSt = prepareFiltersStatus();

        if (!TextUtils.isEmpty(filterC))
            sb.append(filterC);
        if (!TextUtils.isEmpty(filterSt)) {
            if (!TextUtils.isEmpty(sb.toString()))
                sb.append(" and ");
            sb.append(filterSt);
        }
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(sb.toString()))
                sb.append(" and ");
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * The status value is inserted unquoted, so "3" yields status_id=3, while "-1" yields no
     * condition.
     */
    private String prepareFiltersStatus() {
        String strStatus = "";
        if (!getActiveStatus().equals("-1")) {
            strStatus = "status_id=" + getActiveStatus();
        }
        return strStatus;
    }

    /**
     * Returns "1=1" (matches everything) without a view, "" (no condition) when no category is
     * selected, and "1=2" (matches nothing) when the selected categories have no manga.
     */
    private String prepareMangaIdFromCategory() {
        if (getView() == null)
            return "1=1";
        List<String> lstCats = getView().getSelectedCategoryIdlist();
        if (lstCats.size() == 0)
            return "";
        String strColumn = "";
        // Example: selected ids 2 and 5 build the lookup condition category_id=2 or category_id=5.
        for (String catId : lstCats) {
            strColumn = UtilsString.addStr(strColumn, "category_id=" + catId, " or ");
        }
        // This lookup returns a list directly, so it runs on the calling thread rather than
        // through the scheduler.
        List<mdlMangaCategory> mdlMangaCategoryList = getRepository().getMangaCategoriesFromIds(strColumn);
        String strList = "";
        for (mdlMangaCategory mdlMangaCategory : mdlMangaCategoryList) {
            // A manga found in several selected categories appears more than once in the IN list,
            // which does not change what matches.
            strList = UtilsString.addStr(strList, UtilsString.QuotedStr(mdlMangaCategory.getManga_id()), ",");
        }
        if (strList.isEmpty())
            return "1=2";
        return "id in (" + strList + ")";
    }

    /**
     * Without a view no order clause is produced. The value "A<Z" maps to name DESC; any other
     * value, including the empty default, maps to name ASC.
     */
    private String prepareFiltersOrder() {
        if (getView() == null)
            return "";
        String filtersOrder = "";
        if (getActiveOrder().equals("A<Z"))
            filtersOrder = "name DESC";
        else
            filtersOrder = "name ASC";
        return filtersOrder;
    }

    public void setMangaTabType(int mangaTabType) {
        // The int is an ordinal into MangaTabType; a value outside its range throws
        // ArrayIndexOutOfBoundsException.
        this.mangaTabType = MangaTabType.values()[mangaTabType];
    }

    public MangaTabType getMangaTabType() {
        return mangaTabType;
    }

    public void setActiveStatus(String status) {
        activeStatus = status;
    }
    public void setActiveOrder(String order) {
        activeOrder = order;
    }
    /**
     * Null is replaced once and stored, so callers can call equals on the result without a null
     * check.
     */
    public String getActiveOrder() {
        if (activeOrder == null)
            activeOrder = "";
        return activeOrder;
    }
    /**
     * Defaults to "-1", the value prepareFiltersStatus treats as no status filter.
     */
    public String getActiveStatus() {
        if (activeStatus == null)
            activeStatus = "-1";
        return activeStatus;
    }


    /**
     * Loads the statuses for the view's right drawer; errors are ignored.
     */
    public void prepareRightStatusList() {

        getCompositeDisposable().add(getRepository()
                .getStatusList()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(new SqlObserver<List<mdlStatus>>() {
                    @Override
                    public void onResponse(List<mdlStatus> response) {
                        if (getView() != null)
                            getView().loadRightDrawerStatus(response);
                    }

                    @Override
                    public void onResponseError(Throwable e) {

                    }
                }));
    }

    public void setSearchingString(String str) {

        searchingString=str;
    }

    public boolean isTextSearchingAvailable() {
        return textSearchingAvailable;
    }

    public void setTextSearchingAvailable(boolean textSearchingAvailable) {
        this.textSearchingAvailable = textSearchingAvailable;
    }

    /**
     * A null or "0" bookmark flag counts as not bookmarked and sends the add request; any other
     * value sends the delete request. The request carries the application's JWT and the manga id.
     */
    public void toggleBookmark(mdlManga manga) {

        MangaViewRequest mangaViewRequest = new MangaViewRequest(MangaApplication.getInstance().getJWT());
        mangaViewRequest.getData().setMangaId(manga.getRecID());
        if (manga.getBookmark() == null || manga.getBookmark().equalsIgnoreCase("0")) {
            getCompositeDisposable().add(getRepository()
                    .BookmarkAdd(mangaViewRequest)
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new BaseObserver<mdlBaseResponse>() {
                        @Override
                        public void onResponse(mdlBaseResponse response) {
                            // The local flag is changed and saved only after the server accepts
                            // the change, then both lists reload so the FOLLOW tab reflects it; on
                            // error nothing changes locally.
                            manga.setBookmark("1");
                            manga.save();
                            getMangaList();
                        }

                        @Override
                        public void onResponseError(Throwable e) {

                        }

                    }));
        } else {
            getCompositeDisposable().add(getRepository()
                    .BookmarkDelete(mangaViewRequest)
                    .subscribeOn(getScheduler())
                    .observeOn(getScheduler())
                    .subscribeWith(new BaseObserver<mdlBaseResponse>() {
                        @Override
                        public void onResponse(mdlBaseResponse response) {
                            // Mirror of the add branch, clearing the flag.
                            manga.setBookmark("0");
                            manga.save();
                            getMangaList();
                        }

                        @Override
                        public void onResponseError(Throwable e) {

                        }

                    }));
        }

    }

    public mdlManga getMangaFromPosition(int position) {
        // Returns null while the active tab's list is not cached, e.g. right
        // after prepareAllTab cleared it. The position must lie within the cached list.
        List<mdlManga> tabList = allList.get(mangaTabType);
        if (tabList == null)
            return null;
        return tabList.get(position);
    }

    public void checkNewVersion() {
        UtilsFirebase.getSystemGeneralInfo(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // getValue returns null when the node holds no data; the resulting
                    // NullPointerException, like any other failure here, is caught and ignored.
                    mdlApplicationGeneral mdlApplicationGeneral = dataSnapshot.getValue(mdlApplicationGeneral.class);
                    String version = mdlApplicationGeneral.getVersion();
                    String currentVersion = UtilsGeneral.getApplicationVersion(getActivity().getApplicationContext());
                    // This is a plain inequality check that ignores case, so any difference, older
                    // or newer, reports a mismatch to the view.
                    if (!currentVersion.equalsIgnoreCase(version)) {
                        if (getView() != null)
                            getView().versionsNotMatch(mdlApplicationGeneral);
                    }

                } catch (Exception ex) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Cancellation is only logged; the view is not told.
                UtilsLog.e("Firebase DatabaseError", databaseError.toException().getMessage());
            }
        });
    }

    /**
     * Requests a chapter count of 15 with the application's JWT; the response goes only to the
     * caller's observer.
     */
    public void prepareLastChapters(BaseObserver<mdlLastChapter.Response> baseObserver) {

        LastChapterRequest request = new LastChapterRequest(MangaApplication.getInstance().getJWT());
        request.getData().setChapterCount(15);

        getCompositeDisposable().add(getRepository()
                .GetChapterLast(request)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(baseObserver));
    }


    /**
     * Runs the same query, filters and order as the ALL list, but the result goes only to the
     * given observer, leaving allList and the view untouched.
     */
    public void prepareMangaNames(SqlObserver<List<mdlManga>> mangaSqlObserver) {
        getCompositeDisposable().add(getRepository()
                .getAllMangaList(prepareFilters(), prepareFiltersOrder())
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(mangaSqlObserver));
    }

    /**
     * Thin wrapper that, like the methods below it, adds the subscription to the composite
     * disposable so onDestroy can cancel it.
     */
    public void getMangaFromId(String mangaId, SqlObserver<mdlManga> sqlObserver) {

        getCompositeDisposable().add(getRepository()
                .getMangaFromId(mangaId)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(sqlObserver));
    }

    public void subscribePopularMangas(SqlObserver<List<mdlManga>> sqlObserver) {

        getCompositeDisposable().add(getRepository()
                .getPopularMangas()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(sqlObserver));
    }

    public void subscribeRandomMangaCategory(@NotNull SqlObserver<mdlCategory> sqlObserver) {

        getCompositeDisposable().add(getRepository()
                .getRandomMangaCategory()
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(sqlObserver));
    }

    /**
     * Takes only the category id, not the current status, order or search settings.
     */
    public void getMangaFromCategory(String categoryId, SqlObserver<List<mdlManga>> sqlObserver) {

        getCompositeDisposable().add(getRepository()
                .getMangaFromCategory(categoryId)
                .subscribeOn(getScheduler())
                .observeOn(getScheduler())
                .subscribeWith(sqlObserver));

    }
}
