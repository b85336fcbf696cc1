/*
 * Holds direct references to the views of the rating screen so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves each
 * required child by ID in a fixed order and builds the instance only when every one is found.
 * Otherwise it throws, naming the first ID it could not find. Once built, every field is final and
 * points into the same view tree rooted at getRoot().
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.SimpleRatingBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox buttonDontAsk;

  @NonNull
  public final MaterialButton buttonSendReview;

  @NonNull
  public final View dragLine;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * Refers to the root view itself, not a child: bind assigns it from the cast root, so this field
   * and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final LinearLayout sendReviewLayout;

  @NonNull
  public final ImageView starBrightness;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView tooltipArrow;

  @NonNull
  public final ConstraintLayout tooltipLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, which has already looked up and null-checked every
   * argument before calling it.
   */
  private FragmentRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox buttonDontAsk, @NonNull MaterialButton buttonSendReview,
      @NonNull View dragLine, @NonNull SimpleRatingBar ratingBar,
      @NonNull ConstraintLayout ratingLayout, @NonNull LinearLayout sendReviewLayout,
      @NonNull ImageView starBrightness, @NonNull TextView subTitle,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView tooltipArrow,
      @NonNull ConstraintLayout tooltipLayout, @NonNull TextView tvBody,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.buttonDontAsk = buttonDontAsk;
    this.buttonSendReview = buttonSendReview;
    this.dragLine = dragLine;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.sendReviewLayout = sendReviewLayout;
    this.starBrightness = starBrightness;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
    this.tooltipArrow = tooltipArrow;
    this.tooltipLayout = tooltipLayout;
    this.tvBody = tvBody;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be derived, and always passes false for attaching;
    // the root is added by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after any
    // break it names exactly the view that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // after the block, so one throw site serves every lookup.
    missingId: {
      id = R.id.button_dont_ask;
      AppCompatCheckBox buttonDontAsk = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontAsk == null) {
        break missingId;
      }

      id = R.id.button_send_review;
      MaterialButton buttonSendReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReview == null) {
        break missingId;
      }

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is set and this step cannot break. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout ratingLayout = (ConstraintLayout) rootView;

      id = R.id.send_review_layout;
      LinearLayout sendReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewLayout == null) {
        break missingId;
      }

      id = R.id.star_brightness;
      ImageView starBrightness = ViewBindings.findChildViewById(rootView, id);
      if (starBrightness == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      ImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_layout;
      ConstraintLayout tooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentRatingBinding((ConstraintLayout) rootView, buttonDontAsk, buttonSendReview,
          dragLine, ratingBar, ratingLayout, sendReviewLayout, starBrightness, subTitle, toolbar,
          tooltipArrow, tooltipLayout, tvBody, tvMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing tv_message gives a message ending in ":id/tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
