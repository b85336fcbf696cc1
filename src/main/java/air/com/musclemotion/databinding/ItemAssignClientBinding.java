/*
 * Binds the item_assign_client layout, a LinearLayout root with four child views: two ImageViews,
 * a CircularProgressIndicator and an AppCompatTextView. It follows the same path as the other
 * bindings: inflate creates the views and passes the root to bind. bind looks up each id in order
 * and either builds the binding or throws for the first one that is absent.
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

public final class ItemAssignClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Private; bind is the only caller and invokes it only after all four lookups succeed, so the
   * fields are never null.
   */
  private ItemAssignClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull ImageView checkView,
      @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.checkView = checkView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, which bind needs, instead of the parent.
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_assign_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignClientBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is avatar, avatarProgress, checkView, nameView. If checkView and nameView
    // are both missing, the stored id is checkView's when the break happens.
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

      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a view of another
      // type.
      return new ItemAssignClientBinding((LinearLayout) rootView, avatar, avatarProgress, checkView,
          nameView);
    }
    // Reached only through a break, with id holding the missing view. getResourceName expands it
    // to its qualified name, so a missing R.id.checkView yields a message ending "id/checkView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
