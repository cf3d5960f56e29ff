/*
 * Shows the site's registration page in an AdvancedWebView and keeps the user on that page.
 * Activity lifecycle and activity-result callbacks are passed on to the web view. Each page start
 * is checked: any navigation away from the register URL is undone by reloading it. When the target
 * is the login URL, a toast first tells the user the account was created and activation mail was
 * sent. Back presses go to the web view first, and the activity only closes in the cases the back
 * handler allows.
 */
package com.pelnonia.android.ui.register

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivityRegisterBinding
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.utils.extension.hideSoftKeyboard
import im.delight.android.webview.AdvancedWebView

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>(), AdvancedWebView.Listener {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }
    }

    override val getLayoutId: Int = R.layout.activity_register

    override val viewModelClass: Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun observeLD() {
        //NOP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSoftKeyboard()

        binding?.webview?.loadUrl("https://www.readerhub.example/uye/register")
        // The activity passes itself both as the host and as the listener, so the page callbacks
        // below receive this web view's events.
        binding?.webview?.setListener(this, this)
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.onResume()
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause runs, and destroyed before the
        // activity's own destroy runs.
        binding?.webview?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding?.webview?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwarding lets the web view finish requests it started from a page, such as file
        // choosers.
        binding?.webview?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // Stay on the screen after the web view navigated back, unless it landed on the register page
        if (binding?.webview?.onBackPressed() == false && binding?.webview?.url != "https://www.readerhub.example/uye/register") {
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onPageFinished(url: String?) {
        //NOP
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        // Example: a link on the form to any other page starts loading, this check fails, and the
        // register page is loaded again, so the user never leaves it; only the login URL also
        // shows the toast.
        if (url != "https://www.readerhub.example/uye/register") {
            if (url == "https://www.readerhub.example/uye/login") {
                showToast("Hesap oluşturuldu. Aktivasyon için e-postanızı kontrol ediniz!")
            }

            binding?.webview?.loadUrl("https://www.readerhub.example/uye/register")
        }
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        //NOP
    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
        //NOP
    }

    override fun onExternalPageRequest(url: String?) {
        //NOP
    }
}
