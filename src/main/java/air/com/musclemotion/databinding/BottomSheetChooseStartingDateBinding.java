/*
 * Binds the views of the bottom sheet for choosing a starting date: a
 * WorkoutCalendarWithDatesView, three MaterialButtons, an image view and a text view under a
 * ConstraintLayout root. inflate produces the tree and hands it to bind, which looks each child up
 * by id in declaration order. bind returns a complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetChooseStartingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WorkoutCalendarWithDatesView calendarView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageView checkView;

  /**
   * Same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final AppCompatTextView selectAllCheckboxTitle;

  @NonNull
  public final MaterialButton showWorkoutsBtn;

  private BottomSheetChooseStartingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkoutCalendarWithDatesView calendarView, @NonNull MaterialButton cancelBtn,
      @NonNull ImageView checkView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton okBtn, @NonNull AppCompatTextView selectAllCheckboxTitle,
      @NonNull MaterialButton showWorkoutsBtn) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelBtn = cancelBtn;
    this.checkView = checkView;
    this.container = container;
    this.okBtn = okBtn;
    this.selectAllCheckboxTitle = selectAllCheckboxTitle;
    this.showWorkoutsBtn = showWorkoutsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseStartingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseStartingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root; any parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_starting_date, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseStartingDateBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error after a break reports the view that was actually
    // missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with calendarView and cancelBtn present but
      // checkView absent, id holds R.id.checkView at the break, and okBtn and the later views are
      // never searched.
      id = R.id.calendarView;
      WorkoutCalendarWithDatesView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // Uses the root directly, so id is untouched; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.okBtn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.selectAllCheckboxTitle;
      AppCompatTextView selectAllCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.showWorkoutsBtn;
      MaterialButton showWorkoutsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showWorkoutsBtn == null) {
        break missingId;
      }

      return new BottomSheetChooseStartingDateBinding((ConstraintLayout) rootView, calendarView,
          cancelBtn, checkView, container, okBtn, selectAllCheckboxTitle, showWorkoutsBtn);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name so the
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
