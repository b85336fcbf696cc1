/*
 * Maps the dialog_delete_account layout to typed final fields: a FrameLayout root, two
 * MaterialButtons and three AppCompatTextViews. Both inflate overloads end in bind. bind looks up
 * each child by ID in a fixed order and builds the holder only when all five are found. After
 * construction nothing reassigns the fields, so callers reach the views directly and getRoot
 * returns the inflated root.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatTextView messageBottomView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton yestBtn;

  /**
   * Private, so the only way in is bind, which has already confirmed that every argument is
   * non-null.
   */
  private DialogDeleteAccountBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull AppCompatTextView messageBottomView, @NonNull AppCompatTextView messageView,
      @NonNull AppCompatTextView titleView, @NonNull MaterialButton yestBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.messageBottomView = messageBottomView;
    this.messageView = messageView;
    this.titleView = titleView;
    this.yestBtn = yestBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below through addView, so a caller asking for
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.messageBottomView;
      AppCompatTextView messageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomView == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yestBtn;
      MaterialButton yestBtn = ViewBindings.findChildViewById(rootView, id);
      if (yestBtn == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout. Any other root class throws
      // ClassCastException here, after all five lookups have already succeeded.
      return new DialogDeleteAccountBinding((FrameLayout) rootView, cancelBtn, messageBottomView,
          messageView, titleView, yestBtn);
    }
    // Execution gets here only through a break, so id still holds the failed lookup. For example,
    // if messageView is absent, cancelBtn and messageBottomView were found and discarded, and the
    // exception names messageView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
