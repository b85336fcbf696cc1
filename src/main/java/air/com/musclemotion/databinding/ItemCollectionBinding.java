/*
 * Binds item_collection into typed fields: a ConstraintLayout root with an action icon, a
 * ShapeableImageView thumbnail, a circular progress indicator for that thumbnail and a title text
 * view. inflate passes the new tree to bind. bind checks all four child IDs in order and throws on
 * the first one missing, so an instance always carries every view. getRoot returns the root.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final CircularProgressIndicator progressThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAction,
      @NonNull ShapeableImageView ivThumbnail,
      @NonNull CircularProgressIndicator progressThumbnail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivThumbnail = ivThumbnail;
    this.progressThumbnail = progressThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflate call and applied by addView afterwards. The
    // parent's layout params still apply, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: iv_action, iv_thumbnail, progress_thumbnail, tv_title. id is
    // reassigned before each one, so a break leaves the unresolved ID in it.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.progress_thumbnail;
      CircularProgressIndicator progressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (progressThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // even when all four children are present.
      return new ItemCollectionBinding((ConstraintLayout) rootView, ivAction, ivThumbnail,
          progressThumbnail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
