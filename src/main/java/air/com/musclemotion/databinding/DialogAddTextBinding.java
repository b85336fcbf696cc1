/*
 * Binds the dialog_add_text layout. bind finds two MaterialButtons, a Guideline, an edit text and
 * a title view by ID and wraps them with the FrameLayout root. Snake-case IDs map to camel-case
 * fields, so R.id.name_input becomes nameInput and R.id.guideline_center becomes guidelineCenter.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * A Guideline only positions other views and draws nothing. It is still required, so a layout
   * without it fails in bind.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton yesBtn;

  private DialogAddTextBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatTextView titleView, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.guidelineCenter = guidelineCenter;
    this.nameInput = nameInput;
    this.titleView = titleView;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the inflated root itself, so bind gets the dialog's
    // views rather than the parent's.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancelBtn, guideline_center, name_input, titleView, then yesBtn, and the first
    // absent ID is the one reported. For example, removing only the guideline gives a message
    // naming R.id.guideline_center.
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

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogAddTextBinding((FrameLayout) rootView, cancelBtn, guidelineCenter, nameInput,
          titleView, yesBtn);
    }
    // id still holds the failed lookup, so its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
