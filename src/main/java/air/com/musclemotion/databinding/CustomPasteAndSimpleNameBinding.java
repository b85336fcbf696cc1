/*
 * Wraps the custom_paste_and_simple_name layout: a FrameLayout root containing a FrameLayout
 * actionButtonClickArea, an AppCompatTextView actionYellowButton and a LinearLayout pasteBtn.
 * inflate produces the view tree, and bind locates the three children by id. Every field of a
 * returned instance therefore refers to a view inside the tree that getRoot returns.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPasteAndSimpleNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The generic lookup casts to the declared type at assignment. A view with this id that is not a
   * FrameLayout therefore throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final FrameLayout actionButtonClickArea;

  @NonNull
  public final AppCompatTextView actionYellowButton;

  @NonNull
  public final LinearLayout pasteBtn;

  private CustomPasteAndSimpleNameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionButtonClickArea, @NonNull AppCompatTextView actionYellowButton,
      @NonNull LinearLayout pasteBtn) {
    this.rootView = rootView;
    this.actionButtonClickArea = actionButtonClickArea;
    this.actionYellowButton = actionYellowButton;
    this.pasteBtn = pasteBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPasteAndSimpleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPasteAndSimpleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is deferred below, so the
    // value handed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.custom_paste_and_simple_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPasteAndSimpleNameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is actionButtonClickArea, actionYellowButton, pasteBtn. The first null leaves
    // id at that entry and skips the rest, so only one missing name is reported even when several
    // views are absent.
    missingId: {
      id = R.id.actionButtonClickArea;
      FrameLayout actionButtonClickArea = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonClickArea == null) {
        break missingId;
      }

      id = R.id.actionYellowButton;
      AppCompatTextView actionYellowButton = ViewBindings.findChildViewById(rootView, id);
      if (actionYellowButton == null) {
        break missingId;
      }

      id = R.id.pasteBtn;
      LinearLayout pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      return new CustomPasteAndSimpleNameBinding((FrameLayout) rootView, actionButtonClickArea,
          actionYellowButton, pasteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
