/*
 * Binds the workout schedule layout, whose root LinearLayout holds an assign-first-plan text view,
 * a calendar view and an empty-state LinearLayout. inflate builds the view tree and hands it to
 * bind. Bind looks up each child by id and either returns a holder with every view set or throws,
 * naming the first missing view. The root is exposed twice, through getRoot and as swipeContainer.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.workout_calendar_with_dates.WorkoutCalendarWithDatesView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWorkoutScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView assignFirstPlan;

  @NonNull
  public final WorkoutCalendarWithDatesView calendarView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it without any lookup.
   */
  @NonNull
  public final LinearLayout swipeContainer;

  private FragmentWorkoutScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView assignFirstPlan,
      @NonNull WorkoutCalendarWithDatesView calendarView, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout swipeContainer) {
    this.rootView = rootView;
    this.assignFirstPlan = assignFirstPlan;
    this.calendarView = calendarView;
    this.emptyView = emptyView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the tree joins the parent only through the explicit addView
    // below. With a null parent and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.fragment_workout_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order assignFirstPlan, calendarView, empty_view. id is reassigned before
    // each one, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.assignFirstPlan;
      AppCompatTextView assignFirstPlan = ViewBindings.findChildViewById(rootView, id);
      if (assignFirstPlan == null) {
        break missingId;
      }

      id = R.id.calendarView;
      WorkoutCalendarWithDatesView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // swipeContainer needs no lookup because it is the root itself. This cast and the one below
      // both throw ClassCastException if the root is not a LinearLayout.
      LinearLayout swipeContainer = (LinearLayout) rootView;

      return new FragmentWorkoutScheduleBinding((LinearLayout) rootView, assignFirstPlan,
          calendarView, emptyView, swipeContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
