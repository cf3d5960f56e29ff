/*
 * Shows the Disqus comment thread for one manga chapter in an AdvancedWebView. onCreate checks the
 * slugs from the launch intent, makes this activity the web view's listener and calls
 * loadComments, which gets the page from CommentViewModel, loads it and caches the short name and
 * chapter URL there. When a page finishes at the Disqus login-success address, a no-argument
 * loadComments rebuilds the thread from that cache. Lifecycle and result callbacks are forwarded
 * to the web view.
 */
package com.pelnonia.android.ui.comment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivityCommentBinding
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.utils.extension.hideSoftKeyboard
import im.delight.android.webview.AdvancedWebView

class CommentActivity : BaseActivity<CommentViewModel, ActivityCommentBinding>(), AdvancedWebView.Listener {

    override val viewModelClass: Class<CommentViewModel> = CommentViewModel::class.java
    override val getLayoutId = R.layout.activity_comment
    override fun observeLD() {}

    /**
     * While the web view's url equals this, back leaves the activity even if the web view reports
     * false.
     */
    private val baseUrl = "about:blank"
    /**
     * onPageFinished reloads only on an exact match, so a different fragment or query string does
     * not trigger it.
     */
    private val successUrl = "https://disqus.com/next/login-success/#!auth%3Asuccess"

    private val mangaSlug by lazy { intent?.extras?.getString(MANGA_SLUG) }
    private val chapterSlug by lazy { intent?.extras?.getString(CHAPTER_SLUG) }
    private val chapterName by lazy { intent?.extras?.getString(CHAPTER_NAME).orEmpty() }

    companion object {
        private const val MANGA_SLUG = "MANGA_SLUG"
        private const val CHAPTER_SLUG = "CHAPTER_SLUG"
        private const val CHAPTER_NAME = "CHAPTER_NAME"

        fun newIntent(context: Context, mangaSlug: String, chapterSlug: String, chapterName: String) =
            Intent(context, CommentActivity::class.java).apply {
                putExtra(MANGA_SLUG, mangaSlug)
                putExtra(CHAPTER_SLUG, chapterSlug)
                putExtra(CHAPTER_NAME, chapterName)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSoftKeyboard()

        binding?.toolbarBack?.setOnClickListener { onBackPressed() }

        // Both slugs form the chapter URL, so both must be non-empty; otherwise a toast is shown
        // and the activity closes.
        if (mangaSlug.isNullOrEmpty().not() && chapterSlug.isNullOrEmpty().not()) {
            binding?.webview?.setListener(this, this)
            // The third argument replaces the default "MobileUser" as the Disqus page title.
            loadComments(
                "YOUR_DISQUS_SHORTNAME",
                "https://www.comicsportal.example/manga/$mangaSlug/$chapterSlug",
                "comicsportal"
            )
        } else {
            showToast("Manga veya bölüm slug yakalanamadı! Lütfen adminleri detaylıca bilgilendiriniz!!")
            finish()
        }
    }

    /**
     * Defaults read the view model cache, which this method fills at its end, so a no-argument
     * call only has values after an earlier call passed them.
     */
    private fun loadComments(
        shortName: String = viewModel.cacheShortName,
        chapterUrl: String = viewModel.cacheChapterUrl,
        title: String = "MobileUser"
    ) {
        val commentData = viewModel.prepareCommentData(shortName, chapterUrl, title)
        binding?.webview?.loadHtml(commentData, "text/html", null)

        binding?.toolbarTitle?.text = chapterName

        viewModel.cacheShortName = shortName
        viewModel.cacheChapterUrl = chapterUrl
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.onResume()
    }

    override fun onPause() {
        binding?.webview?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding?.webview?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        binding?.webview?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // Back stays in the web view only when it reports false and the page is not baseUrl; every
        // other case falls through to the normal activity back.
        if (binding?.webview?.onBackPressed() == false && binding?.webview?.url != baseUrl)
            return
        super.onBackPressed()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {}
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}
    override fun onExternalPageRequest(url: String?) {}
    override fun onPageFinished(url: String) {
        // Reached after the Disqus login; rebuilding from the cached values shows the chapter
        // thread again in place of the login page.
        if (url == successUrl)
            loadComments()
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {

    }
}
