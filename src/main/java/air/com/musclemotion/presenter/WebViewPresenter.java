/*
 * Shows a single URL in a WebView, keeping the UI locked behind a progress view until loading
 * settles. shouldOverrideUrlLoading sends ordinary links back into the same WebView. Intent,
 * mailto and Play Store links are handed to other apps, and a failed intent falls back to a store
 * page. The two flags are shared between the client callbacks so that a link clicked during a load
 * does not unlock the UI early. No model backs this presenter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IWebViewPA;
import air.com.musclemotion.interfaces.view.IWebViewVA;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.util.AppHelpers;

import java.net.URISyntaxException;
import java.util.Objects;

public class WebViewPresenter extends BasePresenter implements IWebViewPA.VA, IWebViewPA.MA {

  private String url;
  private String marketUrl;
  /**
   * This flag is true when no page load is in progress. onPageStarted and shouldOverrideUrlLoading
   * clear it, and onPageFinished sets it again.
   */
  private boolean loadingFinished = true;
  /**
   * Set when a new URL is requested while a page is still loading, so that the finish event of the
   * interrupted page is skipped.
   */
  private boolean redirect = false;

  public WebViewPresenter(@NonNull IWebViewVA view, String url) {
    super(view);
    this.url = url;
    injector().inject(this);
  }

  private void showProgressView() {
    if (getView() != null) {
      ((IWebViewVA) getView()).lockUi();
      ((IWebViewVA) getView()).showProgressView();
    }
  }

  @Override
  public void onViewCreated() {
    if (getView() != null) {
      // The UI is locked before loading starts and is unlocked only by onPageFinished once no
      // redirect is pending.
      showProgressView();
      ((IWebViewVA) getView()).setWebViewListeners(webViewClient);
      ((IWebViewVA) getView()).showUrl(url);
    }
  }

  @NonNull
  @Override
  public IBaseMA createModelInstance() {
    return null;
  }

  private WebViewClient webViewClient = new WebViewClient() {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
      // A store link is kept in marketUrl as a fallback for later intent links. Only the store
      // link itself takes the external branch.
      boolean isStoreLink =
          urlNewString.startsWith("https://play.google.com/store/apps/details?id=");
      if (isStoreLink) {
        marketUrl = urlNewString;
      }
      String scheme = Uri.parse(urlNewString).getScheme();
      // A string with no scheme makes getScheme return null, and this line then throws
      // NullPointerException instead of loading the link.
      Objects.requireNonNull(scheme);
      if (!scheme.equals("intent")
          && !scheme.equals("mailto")
          && !isStoreLink) {
        if (!loadingFinished) {
          // A link followed before the previous page finished is marked as a redirect. The next
          // onPageFinished then clears this flag instead of unlocking the UI.
          redirect = true;
        }
        loadingFinished = false;
        view.loadUrl(urlNewString);
        // Returning true tells the WebView that the load was handled here, because loadUrl was
        // already called on the line before.
        return true;
      } else {
        try {
          Context context = view.getContext();
          Intent intent = null;
          try {
            // For mailto or store links, parseUri still yields a view intent for that URI. A
            // syntax error leaves intent null and falls through to the plain ACTION_VIEW branch.
            intent = Intent.parseUri(urlNewString, Intent.URI_INTENT_SCHEME);
          } catch (URISyntaxException e) {
            e.printStackTrace();
          }

          if (intent != null) {
            // The browsable category plus the cleared component and selector mean that only
            // activities which accept browsable links can receive the intent, never a component
            // named by the page.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            view.stopLoading();

            PackageManager packageManager = context.getPackageManager();
            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // If no activity resolves, nothing is launched, but true is still returned, so the
            // WebView stays on the current page.
            if (info != null) {
              context.startActivity(intent);
            }
            return true;
          } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlNewString));
            ((Activity) view.getContext()).startActivity(intent);
            return true;
          }

        } catch (ActivityNotFoundException e) {
          if (scheme.equals("intent")) {
            Uri uri = Uri.parse(urlNewString);
            if (!TextUtils.isEmpty(marketUrl)) {
              view.loadUrl(marketUrl);
            } else {
              view.loadUrl(AppHelpers.newStringBuilderOf(
                  "http://play.google.com/store/apps/")
                  .append(uri.getHost())
                  .append("?")
                  .append(uri.getQuery())
                  .toString());
            }
            return false;
          }
        }
      }
      return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Any page start, including loads the WebView begins by itself, marks loading as in
      // progress.
      loadingFinished = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // Trace: page A is loading and link B is clicked, so redirect becomes true. A's finish
      // leaves the UI locked and resets redirect. B's finish then sets loadingFinished and unlocks
      // the UI.
      if (!redirect) {
        loadingFinished = true;
      }
      if (loadingFinished && !redirect) {
        if (getView() != null) {
          ((IWebViewVA) getView()).unlockUi();
        }
      } else {
        redirect = false;
      }
    }
  };
}
