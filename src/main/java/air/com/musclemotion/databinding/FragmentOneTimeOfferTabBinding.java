/*
 * Binds the one-time-offer tab layout: inflate builds the view tree from its layout resource, and
 * bind resolves each required child by id in a fixed order. The private constructor keeps the
 * results in final public fields. The root is exposed twice, through getRoot and through
 * rootLayout, and both are the same object. Any missing child aborts binding with an exception
 * naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lottiefiles.dotlottie.core.widget.DotLottieAnimation;

public final class FragmentOneTimeOfferTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotLottieAnimation animDot;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivConfetti;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvBullet;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentOneTimeOfferTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotLottieAnimation animDot, @NonNull ImageView ivBackground,
      @NonNull ImageView ivConfetti, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvBullet,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animDot = animDot;
    this.ivBackground = ivBackground;
    this.ivConfetti = ivConfetti;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.rvBullet = rvBullet;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneTimeOfferTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneTimeOfferTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_one_time_offer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneTimeOfferTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anim_dot;
      // The check order fixes which id is reported: with both anim_dot and tv_title missing, the
      // block breaks at anim_dot.
      DotLottieAnimation animDot = ViewBindings.findChildViewById(rootView, id);
      if (animDot == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_confetti;
      ImageView ivConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConfetti == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the child search does not match rootView
      // itself. A root that is not a ConstraintLayout throws ClassCastException here, before
      // rv_bullet and the text views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_bullet;
      RecyclerView rvBullet = ViewBindings.findChildViewById(rootView, id);
      if (rvBullet == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same instance, so both fields point at the top-level
      // layout.
      return new FragmentOneTimeOfferTabBinding((ConstraintLayout) rootView, animDot, ivBackground,
          ivConfetti, ivImage, rootLayout, rvBullet, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException whose message carries the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
