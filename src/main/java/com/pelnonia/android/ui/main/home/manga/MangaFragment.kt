/*
 * Shows all manga in a grid, opens a detail screen when one is tapped, and turns the result of a
 * filter screen into a search in the view model. onActivityCreated attaches the adapter, loads the
 * list and starts the filter listener, in that order; onActivityResult reads the chosen filters
 * from the returned extras and hands them to notifySearchChange.
 */
package com.pelnonia.android.ui.main.home.manga

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentMangaBinding
import com.pelnonia.android.model.MangaSearchResult
import com.pelnonia.android.ui.adapter.MangaAdapter
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.detail.DetailActivity
import com.pelnonia.android.utils.extension.prepareGridManRecycler
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.view.AdapterListener
import com.pelnonia.repo.database.entity.MangaEntity
import javax.inject.Inject

class MangaFragment : BaseFragment<MangaViewModel, FragmentMangaBinding>(), AdapterListener {

    override val getLayoutId: Int
        get() = R.layout.fragment_manga

    override val viewModelClass: Class<MangaViewModel> = MangaViewModel::class.java

    companion object {
        fun newInstance() = MangaFragment()
    }

    @Inject lateinit var frescoImageProvider: FrescoImageProvider

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.mangaList?.prepareGridManRecycler()
        binding?.mangaList?.adapter = MangaAdapter().apply {
            setListener(this@MangaFragment)
            setImageProvider(frescoImageProvider)
        }

        // The loaded list becomes unFilteredList in the view model, the source that every later
        // search filters.
        viewModel.getMangaList()

        // Has to run before any filter result arrives, because the view model's PublishSubject
        // drops queries sent while nothing is subscribed.
        viewModel.listenMangaFilter()
    }


    override fun showTips() {

    }


    override fun onItemClick(view: View, position: Int) {
        // Each step stops quietly if the context, adapter, item or id is null, or if the item is
        // not a MangaEntity.
        context?.let {context ->
            (binding?.mangaList?.adapter as? MangaAdapter)?.let {mangaAdapter ->
               (mangaAdapter.getItemFromPosition(position) as? MangaEntity?)?.let {manga ->

                   manga.id?.let {mangaId ->
                       startActivityForResult(
                           DetailActivity.newIntent(context, mangaId)
                           , 1000
                       )
                   }

               }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK leaves the current list unchanged.
        if(resultCode != Activity.RESULT_OK) return

        if(requestCode == 11000) {
            val msr = MangaSearchResult().apply {
                // The fallbacks are the view model's no-filter values: -1 matches any manga or
                // status, "A>Z" sorts ascending and an empty array skips the category filter. They
                // apply only when the intent or its extras are null; a missing key in present
                // extras makes getInt return 0.
                mangaId = data?.extras?.getInt("RES_MANGA") ?: -1
                statusId = data?.extras?.getInt("RES_STATUS") ?: -1
                orderBy = data?.extras?.getString("RES_ORDER") ?: "A>Z"
                selectedCatIdList = data?.extras?.getIntArray("RES_CATEGORY") ?: intArrayOf()
            }

            try {
                viewModel.notifySearchChange(msr)
            } catch (e: Exception){}
        }
    }

}
