/*
 * Shows a grid of manga for the fragment's page type. onCreateView asks the presenter for that
 * list and, when it is non-empty, builds an adapter and attaches it with a three-column grid on
 * the UI thread; an empty or failed load shows the no-data layout. updateAdapterData lets a caller
 * push a new list, reusing the attached adapter or creating one. A tap on a card's content opens
 * the detail screen once, guarded by a flag that onResume clears.
 */
package com.pelnonia.android.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelnonia.android.R;
import com.pelnonia.android.core.MangaApplication;
import com.pelnonia.android.core.data.model.DetailActivityType;
import com.pelnonia.android.core.data.model.mdlManga;
import com.pelnonia.android.core.network.SqlObserver;
import com.pelnonia.android.core.util.UtilsRecyclerView;
import com.pelnonia.android.ui.activity.main.MainPresenter;
import com.pelnonia.android.ui.activity.mangadetail.MangaDetailActivity;
import com.pelnonia.android.ui.adapter.MangaAdapter;
import com.pelnonia.android.ui.base.BaseFragment;

import java.util.List;

/***
 *      Sayfa tipine göre manga listesini gösteren fragment
 */

public class MangaListFragment extends BaseFragment<MainPresenter> {
    @BindView(R.id.mangaList)
    RecyclerView mangaList;
    @BindView(R.id.noDataLayout)
    View noDataLayout;

    /**
     * True from the moment a detail screen is opened until the next onResume; it blocks repeat
     * opens from quick taps.
     */
    private boolean mangaSelected = false;


    @Override
    public int getContentView() {
        return R.layout.fragment_mangalist;
    }

    @Override
    public void initUi(View root) {
    }

    @Override
    public void onCreateView() {
        noDataLayout.setVisibility(View.GONE);

        if (getPresenter() != null) {
            getPresenter().prepareMangaList(getPageType(), new SqlObserver<List<mdlManga>>() {
                @Override
                public void onResponse(List<mdlManga> object) {
                    // An empty list goes to the no-data branch instead of building an adapter.
                    if (object.size() > 0) {
                        MangaAdapter adapter = new MangaAdapter(object);
                        adapter.setGlide(getGlide());
                        adapter.setImageLoader(getImageLoader());
                        // Taps are routed to onItemClick, which applies the double-open guard.
                        adapter.setListener((v, position) -> MangaListFragment.this.onItemClick(v, position));
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                noDataLayout.setVisibility(View.GONE);
                                mangaList.setAdapter(adapter);
                                // The grid is prepared after the adapter is attached, using the
                                // fixed column count.
                                UtilsRecyclerView.prepareGridManRecycler(mangaList, prepareColumnSize());
                            });
                        }
                    } else {
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> noDataLayout.setVisibility(View.VISIBLE));
                    }
                }

                @Override
                public void onResponseError(Throwable e) {
                    if (getActivity() != null) getActivity().runOnUiThread(() -> noDataLayout.setVisibility(View.VISIBLE));
                }
            });
        }
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    public void onItemClick(View view, int position) {
        if (mangaSelected) return; // çift tıklamayalım
        if (MangaApplication.getInstance().isOfflinemode()) {
            getPresenter().postEvent(R.string.err_notfound_network_abort);
            return;
        }

        // Assumes a MangaAdapter is attached; both paths in this class attach one.
        mdlManga item = ((MangaAdapter) mangaList.getAdapter()).getItemFromPosition(position);
        if (item == null) return;

        // Only taps on the card's content view open the detail screen; taps on other child views
        // do nothing.
        if (view.getId() == R.id.manga_content) {
            mangaSelected = true;
            startActivity(MangaDetailActivity.newInstance(getActivity(), item, DetailActivityType.HOME));
        }
    }

    @Override
    public void onResume() {
        // Cleared before super so that, on return from the detail screen, taps work again.
        mangaSelected = false;
        super.onResume();
    }

    public void updateAdapterData(List<mdlManga> list) {
        if (mangaList != null) {
            MangaAdapter adapter;
            // A new adapter is built only when none is attached; otherwise the attached one is
            // refreshed in place.
            if (mangaList.getAdapter() == null) {
                adapter = new MangaAdapter(list);
                adapter.setGlide(getGlide());
                adapter.setImageLoader(getImageLoader());
                adapter.setListener(this::onItemClick);
            } else {
                // adapter refreshleyelim
                adapter = (MangaAdapter) mangaList.getAdapter();
            }
            MangaAdapter finalAdapter = adapter;
            getActivity().runOnUiThread(() -> {
                // Attaching and grid setup happen only when the adapter changed, so repeated
                // updates only swap data.
                if (mangaList.getAdapter() != finalAdapter) {
                    mangaList.setAdapter(finalAdapter);
                    UtilsRecyclerView.prepareGridManRecycler(mangaList, prepareColumnSize());
                }
                // Data is replaced and redrawn on the UI thread.
                finalAdapter.setAllData(list);
                finalAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Fixed column count used by both places that prepare the grid.
     */
    final int prepareColumnSize() {
        return 3;
    }
}
