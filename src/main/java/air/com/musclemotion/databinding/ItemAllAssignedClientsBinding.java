/*
 * Binds the item_all_assigned_clients layout, whose root is a LinearLayout, and exposes four child
 * views: two AppCompatTextViews, an ImageView and a CircularProgressIndicator. inflate creates the
 * hierarchy and hands its root to bind. bind resolves each id in order and returns a binding only
 * when all four are present, otherwise it throws an exception naming the missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemAllAssignedClientsBinding implements ViewBinding {
  /**
   * Unlike the plan bindings, this root is a LinearLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView removeBtn;

  private ItemAllAssignedClientsBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView removeBtn) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.nameView = nameView;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAssignedClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAssignedClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind expects. A non-null parent only
    // contributes layout params, and attaching happens on the next lines, which need a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_assigned_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAssignedClientsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the first missing one. For example, if
    // avatarProgress and removeBtn are both absent, avatarProgress is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgress;
      CircularProgressIndicator avatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgress == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; passing any other view type to bind throws
      // ClassCastException here.
      return new ItemAllAssignedClientsBinding((LinearLayout) rootView, avatar, avatarProgress,
          nameView, removeBtn);
    }
    // Converts the stored id into its package-qualified resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
