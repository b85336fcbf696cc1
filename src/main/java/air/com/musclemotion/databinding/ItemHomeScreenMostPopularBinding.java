/*
 * Binds the item_home_screen_most_popular layout: a ConstraintLayout root with a card, three
 * ImageViews, a progress indicator, a LinearLayout and three TextViews. Its children match those
 * of the content item binding except that it has no Group and no days-ago TextView, so this bind
 * checks nine ids instead of eleven. The inflate overloads funnel into bind. bind finds the
 * children in order, then the private constructor stores them in final fields.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemHomeScreenMostPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final LinearLayout recommendedCategoryLayout;

  @NonNull
  public final TextView tvRecommendedCategory;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows field order, and bind's return statement passes the nine views in that
   * same order; reordering one without the other would swap views of the same type, such as the
   * three ImageViews or three TextViews, with no compile error.
   */
  private ItemHomeScreenMostPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvContent, @NonNull ImageView ivChapter,
      @NonNull ImageView ivThumb, @NonNull ImageView lock,
      @NonNull CircularProgressIndicator progress,
      @NonNull LinearLayout recommendedCategoryLayout,
      @NonNull TextView tvRecommendedCategory, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivChapter = ivChapter;
    this.ivThumb = ivThumb;
    this.lock = lock;
    this.progress = progress;
    this.recommendedCategoryLayout = recommendedCategoryLayout;
    this.tvRecommendedCategory = tvRecommendedCategory;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the returned view is the item root that
    // bind expects.
    View root = inflater.inflate(R.layout.item_home_screen_most_popular, parent, false);
    // A true flag with a null parent cannot be met, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScreenMostPopularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order; if lock is missing, cv_content, iv_chapter and iv_thumb were
    // already found, id holds R.id.lock, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.cv_content;
      // Each found view is cast to its declared type on assignment, so a view with the right id
      // but another class throws ClassCastException rather than taking the break.
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView ivChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recommended_category_layout;
      LinearLayout recommendedCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCategoryLayout == null) {
        break missingId;
      }

      id = R.id.tv_recommended_category;
      TextView tvRecommendedCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCategory == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeScreenMostPopularBinding((ConstraintLayout) rootView, cvContent, ivChapter,
          ivThumb, lock, progress, recommendedCategoryLayout, tvRecommendedCategory, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
