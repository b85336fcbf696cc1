/*
 * Binds the dialog_add_workout layout. bind resolves a calendar view from the app's own calendar
 * package, two MaterialButtons, a Guideline and two text views by ID and wraps them with the root.
 * DialogAddTextBinding has the same buttons and guideline over a FrameLayout, but this root is a
 * ConstraintLayout.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.calendar.CalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogAddWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the app's CalendarView from ui.custom.calendar, not android.widget.CalendarView. The
   * import decides which class the field holds and which class the layout's view must be.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton yesBtn;

  private DialogAddWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull MaterialButton cancelBtn,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatTextView messageView,
      @NonNull AppCompatTextView titleView, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelBtn = cancelBtn;
    this.guidelineCenter = guidelineCenter;
    this.messageView = messageView;
    this.titleView = titleView;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below so that bind receives the
    // dialog's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.dialog_add_workout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is calendarView, cancelBtn, guideline_center, messageView, titleView, then yesBtn. If
    // the calendarView ID belongs to a view of another class, the assignment throws
    // ClassCastException rather than the missing-view exception.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      id = R.id.yesBtn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here.
      return new DialogAddWorkoutBinding((ConstraintLayout) rootView, calendarView, cancelBtn,
          guidelineCenter, messageView, titleView, yesBtn);
    }
    // Reached only by a break, with id still naming the view that was not found, for example
    // R.id.messageView if that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
