/*
 * Runs the account screen: once the view is created it asks AccountViewModel to load the active
 * user, then wires observers and buttons. Errors reach the user through subscribeErrorMessage.
 * Save passes the user currently held in userLD to updateAccount, and logout calls logout and then
 * opens the splash screen after a short delay.
 */
package com.pelnonia.android.ui.main.account

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentAccountBinding
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.splash.SplashActivity
import com.pelnonia.android.utils.extension.observeNotNull

class AccountFragment :
    BaseFragment<AccountViewModel, FragmentAccountBinding>() {

    override val viewModelClass: Class<AccountViewModel> = AccountViewModel::class.java
    override val getLayoutId: Int = R.layout.fragment_account

    companion object {
        fun newInstance() = AccountFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.prepareUserData()
        observeLD()
    }

    private fun observeLD() {
        viewModel.userLD.observeNotNull(viewLifecycleOwner) {
        }
        subscribeErrorMessage(viewModel.errorMessageLD)

        binding?.let { b ->
            b.toolbarSave?.setOnClickListener {
                // This does nothing if pressed before userLD has received a value. The same UserEntity
                // instance held by the LiveData is passed on.
                viewModel.userLD.value?.let { viewModel.updateAccount(it) }
            }
        }

        binding?.let { b ->
            b.logoutBtn?.setOnClickListener {
                viewModel.logout()
                // Handler() binds to the looper of the current thread, which here is the main
                // thread because click listeners run there. The splash screen starts 500 ms later
                // whether or not logout has finished.
                Handler().postDelayed({
                    // If the fragment is detached by then, context is null and no activity starts.
                    context?.let { it.startActivity(SplashActivity.getIntent(it)) }
                }, 500)
            }
        }
    }

    override fun showTips() {}
}
