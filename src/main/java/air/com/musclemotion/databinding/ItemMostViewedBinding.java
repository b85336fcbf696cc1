/*
 * Wraps one inflated item_most_viewed row and exposes its thumbnail, lock, progress and title
 * views as fields. Both inflate methods build the view tree and pass it to bind. bind looks up
 * each child by ID in a fixed order and fails on the first one that is absent, so every field of a
 * returned binding is set.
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
 * Holds the views of the item_most_viewed layout that code reaches.
 */
public final class ItemMostViewedBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to LinearLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ItemMostViewedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull ImageView lock, @NonNull CircularProgressIndicator progress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.lock = lock;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflater returns the row itself rather than the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_most_viewed, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostViewedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants; a null leaves
      // the block, and the IDs after it are not tried.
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

      // Reached only when all four views were found; the cast still throws if rootView is not a
      // LinearLayout.
      return new ItemMostViewedBinding((LinearLayout) rootView, ivThumb, lock, progress, tvTitle);
    }
    // Example: if lock is absent, id still equals R.id.lock here, so the message carries that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
