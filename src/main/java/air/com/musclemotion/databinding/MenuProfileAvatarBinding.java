/*
 * Binds a FrameLayout root holding two ShapeableImageView children, ivMenuProfile and ivStroke, so
 * callers can reach both image views directly. inflate builds the view and hands it to bind, which
 * requires both children and throws on the first one missing.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class MenuProfileAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivMenuProfile;

  @NonNull
  public final ShapeableImageView ivStroke;

  /**
   * Private, so instances come only from bind, which has already checked both views; callers
   * cannot build a holder with null fields.
   */
  private MenuProfileAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivMenuProfile, @NonNull ShapeableImageView ivStroke) {
    this.rootView = rootView;
    this.ivMenuProfile = ivMenuProfile;
    this.ivStroke = ivStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only supplies layout params; the root joins the parent through addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_profile_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_menu_profile;
      ShapeableImageView ivMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuProfile == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ShapeableImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      return new MenuProfileAvatarBinding((FrameLayout) rootView, ivMenuProfile, ivStroke);
    }
    // iv_menu_profile is checked first, so if both images are missing the message names
    // iv_menu_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
