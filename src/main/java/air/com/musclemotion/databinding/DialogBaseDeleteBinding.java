/*
 * Binds the dialog_base_delete layout: a FrameLayout root with five text views, start and cancel
 * buttons and a centre guideline, each kept in a final field. The inflate overloads create the
 * view tree and pass it on to bind, and bind also serves callers that already have the root view.
 * All eight children are looked up by id in a fixed order and must all be present. Only then is
 * the private constructor called. A missing child ends the method with a NullPointerException that
 * names the first absent id.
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

public final class DialogBaseDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView robotoTextView;

  @NonNull
  public final AppCompatTextView robotoTextView2;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogBaseDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatTextView itemName, @NonNull AppCompatTextView messageView,
      @NonNull AppCompatTextView robotoTextView, @NonNull AppCompatTextView robotoTextView2,
      @NonNull MaterialButton startBtn, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.guidelineCenter = guidelineCenter;
    this.itemName = itemName;
    this.messageView = messageView;
    this.robotoTextView = robotoTextView;
    this.robotoTextView2 = robotoTextView2;
    this.startBtn = startBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrowing the interface's View.
    return rootView;
  }

  @NonNull
  public static DialogBaseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the root keeps only its own
    // XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and the
    // manual addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order is cancelBtn, guideline_center, itemName, messageView, robotoTextView,
    // robotoTextView2, startBtn, titleView; if itemName and titleView were both missing, the error
    // would name itemName.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.robotoTextView;
      AppCompatTextView robotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView == null) {
        break missingId;
      }

      // A separate id from robotoTextView, so the two fields always reference distinct views.
      id = R.id.robotoTextView2;
      AppCompatTextView robotoTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView2 == null) {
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

      // Reached only after all eight lookups returned non-null; the root cast assumes the layout's
      // outer element is a FrameLayout.
      return new DialogBaseDeleteBinding((FrameLayout) rootView, cancelBtn, guidelineCenter,
          itemName, messageView, robotoTextView, robotoTextView2, startBtn, titleView);
    }
    // id holds the last value assigned, which is the id whose lookup returned null; the full
    // resource name, e.g. air.com.musclemotion:id/cancelBtn, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
