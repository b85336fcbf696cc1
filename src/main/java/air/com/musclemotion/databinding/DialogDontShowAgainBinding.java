/*
 * Maps the dialog_dont_show_again layout to typed fields: a FrameLayout root, two MaterialButtons,
 * an AppCompatCheckBox, a ConstraintLayout Guideline and three AppCompatTextViews. inflate
 * produces the view tree and passes it to bind. bind checks each of the seven children in a fixed
 * order and constructs the holder only when all are present. Callers read the checkbox state and
 * wire the buttons through the public fields, and getRoot returns the root to show.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogDontShowAgainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final AppCompatTextView switchTitle;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Reachable only from bind, which guarantees the non-null contract the annotations declare.
   */
  private DialogDontShowAgainBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull AppCompatCheckBox checkbox,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatTextView messageView,
      @NonNull MaterialButton startBtn, @NonNull AppCompatTextView switchTitle,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkbox = checkbox;
    this.guidelineCenter = guidelineCenter;
    this.messageView = messageView;
    this.startBtn = startBtn;
    this.switchTitle = switchTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDontShowAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDontShowAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the addView below does
    // that step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_dont_show_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDontShowAgainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The labeled block turns seven early exits into one shared error path. Only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // findChildViewById returns whatever type the variable declares, through an unchecked cast.
      // If the view with this ID is a plain View and not an AppCompatCheckBox, assignment throws
      // ClassCastException.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.switchTitle;
      AppCompatTextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast to FrameLayout is checked last, so a wrong root type shows up only after all
      // seven children were found.
      return new DialogDontShowAgainBinding((FrameLayout) rootView, cancelBtn, checkbox,
          guidelineCenter, messageView, startBtn, switchTitle, titleView);
    }
    // id still holds the lookup that broke out. For example, a missing switchTitle is reported
    // even if titleView is missing too, because titleView was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
