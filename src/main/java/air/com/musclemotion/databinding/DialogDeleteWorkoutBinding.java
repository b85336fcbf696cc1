/*
 * Maps the dialog_delete_workout layout to typed fields: a FrameLayout root, two MaterialButtons,
 * one ConstraintLayout Guideline and five AppCompatTextViews. inflate builds the view tree and
 * hands it to bind. bind resolves all eight children before calling the private constructor, so a
 * half-filled holder never exists. The Guideline is looked up like any visible view, so taking it
 * out of the layout makes bind throw even though it draws nothing on screen.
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

public final class DialogDeleteWorkoutBinding implements ViewBinding {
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

  /**
   * The parameters follow the order in which bind finds the views. Null checks are left entirely
   * to bind.
   */
  private DialogDeleteWorkoutBinding(@NonNull FrameLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DialogDeleteWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yourself gives the same result as letting the
    // inflater attach. Doing it this way keeps one path, bind, for both cases.
    View root = inflater.inflate(R.layout.dialog_delete_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteWorkoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break from any of the eight checks skips the constructor call and lands on the error path
    // below, with id set to the child that failed.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // findChildViewById is generic, so the declared type Guideline is an unchecked cast. A view
      // with this ID but a different class throws ClassCastException on assignment, not the
      // missing-view exception.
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

      // A root that is not a FrameLayout throws ClassCastException only at this point, after every
      // child lookup has passed.
      return new DialogDeleteWorkoutBinding((FrameLayout) rootView, cancelBtn, guidelineCenter,
          itemName, messageView, robotoTextView, robotoTextView2, startBtn, titleView);
    }
    // getResourceName turns the int ID into its full resource name for the message. If both
    // startBtn and titleView are missing, only startBtn is named, because lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
