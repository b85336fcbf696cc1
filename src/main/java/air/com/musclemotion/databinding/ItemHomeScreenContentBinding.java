/*
 * Binds the item_home_screen_content layout, whose ConstraintLayout root contains a card, a
 * constraint Group, three ImageViews, a progress indicator, a LinearLayout and four TextViews.
 * Both inflate overloads end in bind, and bind can also be called on a view tree inflated
 * elsewhere. bind finds eleven children in declaration order and hands them to the private
 * constructor, so a binding never exists with any view missing. The fields are public and final:
 * callers read and change the views through them but cannot swap one view for another.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemHomeScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final Group groupNewContent;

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
  public final TextView tvDaysAgo;

  @NonNull
  public final TextView tvRecommendedCategory;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all eleven lookups succeed; the argument
   * order must match the order used in bind's return statement.
   */
  private ItemHomeScreenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvContent, @NonNull Group groupNewContent,
      @NonNull ImageView ivChapter, @NonNull ImageView ivThumb, @NonNull ImageView lock,
      @NonNull CircularProgressIndicator progress,
      @NonNull LinearLayout recommendedCategoryLayout, @NonNull TextView tvDaysAgo,
      @NonNull TextView tvRecommendedCategory, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.groupNewContent = groupNewContent;
    this.ivChapter = ivChapter;
    this.ivThumb = ivThumb;
    this.lock = lock;
    this.progress = progress;
    this.recommendedCategoryLayout = recommendedCategoryLayout;
    this.tvDaysAgo = tvDaysAgo;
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
  public static ItemHomeScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false): the view is built with no
    // parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when the caller asked to attach keeps inflate returning the item
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_home_screen_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScreenContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first null, so only one missing view is reported; with both tv_days_ago
    // and tv_title absent, the first seven lookups pass, id holds R.id.tv_days_ago, and tv_title
    // is never looked up.
    missingId: {
      id = R.id.cv_content;
      // The found view is cast to the declared type on assignment, so a view with the right id but
      // another class throws ClassCastException instead of breaking out.
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.group_new_content;
      Group groupNewContent = ViewBindings.findChildViewById(rootView, id);
      if (groupNewContent == null) {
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

      id = R.id.tv_days_ago;
      TextView tvDaysAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysAgo == null) {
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

      return new ItemHomeScreenContentBinding((ConstraintLayout) rootView, cvContent,
          groupNewContent, ivChapter, ivThumb, lock, progress, recommendedCategoryLayout,
          tvDaysAgo, tvRecommendedCategory, tvSubTitle, tvTitle);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName gives the
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
