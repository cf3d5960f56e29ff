/*
 * Shows a full-screen splash, starts the server sync when created, and leaves for MainActivity
 * once a sync result arrives. The view model reports back through two LiveData fields. A user
 * posted to loginStatus is handed back to the view model's doLogin. Whatever lands in syncStatusLD
 * then opens the main screen.
 */
package com.pelnonia.android.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivitySplashBinding
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.ui.main.MainActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.common.model.BaseException

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    override val getLayoutId: Int
        get() = R.layout.activity_splash

    override val viewModelClass: Class<SplashViewModel>
        get() = SplashViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        // Resetting both LiveData values keeps an observer attached later to this view model from
        // being handed the previous user or result again.
        viewModel.loginStatus.value = null
        viewModel.syncStatusLD.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags hide the status and navigation bars and lay content out behind them. They
        // are set before super.onCreate, so they are in place before the base activity's setup
        // runs.
        window.decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION))
        super.onCreate(savedInstanceState)
        // This runs on every creation, so a recreated activity starts the sync again.
        syncFromServer()
    }

    private fun syncFromServer() {
        viewModel.syncFromServer()
    }

    override fun observeLD() {
        // Login is the second step. The user loaded by syncFromServer comes back here, and
        // doLogin's outcome arrives later through syncStatusLD.
        viewModel.loginStatus.observeNotNull(this) { userEntity ->
            viewModel.doLogin(userEntity)
        }

        // Every result leaves the splash, and a network failure still opens MainActivity
        // after a toast. Any other exception type also opens MainActivity.
        viewModel.syncStatusLD.observeNotNull(this) {
            when (it) {
                is BaseException.NoException -> {
                    startActivity(MainActivity.getIntent(this))
                }
                is BaseException.NetworkException -> {
                    showToast(R.string.err_no_network)
                    startActivity(MainActivity.getIntent(this))
                }
                else -> {
                    startActivity(MainActivity.getIntent(this))
                }
            }
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity already in the task,
            // leaving the splash as the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
