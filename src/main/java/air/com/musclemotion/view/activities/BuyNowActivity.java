/*
 * Hosts a payment page in a WebView. The launch extras are read before super.onCreate, because
 * createPresenter and getLayoutId use url and isFastspring. The presenter supplies the
 * WebViewClient and the URL through setWebViewListeners and showUrl, switches the wait text and
 * web view on, and can request logging or closing. isFastspring picks the layout, turns on DOM
 * storage, makes Back finish at once, and makes closeWebView hide the page instead of finishing.
 * Otherwise Back and Up walk the WebView history until there is none left or the payment has
 * succeeded.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AdjustHelper;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBuyNowPA;
import air.com.musclemotion.interfaces.view.IBuyNowVA;
import air.com.musclemotion.presenter.BuyNowPresenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import java.util.Objects;

public class BuyNowActivity extends BaseViewActivity implements IBuyNowVA {

    /**
     * These extra keys are shared by both prepareIntent overloads and by onCreate.
     */
    private static final String URL_KEY = "url_key";
    private static final String PLAN_ID = "plan_id";
    private static final String ADJUST_EVENT_TOKEN = "adjust_event_token";
    private static final String IS_FASTSPRING = "is_fastspring";

    private String url;
    private String planId;
    private String adjustEventToken;

    private final AdjustHelper adjustHelper = new AdjustHelper();

    @BindView(R.id.webView)
    @SuppressLint("NonConstantResourceId")
    public WebView webView;

    /**
     * Null-checked before each use, because the view may not be bound.
     */
    @BindView(R.id.please_wait_text)
    @SuppressLint("NonConstantResourceId")
    @Nullable
    public TextView pleaseWaitText;
    private boolean isFastspring;

    @Override
    public String getTagName() {
        return "BuyNowActivity";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Missing extras leave the strings null and isFastspring false.
        url = getIntent().getStringExtra(URL_KEY);
        planId = getIntent().getStringExtra(PLAN_ID);
        adjustEventToken = getIntent().getStringExtra(ADJUST_EVENT_TOKEN);
        isFastspring = getIntent().getBooleanExtra(IS_FASTSPRING, false);

        super.onCreate(savedInstanceState);
        injector().inject(this);

        if (getPresenter() != null) {
            ((IBuyNowPA.VA) getPresenter()).onViewCreated();
        }

    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new BuyNowPresenter(this, url, isFastspring);
    }

    @Override
    public final int getLayoutId() {
        return isFastspring ? R.layout.buy_now_fastspring_activity : R.layout.buy_now_activity;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        setTitle(getString(R.string.payment));

        ActionBar actionBar = getSupportActionBar();
        // Fails with a NullPointerException if the layout gives no action bar.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @SuppressWarnings("unused")
    public static Intent prepareIntent(Context context, String buyLink, String planId, boolean isFastspring) {
        Intent intent = AppUtils2.createExtraIntent(context, BuyNowActivity.class, URL_KEY, buyLink);
        intent.putExtra(PLAN_ID, planId);
        intent.putExtra(IS_FASTSPRING, isFastspring);
        return intent;
    }

    @SuppressWarnings("unused")
    public static Intent prepareIntent(Context context, String buyLink, String planId, boolean isFastspring, String adjustEventToken) {
        Intent intent = AppUtils2.createExtraIntent(context, BuyNowActivity.class, URL_KEY, buyLink);
        intent.putExtra(PLAN_ID, planId);
        intent.putExtra(IS_FASTSPRING, isFastspring);
        intent.putExtra(ADJUST_EVENT_TOKEN, adjustEventToken);
        return intent;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void showUrl(String url) {
        // JavaScript is enabled for every page, while DOM storage is enabled only when
        // isFastspring is set.
        webView.getSettings().setJavaScriptEnabled(true);
        if(isFastspring){
            webView.getSettings().setDomStorageEnabled(true);
        }
        webView.loadUrl(url);
    }

    @Override
    public void setVisibilityPleaseWaitText() {
        if (pleaseWaitText != null) {
            pleaseWaitText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setHidePleaseWaitText() {
        if (pleaseWaitText != null) {
            pleaseWaitText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibilityWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void setWebViewListeners(WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void onTrackBoughtSubscriptionClick() {
        adjustHelper.onTrackBoughtSubscriptionClick(adjustEventToken);
    }

    @Override
    public void logSubscriptionEvent(String emailRaw, String languageId) {
        // plan_id is added only when it was supplied. The same bundle goes to both analytics calls
        // under the event name subscription_mm_paid.
        Bundle logData = new Bundle();
        logData.putString("email", emailRaw);
        logData.putString("language_id", languageId);

        if (planId != null) {
            logData.putString("plan_id", planId);
        }

        App.logFirebaseAnalyticsEventGeneral("subscription_mm_paid", logData);
        App.logFacebookAnalytics("subscription_mm_paid", logData);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up always goes through the history check, even when isFastspring is set, whereas Back in
        // that mode finishes directly.
        if (item.getItemId() == android.R.id.home) {
            checkWebViewBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (isFastspring) {
            finish();
        } else {
            checkWebViewBackStack();
        }
    }

    @Override
    public void orientationScreen() {
        //block call orientation setup
    }

    @Override
    public void closeWebView() {
        if (isFastspring) {
            // INVISIBLE hides the page but keeps its space, and the activity stays open.
            webView.setVisibility(View.INVISIBLE);
        } else {
            closeActivity();
        }
    }

    /**
     * Closes when the payment has succeeded or the WebView has no history, and steps back one page
     * otherwise. For example, after two in-page navigations the first two presses go back and the
     * third closes.
     */
    private void checkWebViewBackStack() {
        boolean isSuccess = getPresenter() != null && ((IBuyNowPA.VA) getPresenter()).isPaymentSuccess();
        if (!webView.canGoBack() || isSuccess) {
            closeWebView();
        } else {
            webView.goBack();
        }
    }

    /**
     * Left empty on purpose, so presenter errors show nothing on this screen.
     */
    @Override
    public void showError(@Nullable AppError error) {
        //block call error setup
    }
}
