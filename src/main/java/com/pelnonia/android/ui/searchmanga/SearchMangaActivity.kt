/*
 * Collects search filters and returns them to the caller as result extras: one order, one status,
 * any number of categories and an optional manga chosen from an autocomplete field. The three
 * filter lists use flexbox-prepared recyclers with selectable adapters. The view model's manga
 * list fills the autocomplete field. The picked manga id is stored in the view model until the
 * toolbar apply button reads all selections, sets RESULT_OK and finishes.
 */
package com.pelnonia.android.ui.searchmanga

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivitySearchMangaBinding
import com.pelnonia.android.ui.adapter.AutoCompleteAdapter
import com.pelnonia.android.ui.adapter.SelectableCategoryAdapter
import com.pelnonia.android.ui.adapter.SelectableOrderByAdapter
import com.pelnonia.android.ui.adapter.SelectableStatusAdapter
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.prepareFlexboxManRecycler

class SearchMangaActivity : BaseActivity<SearchMangaViewModel, ActivitySearchMangaBinding>() {

    companion object {
        const val REQ_HOME = 11000
        /**
         * Result extra keys: status and manga carry an Int, order a String, and categories an
         * IntArray.
         */
        const val RES_STATUS = "RES_STATUS"
        const val RES_ORDER = "RES_ORDER"
        const val RES_CATEGORY = "RES_CATEGORY"
        const val RES_MANGA = "RES_MANGA"

        fun newInstance(context: Context): Intent {
            return Intent(context, SearchMangaActivity::class.java)
        }
    }

    override val getLayoutId: Int = R.layout.activity_search_manga

    override val viewModelClass: Class<SearchMangaViewModel> = SearchMangaViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only this button returns data; leaving the screen any other way sets no result.
        binding?.toolbarApply?.setOnClickListener {
            val data = Intent()
            prepareResponseModel(data)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        binding?.listStatus?.prepareFlexboxManRecycler()
        binding?.listOrderBy?.prepareFlexboxManRecycler()
        binding?.listCategory?.prepareFlexboxManRecycler()

        binding?.listStatus?.adapter = SelectableStatusAdapter()
        binding?.listOrderBy?.adapter = SelectableOrderByAdapter()
        binding?.listCategory?.adapter = SelectableCategoryAdapter()

        // The clicked position is mapped through the AutoCompleteAdapter. If the adapter has
        // another type or the item has no id, the id falls back to -1, meaning no manga.
        binding?.tvMangaInput?.setOnItemClickListener { _, _, i, _ ->
            viewModel.selectedMangaID = (binding?.tvMangaInput?.adapter as? AutoCompleteAdapter)?.getItemFromPosition(i)?.id ?: -1
        }
    }

    /**
     * Each block runs only when its adapter cast succeeds; otherwise that extra is left out of the
     * intent.
     */
    private fun prepareResponseModel(data: Intent) {
        (binding?.listOrderBy?.adapter as? SelectableOrderByAdapter)?.run {
            // Only the first selected order is used; with nothing selected the order defaults to
            // "A>Z".
            if (selectedData.isNotEmpty()) {
                data.putExtra(RES_ORDER, selectedData[0] as String)
            } else {
                data.putExtra(RES_ORDER, "A>Z")
            }
        }

        (binding?.listStatus?.adapter as? SelectableStatusAdapter)?.run {
            // The status is -1 both when nothing is selected and when the selected status has a
            // null id.
            if (selectedData.isNotEmpty()) {
                data.putExtra(RES_STATUS, selectedData[0].id ?: -1)
            } else {
                data.putExtra(RES_STATUS, -1)
            }
        }

        (binding?.listCategory?.adapter as? SelectableCategoryAdapter)?.run {
            // Categories with a null id are dropped, so selecting none gives an empty array, not a
            // missing extra.
            val idList = ArrayList<Int>()
            selectedData.forEach {
                val id = it.id
                if (id != null) {
                    idList.add(id)
                }
            }

            data.putExtra(RES_CATEGORY, idList.toIntArray())
        }

        data.putExtra(RES_MANGA, viewModel.selectedMangaID)
    }

    override fun observeLD() {
        // The loads are started here before observing; each call starts another set of
        // subscriptions.
        viewModel.prepareLD()

        viewModel.mangaListLD.observeNotNull(this) {
            // Each emission builds a new adapter and replaces the field's previous one.
            val adapter = AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, it)
            binding?.tvMangaInput?.setAdapter(adapter)
        }
    }
}
