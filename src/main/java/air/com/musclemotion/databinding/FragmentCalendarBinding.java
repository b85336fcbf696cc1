/*
 * Binds the fragment_calendar layout. inflate builds the view tree and passes it to bind, which
 * finds a CalendarView and an AppCompatTextView under the root and stores them, with the root, in
 * a new instance. If either child is missing, bind throws a NullPointerException naming the first
 * absent id, checking calendarView before pastWorkoutTutorialView.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.calendar.CalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatTextView pastWorkoutTutorialView;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatTextView pastWorkoutTutorialView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.pastWorkoutTutorialView = pastWorkoutTutorialView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned View equal to the layout
    // root, which bind casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.pastWorkoutTutorialView;
      AppCompatTextView pastWorkoutTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (pastWorkoutTutorialView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching the type getRoot returns; a root of any
      // other type makes this cast throw.
      return new FragmentCalendarBinding((LinearLayout) rootView, calendarView,
          pastWorkoutTutorialView);
    }
    // id still holds whichever of the two lookups failed, so the message names exactly one
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
