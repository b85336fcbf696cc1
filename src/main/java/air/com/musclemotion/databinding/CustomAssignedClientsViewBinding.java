/*
 * Wraps the custom_assigned_clients_view layout, a LinearLayout root holding a
 * CircularProgressIndicator, an AppCompatImageView and an AppCompatTextView. inflate builds the
 * tree and hands its root to bind. bind finds the three children by id, casts the root once for
 * layoutClient, and passes all of them to the private constructor. Callers then use the public
 * fields and getRoot, where layoutClient and getRoot return the same view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CustomAssignedClientsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final AppCompatImageView avatarView;

  /**
   * Not a child lookup: bind fills this from the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutClient;

  @NonNull
  public final AppCompatTextView nameView;

  private CustomAssignedClientsViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull AppCompatImageView avatarView,
      @NonNull LinearLayout layoutClient, @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.avatarProgress = avatarProgress;
    this.avatarView = avatarView;
    this.layoutClient = layoutClient;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAssignedClientsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAssignedClientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_assigned_clients_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAssignedClientsViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // If avatarProgress and nameView are both absent, the message names avatarProgress, since
    // lookups stop at the first miss.
    missingId: {
      id = R.id.avatarProgress;
      CircularProgressIndicator avatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgress == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // No id is set for this step. A root that is not a LinearLayout throws ClassCastException
      // here, after the two avatar lookups have passed.
      LinearLayout layoutClient = (LinearLayout) rootView;

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new CustomAssignedClientsViewBinding((LinearLayout) rootView, avatarProgress,
          avatarView, layoutClient, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
