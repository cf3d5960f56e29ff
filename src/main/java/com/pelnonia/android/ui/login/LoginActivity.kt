/*
 * Login screen that reads the email and password fields when the login button is tapped and passes
 * them to the view model. It watches the view model's loginStatus and opens the splash screen once
 * a true result arrives. The register button opens registration, and onDestroy resets loginStatus
 * to null.
 */
package com.pelnonia.android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivityLoginBinding
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.ui.register.RegisterActivity
import com.pelnonia.android.ui.splash.SplashActivity
import com.pelnonia.android.utils.extension.observeNotNull

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override val viewModelClass: Class<LoginViewModel> = LoginViewModel::class.java
    override val getLayoutId: Int = R.layout.activity_login
    override fun observeLD() {}

    override fun onDestroy() {
        super.onDestroy()
        // Clears the last login result so the view model's LiveData no longer holds a true or
        // false from this screen.
        viewModel.loginStatus.postValue(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.btnRegister?.setOnClickListener { startActivity(RegisterActivity.newIntent(this)) }

        binding?.btnLogin?.setOnClickListener {
            val email = binding?.etEmail?.text.toString()
            val password = binding?.etPassword?.text.toString()
            viewModel.doLogin(email, password)
        }

        viewModel.loginStatus.observeNotNull(this) {
            // A false result does nothing here; the view model reports the failure text through
            // errorMessageLD.
            if (it) {
                startActivity(SplashActivity.getIntent(this))
            }
        }
    }

    companion object {
        /**
         * CLEAR_TASK combined with NEW_TASK starts login in a fresh task with no activities under
         * it, so Back from here leaves the app.
         */
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
