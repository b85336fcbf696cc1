/*
 * Binds the item_assign_clients_to_plan layout into one object with typed fields: a LinearLayout
 * root holding an avatar image, its circular progress indicator and two text views. Both inflate
 * overloads end in bind. bind resolves each child by ID in a fixed order and throws as soon as one
 * is absent, so every public field is non-null once an instance exists. Callers use the fields for
 * the children and getRoot for the root.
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

public final class ItemAssignClientsToPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView startDayView;

  private ItemAssignClientsToPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView startDayView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.nameView = nameView;
    this.startDayView = startDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignClientsToPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignClientsToPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is passed only so the root gets layout params
    // from it, and attaching is done by hand below. Calling with attachToParent true and a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_assign_clients_to_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignClientsToPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if avatar is found but avatarProgress is not, the search stops there and the
    // message reports avatarProgress's resource name.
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

      id = R.id.startDayView;
      AppCompatTextView startDayView = ViewBindings.findChildViewById(rootView, id);
      if (startDayView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAssignClientsToPlanBinding((LinearLayout) rootView, avatar, avatarProgress,
          nameView, startDayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
