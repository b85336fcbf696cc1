/*
 * Binds the rating screen on top of BaseFragment's progress view: an optional toolbar, the rating
 * bar, and the text views for the success, low-rating, contact, header and don't-ask-again
 * messages. Unbind clears all of them before the base unbind clears its own field.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

/**
 * Binds RatingFragment's view fields; the fields marked @Nullable may be absent from the layout.
 */
public class RatingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RatingFragment target;

  @UiThread
  public RatingFragment_ViewBinding(RatingFragment target, View source) {
    super(target, source);
    this.target = target;

    // Only the toolbar may be missing; a layout without it leaves the field null.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The other nine lookups are required; shareRatingButton, emailUsBtn and dontAskAgain are
    // typed as TextView, so their layout views must be TextViews or subclasses, or binding throws.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.success_textview, "field 'successTextView'", TextView.class);
    target.successHighlightedTextview = Utils.findRequiredViewAsType(source, R.id.success_highlighted_textview, "field 'successHighlightedTextview'", TextView.class);
    target.shareRatingButton = Utils.findRequiredViewAsType(source, R.id.share_rating, "field 'shareRatingButton'", TextView.class);
    target.lowRatingInfoTextview = Utils.findRequiredViewAsType(source, R.id.low_rating_info_textview, "field 'lowRatingInfoTextview'", TextView.class);
    target.emailUsBtn = Utils.findRequiredViewAsType(source, R.id.email_us_btn, "field 'emailUsBtn'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.sub_header, "field 'subHeader'", TextView.class);
    target.dontAskAgain = Utils.findRequiredViewAsType(source, R.id.dont_ask_again, "field 'dontAskAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind throws.
    this.target = null;

    target.toolbar = null;
    target.ratingBar = null;
    target.successTextView = null;
    target.successHighlightedTextview = null;
    target.shareRatingButton = null;
    target.lowRatingInfoTextview = null;
    target.emailUsBtn = null;
    target.headerView = null;
    target.subHeader = null;
    target.dontAskAgain = null;

    // The base unbind runs last and clears progressView.
    super.unbind();
  }
}
