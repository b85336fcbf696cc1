/*
 * Runs a purchase flow inside a WebView. When the view is created, it locks the UI, installs its
 * own WebViewClient and loads the checkout URL with the user id added. The client's callbacks
 * share the loadingFinished, redirect and isPaymentSuccess flags to tell real page ends from
 * intermediate redirects and to spot a successful payment in the navigated URLs. Without
 * isFastspring, a success leads to asking the model to mark the user as paid; with isFastspring,
 * it closes the web view. Once the model reports the user as paid, data caching restarts, the
 * purchase is logged and the home screen is launched as a fresh task.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IBuyNowMA;
import air.com.musclemotion.interfaces.presenter.IBuyNowPA;
import air.com.musclemotion.interfaces.view.IBuyNowVA;
import air.com.musclemotion.model.BuyNowModel;
import air.com.musclemotion.view.activities.HomeScreenActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public class BuyNowPresenter extends BasePresenter implements IBuyNowPA.VA, IBuyNowPA.MA {

    private final String url;
    private final boolean isFastspring;
    /**
     * loadingFinished starts true and is cleared by onPageStarted and by each intercepted
     * navigation. redirect is set when a navigation is intercepted before the previous load
     * finished, so the next onPageFinished can skip end-of-load work for that intermediate page.
     */
    private boolean loadingFinished = true;
    private boolean redirect = false;
    /**
     * In isFastspring mode this is recomputed on every intercepted navigation, so it follows the
     * latest URL; otherwise, once set true, it stays true.
     */
    private boolean isPaymentSuccess;
    /**
     * Bound to the main looper so the delayed reveal in onPageFinished runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Only a finish that is not part of a redirect chain counts as the end of loading.
            // After a success URL was seen, this is where the progress view is shown and the model
            // is asked to mark the user paid.
            if (!redirect) {
                loadingFinished = true;

                if (isPaymentSuccess && getModel() != null && getView() != null) {
                    ((IBuyNowVA) getView()).showProgressView();
                    ((IBuyNowMA) getModel()).makeUserPaid();
                }
            }

            // The else branch clears redirect so the next finish is treated normally. It also runs
            // after a payment success, which leaves the UI locked while the model works.
            if (loadingFinished && !redirect && !isPaymentSuccess) {
                if (!isFastspring && getView() != null) {
                    ((IBuyNowVA) getView()).unlockUi();
                }
            } else {
                redirect = false;
            }

            // Determine if the showed page is the "close this window" page
            if (url.contains("closed-popup")) {
                if (getView() != null) {
                    ((IBuyNowVA) getView()).closeActivity();
                }
            }

            // In isFastspring mode the web view is revealed and the UI unlocked 4000 ms after
            // every page finish, whatever the redirect or payment state. The runnable checks the
            // view again because it may be gone by then.
            if (isFastspring) {
                handler.postDelayed(() -> {
                    if (getView() != null) {
                        ((IBuyNowVA) getView()).setVisibilityWebView();

                        ((IBuyNowVA) getView()).unlockUi();

                        // And we have to hide the text Please wait
                        ((IBuyNowVA) getView()).setHidePleaseWaitText();
                    }
                }, 4000);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingFinished = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // A navigation that arrives while a load is still in progress is marked as a redirect.
            if (!loadingFinished) {
                redirect = true;
            }

            Logger.d("BuyNowPresenter", "shouldOverrideUrlLoading url is: " + url);

            if (!isFastspring) {
                // Success is recognised by the host prefix (http or https) together with
                // "thankyou" anywhere in the URL.
                if ((url.startsWith("https://www.vendor.example") || url.startsWith("http://www.vendor.example")) && url.contains("thankyou")) {
                    isPaymentSuccess = true;

                    if (getView() != null) {
                        ((IBuyNowVA) getView()).onTrackBoughtSubscriptionClick();
                    }
                }
            } else {
                isPaymentSuccess = url.contains("payment=success");

                if (isPaymentSuccess) {
                    if (getView() != null) {
                        ((IBuyNowVA) getView()).onTrackBoughtSubscriptionClick();
                        ((IBuyNowVA) getView()).closeWebView();
                    }
                }
            }

            // Clearing the flag here makes any further interception before the next onPageFinished
            // count as a redirect.
            loadingFinished = false;

            // The URL is loaded by hand and true is returned, so the WebView does not also handle
            // the navigation itself.
            view.loadUrl(url);

            return true;
        }
    };

    public BuyNowPresenter(@NonNull IBuyNowVA va, String url, boolean isFastspring) {
        super(va);

        this.url = url;
        this.isFastspring = isFastspring;
    }

    /**
     * Returns "" when there is no model. In isFastspring mode the user id replaces the "{userId}"
     * placeholder. Otherwise three parameters are appended starting with "&", so url must already
     * carry a query: "…?p=1" becomes "…?p=1&custom1=<id>&custom2=strength&custom3=Android".
     */
    private String getModifiedUrl() {
        if (getModel() == null) {
            return "";
        }

        if (isFastspring) {
            return url.replace("{userId}", ((IBuyNowMA) getModel()).getUserId());
        } else {
            return url + "&custom1=" + ((IBuyNowMA) getModel()).getUserId() + "&custom2=" + "strength" + "&custom3=" + "Android";
        }
    }

    private void showProgressView() {
        if (getView() != null) {
            ((IBuyNowVA) getView()).lockUi();

            ((IBuyNowVA) getView()).showProgressView();
        }
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new BuyNowModel(this);
    }

    /*VA*/
    @Override
    public void onViewCreated() {
        if (getView() != null) {
            showProgressView();

            if (isFastspring) {
                ((IBuyNowVA) getView()).setVisibilityPleaseWaitText();
            }

            // You must set alternative WebViewClient for interception in WebView
            // before load URL
            ((IBuyNowVA) getView()).setWebViewListeners(webViewClient);
            ((IBuyNowVA) getView()).showUrl(getModifiedUrl());
        }
    }

    @Override
    public boolean isPaymentSuccess() {
        return isPaymentSuccess;
    }

    /*MA*/
    @Override
    public void userStatusChangedToPaid(String priceCurrency, String priceValue) {
        // The clear-task and new-task flags make the home screen the root of a new task, so back
        // navigation cannot return to the purchase screen.
        App.dataFromServerPrecache.startDataCachingWithAuthToken(true);
        if (getView() != null) {
            ((IBuyNowVA) getView()).logSubscriptionEvent(priceCurrency, priceValue);
            ((IBuyNowVA) getView()).unlockUi();

            Intent startActivity = HomeScreenActivity.createIntent(getContext(), false);
            startActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            ((IBuyNowVA) getView()).launchIntent(startActivity, true);
        }
    }
}
