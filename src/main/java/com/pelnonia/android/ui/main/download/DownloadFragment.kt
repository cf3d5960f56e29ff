/*
 * Shows the downloaded manga as a grid and opens the detail screen when one is tapped. When the
 * view is created, the list gets a MangaAdapter, the fragment is set as its click listener, the
 * view model is asked to load the downloads, and then its mangaList is observed.
 */
package com.pelnonia.android.ui.main.download

import android.os.Bundle
import android.view.View
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentDownloadBinding
import com.pelnonia.android.ui.adapter.MangaAdapter
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.detail.DetailActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.prepareGridManRecycler
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.view.AdapterListener
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.MangaEntity
import javax.inject.Inject

class DownloadFragment : BaseFragment<DownloadViewModel, FragmentDownloadBinding>(), AdapterListener {

    companion object {
        fun newInstance() = DownloadFragment()
    }

    /**
     * This is read in onViewCreated when the adapter is built, so it must be injected before then,
     * because an unset lateinit throws on access.
     */
    @Inject
    lateinit var frescoImageProvider: FrescoImageProvider

    override val getLayoutId: Int = R.layout.fragment_download

    override val viewModelClass: Class<DownloadViewModel> = DownloadViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.mangaList?.prepareGridManRecycler()
        binding?.mangaList?.adapter = MangaAdapter().also {
            it.setListener(this)
            it.setImageProvider(frescoImageProvider)
        }
        // The load is started before observing; mangaList is a MutableLiveData that keeps its last
        // value, so a result that arrives in between still reaches the observer.
        viewModel.prepareDownloaded()
        observeLD()
    }

    override fun showTips() {

    }

    private fun observeLD() {
        // Using viewLifecycleOwner ties the observer to the view, so a recreated view does not
        // stack up observers.
        viewModel.mangaList.observeNotNull(viewLifecycleOwner) {
        }
    }

    override fun onItemClick(view: View, position: Int) {
        context?.let {
            // The safe casts give null when the adapter is missing or the item is not a
            // MangaEntity, and then nothing is opened.
            val manga = (binding?.mangaList?.adapter as? MangaAdapter)?.getItemFromPosition(position) as? MangaEntity
            // DOWNLOAD is passed as the router type so the detail screen knows the item came from
            // the downloads list.
            manga?.id?.let { id ->
                startActivity(DetailActivity.newIntent(it, id, DetailRouterType.DOWNLOAD))
            }
        }
    }
}
