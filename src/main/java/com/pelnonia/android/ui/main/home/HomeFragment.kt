/*
 * Shows a two-page tabbed pager, with ForYouFragment first and MangaFragment second, and swiping
 * turned off so pages change only through the tabs or code. Tapping the search toolbar starts
 * SearchMangaActivity for a result. An OK result with the matching request code is handed to the
 * Manga page, and the pager then jumps to that page.
 */
package com.pelnonia.android.ui.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentHomeBinding
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.base.PagerAdapter
import com.pelnonia.android.ui.main.home.foryou.ForYouFragment
import com.pelnonia.android.ui.main.home.manga.MangaFragment
import com.pelnonia.android.ui.searchmanga.SearchMangaActivity

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    private var PAGE_FOR_YOU = 0
    /**
     * Index of MangaFragment in the adapter, matching the second addFragment call, so reordering
     * the pages means updating this value and the tab titles together.
     */
    private val PAGE_MANGA = 1
    /**
     * Assigned only in initViewPager from onViewCreated, so reading it in onActivityResult before
     * the view exists would throw for an uninitialized lateinit property.
     */
    private lateinit var homeFragmentAdapter: PagerAdapter

    override val getLayoutId: Int = R.layout.fragment_home
    override val viewModelClass: Class<HomeViewModel> = HomeViewModel::class.java

    override fun showTips() {
        binding?.apply {
            // Passes the search toolbar view with a title string and a tip string to showCase from
            // the base fragment.
            showCase(binding!!.toolbarSearch, R.string.manga_search, R.string.tip_manga_search)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        binding?.toolbarSearch?.let {
            it.setOnClickListener { openSearchMangaScreen() }
        }
        observeLD()
    }

    private fun initViewPager() {
        homeFragmentAdapter =
            PagerAdapter(childFragmentManager, lifecycle).apply {
                addFragment(ForYouFragment.newInstance())
                addFragment(MangaFragment.newInstance())
            }

        binding?.pagerView!!.let {
            it.adapter = homeFragmentAdapter
            it.offscreenPageLimit = 2
            it.isUserInputEnabled = false
        }

        TabLayoutMediator(binding!!.pagerTabs, binding!!.pagerView) { tab, pos ->
            when (pos) {
                // Tab positions follow the order of the addFragment calls above: 0 is the For You
                // page and 1 is the Manga page.
                0 -> tab.text = getString(R.string.for_you)
                1 -> tab.text = getString(R.string.all)
            }

        }.attach()
    }


    private fun observeLD() {

    }

    /**
     * START SEARCH MANGA ACTIVITY
     */
    fun openSearchMangaScreen() {
        this.activity?.also {
            val intent = SearchMangaActivity.newInstance(it)
            // 11000 is the request code that onActivityResult checks before forwarding the result.
            startActivityForResult(intent, 11000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only the search request is handled here. The safe cast skips forwarding when the
            // adapter returns no MangaFragment, but the page switch below still runs.
            if (requestCode == 11000) {
                (homeFragmentAdapter.getFragment(PAGE_MANGA) as? MangaFragment)
                    ?.onActivityResult(requestCode, resultCode, data)
                // Passing false jumps straight to the page without the smooth-scroll animation.
                binding?.pagerView?.setCurrentItem(PAGE_MANGA, false)
            }
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
