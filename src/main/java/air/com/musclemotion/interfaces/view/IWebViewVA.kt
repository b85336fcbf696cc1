/*
 * Web view contract that takes a URL to show and a WebViewClient for its listeners, either of
 * which may be null.
 */
package air.com.musclemotion.interfaces.view

import android.webkit.WebViewClient

interface IWebViewVA : IBaseVA {

    fun showUrl(url: String?)

    fun setWebViewListeners(webViewClient: WebViewClient?)

}
