/*
 * Shows bookmarked manga as a grid and opens the detail screen for result when one is tapped. The
 * list, adapter, click listener and image provider are set up in onActivityCreated, and then the
 * view model is asked to load the bookmarks into favoriteListLD.
 */
package com.pelnonia.android.ui.main.favorite

import android.os.Bundle
import android.view.View
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentFavoriteBinding
import com.pelnonia.android.ui.adapter.MangaAdapter
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.detail.DetailActivity
import com.pelnonia.android.utils.extension.prepareGridManRecycler
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.view.AdapterListener
import com.pelnonia.repo.database.entity.MangaEntity
import javax.inject.Inject

class FavoriteFragment : BaseFragment<FavoriteViewModel, FragmentFavoriteBinding>(), AdapterListener {


    companion object {
        fun newInstance() = FavoriteFragment()
    }

    /**
     * This is read in onActivityCreated when the adapter is built, so it must be injected before
     * then.
     */
    @Inject
    lateinit var frescoImageProvider: FrescoImageProvider

    override val getLayoutId: Int = R.layout.fragment_favorite

    override val viewModelClass: Class<FavoriteViewModel> = FavoriteViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The null-safe calls skip the whole setup if the binding is null at this point.
        binding?.mangaList?.prepareGridManRecycler()
        binding?.mangaList?.adapter = MangaAdapter().also {
            it.setListener(this)
            it.setImageProvider(frescoImageProvider)
        }
        viewModel.getMangaBookmarkList()
    }

    override fun showTips() {

    }

    override fun onItemClick(view: View, position: Int) {
        context?.let {
            // If the adapter is missing or the item is not a MangaEntity, manga is null and no
            // screen opens.
            val manga = (binding?.mangaList?.adapter as? MangaAdapter)?.getItemFromPosition(position) as? MangaEntity
            // 1000 is the request code the result comes back under. Unlike the downloads list, no
            // router type is passed.
            manga?.id?.let { id ->
                startActivityForResult(DetailActivity.newIntent(it, id), 1000)
            }
        }
    }

}
