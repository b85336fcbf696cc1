/*
 * Declares web purchase view calls: load a URL, attach a WebViewClient, toggle the please-wait
 * text and web view, log subscription events, and close.
 */
package air.com.musclemotion.interfaces.view;

import android.webkit.WebViewClient;

public interface IBuyNowVA extends IBaseVA {

    void showUrl(String url);

    void setWebViewListeners(WebViewClient webViewClient);

    void logSubscriptionEvent(String eventName, String basePrice);

    void closeWebView();

    void setVisibilityPleaseWaitText();

    void setHidePleaseWaitText();

    void setVisibilityWebView();

    void closeActivity();

    void onTrackBoughtSubscriptionClick();
}
