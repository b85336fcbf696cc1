/*
 * Gives typed access to the dialog_auto_load layout: a FrameLayout root, four text views (title,
 * message, bottom message and auto-load info), start and cancel buttons and a centre guideline.
 * The inflate overloads produce the view tree and always finish in bind, which a caller may also
 * invoke on its own inflated view. bind must find all seven children before the private
 * constructor can run. The first null lookup instead exits the labelled block and ends in a
 * NullPointerException carrying that child's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogAutoLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView autoloadInfo;

  @NonNull
  public final AppCompatTextView bottomMessageView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogAutoLoadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView autoloadInfo, @NonNull AppCompatTextView bottomMessageView,
      @NonNull MaterialButton cancelBtn, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatTextView messageView, @NonNull MaterialButton startBtn,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.autoloadInfo = autoloadInfo;
    this.bottomMessageView = bottomMessageView;
    this.cancelBtn = cancelBtn;
    this.guidelineCenter = guidelineCenter;
    this.messageView = messageView;
    this.startBtn = startBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is FrameLayout rather than the interface's View, so no cast is needed for
    // FrameLayout calls.
    return rootView;
  }

  @NonNull
  public static DialogAutoLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; the addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auto_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoLoadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Seven checks in the order autoloadInfo, bottomMessageView, cancelBtn, guideline_center,
    // messageView, startBtn, titleView; only the first absent one is reported.
    missingId: {
      id = R.id.autoloadInfo;
      AppCompatTextView autoloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoloadInfo == null) {
        break missingId;
      }

      id = R.id.bottomMessageView;
      AppCompatTextView bottomMessageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The guideline is treated as required like the visible views, so a layout without it cannot
      // be bound.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Each typed local was assigned from an unchecked generic lookup, so a view of the wrong
      // class under a known id throws ClassCastException earlier, at its assignment, not here.
      return new DialogAutoLoadBinding((FrameLayout) rootView, autoloadInfo, bottomMessageView,
          cancelBtn, guidelineCenter, messageView, startBtn, titleView);
    }
    // Example: if autoloadInfo exists but bottomMessageView does not, id is R.id.bottomMessageView
    // and the message ends in air.com.musclemotion:id/bottomMessageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
