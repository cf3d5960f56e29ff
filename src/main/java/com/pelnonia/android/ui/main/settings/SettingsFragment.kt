/*
 * Shows the app's settings screen and hands each user action to SettingsViewModel. Once the
 * activity is created, it wires the listeners, subscribes to error messages, posts the app version
 * and asks the view model to load the lazy page count, the favorite notification flag and the page
 * download flag. On each resume it asks for the cache size again. Toggles and the count selector
 * send new values to the view model's setters. Cache clearing runs only after the user confirms in
 * a dialog.
 */
package com.pelnonia.android.ui.main.settings

import android.content.DialogInterface
import android.os.Bundle
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentSettingsBinding
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.utils.extension.getVersionName
import com.pelnonia.android.utils.extension.showLazyCountSelector
import com.pelnonia.android.utils.helpers.UtilsUrl

class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>() {

    override val getLayoutId: Int = R.layout.fragment_settings

    override val viewModelClass: Class<SettingsViewModel> =
        SettingsViewModel::class.java

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Setup happens here rather than in onCreate. The three load calls below run independently,
     * and each posts its result to its own LiveData.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initBinding()
        subscribeErrorMessage(viewModel.errorMessageLD)
        // postValue delivers the version on the main thread later, not at once.
        viewModel.versionLD.postValue(requireContext().getVersionName())

        viewModel.getPageLazyCount()
        viewModel.getFavoriteNotification()
        viewModel.getPageDownload()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not just once, shows a cache size that changed while the
        // fragment was hidden.
        viewModel.prepareCacheValue()
    }

    private fun initBinding() {
        // The current count can still be null if loading has not finished. It is passed as it is,
        // and the chosen count goes to setLazyPageCount through the method reference.
        binding?.tvLayzCountTitle?.setOnClickListener {
            this.showLazyCountSelector(viewModel.lazyPageCountLD.value, viewModel::setLazyPageCount)
        }

        binding?.tvSssTitle?.setOnClickListener {
            UtilsUrl.openUrl(requireContext(), "https://comics-portal.example/sik-sorulan-sorular")
        }

        binding?.tvAboutUsTitle?.setOnClickListener {
            UtilsUrl.openUrl(requireContext(), "https://comics-portal.example/sik-sorulan-sorular")
        }

        binding?.tvMobverTitle?.setOnClickListener {
            UtilsUrl.openUrl(requireContext(), "https://comics-portal.example/mobil-uygulama-versiyon-bilgileri")
        }

        // A CompoundButton calls this listener on every check change, including changes made from
        // code. Each change is forwarded to the view model.
        binding?.tvFavoriteNotificationValue?.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setFavoriteNotification(isChecked)
        }

        binding?.tvPageDownloadValue?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPageDownload(isChecked)
        }

        // Only the positive button clears the cache. The negative button gets a null listener and
        // just closes the dialog.
        binding?.tvCacheClearTitle?.setOnClickListener {
            showDialog(
                "ONAY",
                "Bütün yedeklenen resimleri temizlemek istediğinize emin misin? " +
                        "İndirilen bölümündeki mangalar silinmeyecektir.",
                "Temizle",
                getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    viewModel.clearCache()
                },
                null
            )
        }
    }


    /**
     * Left empty, so this screen shows no tips.
     */
    override fun showTips() {

    }
}
