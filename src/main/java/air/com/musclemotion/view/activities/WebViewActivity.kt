/*
 * Displays a web page, taken from an Intent extra, inside an activity backed by a
 * WebViewPresenter. prepareIntent packs the url, title and screen name extras. createPresenter
 * reads the url to build the presenter, and onCreate then calls the presenter's onViewCreated. The
 * view methods setWebViewListeners and showUrl attach a WebViewClient and load a page into the
 * layout's webView. Back and Up both step back through the WebView history before the activity
 * finishes with RESULT_OK.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.presenter.IWebViewPA
import air.com.musclemotion.interfaces.view.IWebViewVA
import air.com.musclemotion.presenter.WebViewPresenter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewActivity : BaseViewActivity<IBasePA.VA>(), IWebViewVA {

    override fun createPresenter(): IBasePA.VA {
        // A missing or empty url extra throws RuntimeException, so the activity cannot run without
        // one; prepareIntent with an empty url fails here.
        return intent.getStringExtra(URL)?.takeIf { it.isNotEmpty() }?.let {
            WebViewPresenter(this, it)
        } ?: throw RuntimeException("Url must not be empty!")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.onViewCreated()
    }

    private fun checkWebViewBackStack() {
        // Pages visited inside the WebView are popped one at a time, and the activity finishes
        // with RESULT_OK only when no history remains.
        if(findViewById<WebView>(R.id.webView)!!.canGoBack()) {
            findViewById<WebView>(R.id.webView)!!.goBack()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        checkWebViewBackStack()
    }

    override fun onDestroy() {
        setResult(Activity.RESULT_OK)
        super.onDestroy()
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        val screenName = intent.getStringExtra(SCREEN_NAME)
        // A screen launch is logged only when the screen name is non-empty.
        if(screenName?.isNotEmpty()!!) {
            App.logScreenLaunch(this, screenName, WebViewActivity::class.java.simpleName)
        }

        title = intent.getStringExtra(TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getTagName(): String {
        return WebViewActivity::class.java.simpleName
    }

    override fun getLayoutResId(): Int {
        return R.layout.web_view_activity
    }

    override fun isNavigationEnabled(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Up goes through the same history check as Back, so it returns to the previous page
        // instead of leaving the screen.
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                checkWebViewBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setWebViewListeners(webViewClient: WebViewClient?) {
        webViewClient?.also {
            // A null client leaves the WebView's current client unchanged.
            findViewById<WebView>(R.id.webView)?.webViewClient = it
        }
    }

    override fun showUrl(url: String?) {
        // JavaScript is switched on before any load, even when url is null and nothing is loaded.
        findViewById<WebView>(R.id.webView)!!.settings.javaScriptEnabled = true
        url?.also {
            findViewById<WebView>(R.id.webView)!!.loadUrl(it)
        }
    }

    override fun showError(error: AppError?) {

    }

    companion object {
        /**
         * These are the extra keys that prepareIntent writes and that createPresenter and
         * initScreen read back.
         */
        private var URL = "url"
        private var TITLE = "title"
        private var SCREEN_NAME = "screen_name"
        fun prepareIntent(context: Context, url: String, title: String, screenName: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            intent.putExtra(SCREEN_NAME, screenName)
            return intent
        }
    }
}
