/*
 * Fills three horizontal lists on the For You page: latest chapters, popular mangas and random
 * mangas. Each list gets its own adapter, with an item width from calculateWidth and the same
 * injected image provider. Tapping a manga opens DetailActivity for its id, and tapping a chapter
 * opens that chapter through DetailActivity.openChapter. After the adapters are set, onViewCreated
 * asks the view model to prepare the manga categories and observes lastChapterList, whose observer
 * only logs the list size.
 */
package com.pelnonia.android.ui.main.home.foryou

import android.graphics.Point
import android.os.Bundle
import android.view.View
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentForYouBinding
import com.pelnonia.android.ui.adapter.ChapterThumbnailAdapter
import com.pelnonia.android.ui.adapter.MangaAdapterHorizontal
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.detail.DetailActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.prepareHorizontalManRecycler
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.view.AdapterListener
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.orhanobut.logger.Logger
import javax.inject.Inject

class ForYouFragment : BaseFragment<ForYouViewModel, FragmentForYouBinding>() {

    override val getLayoutId: Int = R.layout.fragment_for_you
    override val viewModelClass: Class<ForYouViewModel> = ForYouViewModel::class.java

    /**
     * Read while the adapters are built in onViewCreated, so injection has to happen before that
     * or the lateinit access throws.
     */
    @Inject
    lateinit var frescoImageProvider: FrescoImageProvider

    override fun showTips() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapters()
        observeLD()
    }

    private fun initAdapters() {

        binding?.apply {
            // Each RecyclerView is prepared by the shared extension before its adapter is assigned
            // below.
            lastEpisodes.prepareHorizontalManRecycler()
            popularsMangas.prepareHorizontalManRecycler()
            randomMangas.prepareHorizontalManRecycler()

            popularsMangas.adapter = MangaAdapterHorizontal(calculateWidth()).apply {
                listener = object : AdapterListener {
                    // Looks up the item from the adapter currently attached to the RecyclerView.
                    // If the context is gone, the item is not a MangaEntity, or its id is null,
                    // the tap does nothing.
                    override fun onItemClick(view: View, position: Int) {
                        context?.let { context ->
                            binding?.popularsMangas?.let {
                                ((it.adapter as? MangaAdapterHorizontal)
                                    ?.getItemFromPosition(position) as? MangaEntity)?.id?.let { id ->
                                    startActivity(
                                        DetailActivity.newIntent(
                                            context,
                                            id
                                        )
                                    )
                                }

                            }
                        }
                    }
                }
                setImageProvider(frescoImageProvider)
            }

            randomMangas.adapter =
                MangaAdapterHorizontal(calculateWidth()).apply {
                    listener = object : AdapterListener {
                        // Uses the same lookup as the popular list, but against the random list's
                        // adapter.
                        override fun onItemClick(view: View, position: Int) {
                            context?.let { context ->
                                binding?.randomMangas?.let {
                                    ((it.adapter as? MangaAdapterHorizontal)
                                        ?.getItemFromPosition(position) as? MangaEntity)?.id?.let { id ->
                                        startActivity(
                                            DetailActivity.newIntent(
                                                context,
                                                id
                                            )
                                        )
                                    }

                                }
                            }
                        }
                    }
                    setImageProvider(frescoImageProvider)
                }

            lastEpisodes.adapter =
                ChapterThumbnailAdapter(calculateWidth()).apply {
                    listener = object : AdapterListener {
                        override fun onItemClick(view: View, position: Int) {
                            // The safe casts yield null when the item is missing or is not a
                            // LastChapterEntity.
                            openLastChapter(((binding?.lastEpisodes?.adapter as? ChapterThumbnailAdapter)
                                    ?.getItemFromPosition(position)) as? LastChapterEntity)
                        }
                    }
                    setImageProvider(frescoImageProvider)
                }
        }
    }


    private fun observeLD() {
        // Data preparation is requested before observing, and the observer is bound to
        // viewLifecycleOwner rather than to the fragment itself.
        viewModel.prepareAllMangaCategory()
        viewModel.lastChapterList.observeNotNull(viewLifecycleOwner, {
            Logger.d("Loaded last chapters size ${it.size}")

        })
    }


    /**
     * Returns about a quarter of the screen width after trimming one thirtieth, using integer
     * division. For a width of 1080: 1080 / 30 = 36, 1080 - 36 = 1044, and 1044 / 4 = 261 pixels.
     */
    private fun calculateWidth(): Int {
        return try {
            val displaySize = Point()
            // With no activity the call is skipped and the Point stays at 0, so the result is 0.
            // Any exception also yields 0.
            activity?.windowManager?.defaultDisplay?.getSize(displaySize)

            (displaySize.x - displaySize.x / 30) /4
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun openLastChapter(lastChapter: LastChapterEntity?) {
        // Does nothing for a null chapter or a missing context. A null manga id or chapter id is
        // passed to openChapter as -1.
        lastChapter?.let { lastChapter ->
            context?.let { context ->
                startActivity(
                        DetailActivity.openChapter(
                                context,
                                lastChapter.manga_id ?: -1,
                                lastChapter.id ?: -1))
            }
        }
    }


    companion object {
        fun newInstance(): ForYouFragment {
            return ForYouFragment()
        }
    }
}
