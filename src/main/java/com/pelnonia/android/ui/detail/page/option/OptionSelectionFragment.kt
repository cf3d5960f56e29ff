/*
 * A bottom sheet where the user picks a viewer type, flip type and read direction, and toggles
 * page download. Each choice list gets a flexbox layout and an adapter whose click listener sends
 * the clicked item to the view model on an IO coroutine and then shows a toast. The view model's
 * LiveData flows back through the observers in observeLD, which reset each adapter's selection to
 * the entry whose ordinal matches the stored value. The lists and their adapters are built in
 * onViewCreated, and the current values are requested 350 ms after the activity is created.
 */
package com.pelnonia.android.ui.detail.page.option

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentSelectionOptionBinding
import com.pelnonia.android.ui.adapter.FlipTypeAdapter
import com.pelnonia.android.ui.adapter.ReadDirectionAdapter
import com.pelnonia.android.ui.adapter.ViewerTypeAdapter
import com.pelnonia.android.ui.base.BaseBottomSheetDialogFragment
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.prepareFlexboxManRecycler
import com.pelnonia.android.view.AdapterListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionSelectionFragment :
    BaseBottomSheetDialogFragment<OptionSelectionViewModel, FragmentSelectionOptionBinding>() {
    override val getLayoutId: Int
        get() = R.layout.fragment_selection_option
    override val viewModelClass: Class<OptionSelectionViewModel>
        get() = OptionSelectionViewModel::class.java

    companion object {
        /**
         * The arguments bundle is always empty, so nothing is passed in through it.
         */
        fun newInstance(): OptionSelectionFragment {
            val fragment = OptionSelectionFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The no-argument Handler posts to the calling thread's looper, which here is the main
        // thread. The five loads run together once the 350 ms delay has passed, after init has
        // attached the adapters.
        Handler().postDelayed({
            viewModel.getFlipType()
            viewModel.logScreenOpen()
            viewModel.getViewerType()
            viewModel.getReadDirection()
            viewModel.getPageDownload()
        },350)
    }

    override fun observeLD() {
        // The match is made by ordinal, so a viewer type with ordinal 2 selects the entry in
        // allData whose ordinal is also 2. The selection is cleared first, so at most one entry is
        // ever selected.
        viewModel.viewerTypeLD.observeNotNull(viewLifecycleOwner) { viewerType ->
            binding?.apply {
                (listViewerType.adapter as? ViewerTypeAdapter)?.apply {
                    selectedData?.clear()
                    allData?.find {
                        it.ordinal == viewerType.ordinal
                    }?.let { data ->
                        selectedData.add(data)
                        // This only runs when a matching entry is found. If none matches, the
                        // cleared selection is not redrawn here.
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // Same reset-and-select pattern as the viewer type, applied to the flip type list.
        viewModel.flipTypeLD.observeNotNull(viewLifecycleOwner) { flipType ->
            binding?.apply {
                (listFlipType.adapter as? FlipTypeAdapter)?.apply {
                    selectedData?.clear()
                    allData?.find {
                        it.ordinal == flipType.ordinal
                    }?.let { ft ->
                        selectedData.add(ft)
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // Same pattern again, keyed on the ordinal of the emitted read direction.
        viewModel.readDirectionLD.observeNotNull(viewLifecycleOwner) { flipType ->
            binding?.apply {
                (listReadDirection.adapter as? ReadDirectionAdapter)?.apply {
                    selectedData?.clear()
                    allData?.find {
                        it.ordinal == flipType.ordinal
                    }?.let { ft ->
                        selectedData.add(ft)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * All three lists follow the same pattern: a flexbox layout, an adapter, and a click listener
     * that saves the item and shows the warning.
     */
    private fun init() {

        binding?.listReadDirection?.apply {
            prepareFlexboxManRecycler()
            val rAdapter = ReadDirectionAdapter().apply {
                setListener(object : AdapterListener {
                    override fun onItemClick(view: View, position: Int) {
                        (binding?.listReadDirection?.adapter as? ReadDirectionAdapter)?.apply {
                            // A null item for the position skips both the save and the toast.
                            getItemFromPosition(position)?.let { item ->
                                lifecycleScope.launch(Dispatchers.IO) {
                                    viewModel.setReadDirection(item)
                                    // This is called from the IO coroutine, so showCloseWarning
                                    // switches to the UI thread before showing the toast.
                                    showCloseWarning()
                                }
                            }
                        }
                    }
                })
            }
            adapter = rAdapter
        }
        // VIEWER TYPE
        binding?.listViewerType?.apply {
            prepareFlexboxManRecycler()
            val cbResult = ViewerTypeAdapter().apply {
                setListener(object : AdapterListener {
                    override fun onItemClick(view: View, position: Int) {
                        (binding?.listViewerType?.adapter as? ViewerTypeAdapter)?.apply {
                            getItemFromPosition(position)?.let { item ->
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The viewer type is saved off the main thread and is followed
                                    // by the same warning toast.
                                    viewModel.setViewerType(item)
                                    showCloseWarning()
                                }
                            }
                        }
                    }
                })
            }
            adapter = cbResult

        }
        // FLIP TYPE
        binding?.listFlipType?.apply {
            prepareFlexboxManRecycler()
            val cbResult = FlipTypeAdapter().apply {
                setListener(object : AdapterListener {
                    override fun onItemClick(view: View, position: Int) {
                        (binding?.listFlipType?.adapter as? FlipTypeAdapter)?.apply {
                            getItemFromPosition(position)?.let { item ->
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The flip type is saved the same way as the other two
                                    // choices.
                                    viewModel.setFlipType(item)
                                    showCloseWarning()
                                }
                            }
                        }
                    }
                })
            }
            adapter = cbResult
        }

        binding?.tvClose?.apply {
            setOnClickListener {
                // The outer class is qualified so that dismiss targets the fragment and not the
                // TextView receiver of apply.
                this@OptionSelectionFragment.dismiss()
            }
        }
        // The page download switch saves its value on the main thread and shows no warning.
        binding?.tvPageDownloadValue?.setOnCheckedChangeListener { _, checked ->
            viewModel.setPageDownload(checked)
        }
    }

    /**
     * This does nothing when the fragment has no activity. Otherwise it can be called from any
     * thread, because the toast is posted to the UI thread.
     */
    fun showCloseWarning(){
        activity?.runOnUiThread {
            Toast.makeText(requireContext(),"Manga sayfalarını kapatıp tekrar açmanızı öneririz",Toast.LENGTH_LONG).show()
        }
    }

}
