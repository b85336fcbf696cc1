/*
 * Binds the bottom_sheet_empty_day layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which finds the close image and the message text by id. If either
 * looked-up view is missing, binding stops with a NullPointerException that names its id.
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

public final class BottomSheetEmptyDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout emptyDayBottomSheet;

  @NonNull
  public final AppCompatTextView messageView;

  private BottomSheetEmptyDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull LinearLayout emptyDayBottomSheet,
      @NonNull AppCompatTextView messageView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.emptyDayBottomSheet = emptyDayBottomSheet;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEmptyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_empty_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmptyDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.closeView. A root of another type fails here with
      // ClassCastException instead.
      LinearLayout emptyDayBottomSheet = (LinearLayout) rootView;

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new BottomSheetEmptyDayBinding((LinearLayout) rootView, closeView,
          emptyDayBottomSheet, messageView);
    }
    // Example: if closeView is found but messageView is absent, id is left at R.id.messageView, so
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
