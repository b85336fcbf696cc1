/*
 * Binds the custom_workout_calendar_day layout. bind resolves the day label, its container and the
 * workouts LinearLayout by ID and pairs them with the RelativeLayout root. mainContainer is not
 * looked up: it is the root view itself, so it and getRoot() return the same object.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomWorkoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dayName;

  /**
   * Typed as plain View, so a view of any class may carry this ID; callers that need a specific
   * layout type must cast it themselves.
   */
  @NonNull
  public final View dayNameContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout workoutsContainer;

  private CustomWorkoutCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dayName, @NonNull View dayNameContainer,
      @NonNull RelativeLayout mainContainer, @NonNull LinearLayout workoutsContainer) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.dayNameContainer = dayNameContainer;
    this.mainContainer = mainContainer;
    this.workoutsContainer = workoutsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWorkoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWorkoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so LayoutParams match it, but left unattached so that bind receives
    // the day's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_workout_calendar_day, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWorkoutCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing ID is ever
    // reported.
    missingId: {
      id = R.id.dayName;
      AppCompatTextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.dayNameContainer;
      View dayNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayNameContainer == null) {
        break missingId;
      }

      // No null check is needed because this is the root cast directly; a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.workoutsContainer;
      LinearLayout workoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutsContainer == null) {
        break missingId;
      }

      return new CustomWorkoutCalendarDayBinding((RelativeLayout) rootView, dayName,
          dayNameContainer, mainContainer, workoutsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
