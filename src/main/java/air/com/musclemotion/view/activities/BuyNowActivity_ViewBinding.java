/*
 * Sets BuyNowActivity's view fields after the base binding has run and nulls them on unbind before
 * handing over to the base unbind.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

/**
 * Butter Knife binding for BuyNowActivity: the payment page's web view and, on the FastSpring
 * layout only, its "please wait" text.
 */
public class BuyNowActivity_ViewBinding extends air.com.musclemotion.view.activities.BaseViewActivity_ViewBinding {
  private BuyNowActivity target;

  public BuyNowActivity_ViewBinding(BuyNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyNowActivity_ViewBinding(BuyNowActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required: a layout without R.id.webView makes binding throw IllegalStateException.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Optional: when please_wait_text is absent the field is set to null, so code using
    // pleaseWaitText has to check it first.
    target.pleaseWaitText = Utils.findOptionalViewAsType(source, R.id.please_wait_text, "field 'pleaseWaitText'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyNowActivity target = this.target;
    // Guards against a second unbind, since target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pleaseWaitText = null;

    super.unbind();
  }
}
