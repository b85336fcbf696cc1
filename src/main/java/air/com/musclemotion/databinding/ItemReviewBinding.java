/*
 * Binds an item_review row to an avatar ShapeableImageView and four TextViews for the subtitle,
 * title, user info and user name. inflate creates the row and calls bind. bind checks the five IDs
 * one at a time and throws on the first absent one, naming it. A returned binding therefore has
 * every field set.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the item_review layout that code reaches.
 */
public final class ItemReviewBinding implements ViewBinding {
  /**
   * Root view; bind takes it from its argument and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The avatar must be a ShapeableImageView; a plain ImageView under this ID would fail the typed
   * lookup.
   */
  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances exist only once all five children are found.
   */
  private ItemReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row itself; a given parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    // Requires a non-null parent when attaching, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // The avatar is checked first; a null here skips all four text views.
      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tv_title is looked up after tv_subtitle, so if both are missing only tv_subtitle is
      // reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The last lookup; once this passes, the binding can be built.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Constructed only when all five lookups pass; the cast throws if rootView is not a
      // LinearLayout.
      return new ItemReviewBinding((LinearLayout) rootView, ivUserAvatar, tvSubtitle, tvTitle,
          tvUserInfo, tvUserName);
    }
    // Example: if tv_user_info is absent, id is R.id.tv_user_info, and the exception message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
