/*
 * Binds the item_home_screen_recommended layout, with a ConstraintLayout root holding a card, a
 * plain View, two ImageViews, a progress indicator and a TextView. inflate creates the view tree
 * and passes it to bind. bind looks up six children in order and either builds the binding through
 * the private constructor or throws. Callers reach the root through getRoot and the children
 * through the public final fields.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemHomeScreenRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvContent;

  /**
   * Typed as View rather than ImageView, so bind accepts any view class with the iv_gradient id,
   * and callers get only View methods.
   */
  @NonNull
  public final View ivGradient;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeScreenRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvContent, @NonNull View ivGradient, @NonNull ImageView ivThumb,
      @NonNull ImageView lock, @NonNull CircularProgressIndicator progress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivGradient = ivGradient;
    this.ivThumb = ivThumb;
    this.lock = lock;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is built detached even when attaching is requested, so the view passed to bind is
    // the item root itself, not the parent.
    View root = inflater.inflate(R.layout.item_home_screen_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScreenRecommendedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Six lookups in the order cv_content, iv_gradient, iv_thumb, lock, progress, tv_title; the
    // first null ends the block, so a missing iv_thumb leaves id at R.id.iv_thumb after two
    // successful lookups.
    missingId: {
      id = R.id.cv_content;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_gradient;
      View ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout; otherwise
      // this throws ClassCastException.
      return new ItemHomeScreenRecommendedBinding((ConstraintLayout) rootView, cvContent,
          ivGradient, ivThumb, lock, progress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
