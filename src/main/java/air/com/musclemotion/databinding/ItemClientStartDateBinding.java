/*
 * Binds item_client_start_date into typed fields: a LinearLayout root, an avatar ImageView with
 * its progress indicator, an image FrameLayout, a name text view and a MaterialButton for the
 * start day. inflate creates the tree and defers to bind, which resolves the five children in
 * declaration order. Any missing child throws before a binding is built, so code holding an
 * instance can use each field without null checks.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemClientStartDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final MaterialButton startDayBtn;

  private ItemClientStartDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull FrameLayout imageFrame,
      @NonNull AppCompatTextView nameView, @NonNull MaterialButton startDayBtn) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.imageFrame = imageFrame;
    this.nameView = nameView;
    this.startDayBtn = startDayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching is done below so both
    // overloads share one path, and inflate(inflater) passes null and false.
    View root = inflater.inflate(R.layout.item_client_start_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientStartDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, avatarProgress, imageFrame, nameView, startDayBtn. The first absent one
    // stops the search, so if imageFrame and startDayBtn are both missing, only imageFrame is
    // reported.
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

      id = R.id.imageFrame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.startDayBtn;
      MaterialButton startDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDayBtn == null) {
        break missingId;
      }

      return new ItemClientStartDateBinding((LinearLayout) rootView, avatar, avatarProgress,
          imageFrame, nameView, startDayBtn);
    }
    // Only a break reaches here. id holds the view that was not found, and it is converted to its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
