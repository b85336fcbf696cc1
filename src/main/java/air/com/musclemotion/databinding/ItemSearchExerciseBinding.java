/*
 * Binds an item_search_exercise row to an action icon, a thumbnail, a progress indicator for the
 * thumbnail and a title. The inflate overloads build the row and pass it to bind. bind resolves
 * the four IDs in a fixed order and returns a binding only when all are found. The first missing
 * ID is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of the item_search_exercise layout that code reaches.
 */
public final class ItemSearchExerciseBinding implements ViewBinding {
  /**
   * The row's root; bind requires a LinearLayout and casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The lookup must find a CircularProgressIndicator under this ID or the typed assignment fails.
   */
  @NonNull
  public final CircularProgressIndicator progressThumbnail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding always holds four resolved views.
   */
  private ItemSearchExerciseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivThumbnail, @NonNull CircularProgressIndicator progressThumbnail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivThumbnail = ivThumbnail;
    this.progressThumbnail = progressThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_search_exercise, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchExerciseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path knows which ID returned null.
    int id;
    missingId: {
      // Lookups stop at the first null, so later IDs are not searched.
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Checked after the thumbnail, so if both are missing only the thumbnail is reported.
      id = R.id.progress_thumbnail;
      CircularProgressIndicator progressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (progressThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups pass; the cast throws if rootView is not a LinearLayout.
      return new ItemSearchExerciseBinding((LinearLayout) rootView, ivAction, ivThumbnail,
          progressThumbnail, tvTitle);
    }
    // Example: if iv_action is missing, id is still R.id.iv_action, so the message names it and
    // none of the other three are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
