/*
 * Wraps the inflated item_workout_calendar_page_with_dates layout, whose root is a RelativeLayout,
 * and exposes its one required child as a nested CustomWorkoutCalendarDaysBinding. The inflate
 * overloads create the view tree and hand it to bind. bind looks up the child by id and either
 * builds the binding or throws with the name of the missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkoutCalendarPageWithDatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomWorkoutCalendarDaysBinding calendarDay;

  private ItemWorkoutCalendarPageWithDatesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWorkoutCalendarDaysBinding calendarDay) {
    this.rootView = rootView;
    this.calendarDay = calendarDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutCalendarPageWithDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutCalendarPageWithDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards only when asked, so parent
    // supplies only layout params and bind always runs on the root itself.
    View root = inflater.inflate(R.layout.item_workout_calendar_page_with_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutCalendarPageWithDatesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarDay;
      View calendarDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay == null) {
        break missingId;
      }
      // The found child is bound again through its own binding class, so callers reach its views
      // through calendarDay rather than through a plain View.
      CustomWorkoutCalendarDaysBinding binding_calendarDay = CustomWorkoutCalendarDaysBinding.bind(calendarDay);

      return new ItemWorkoutCalendarPageWithDatesBinding((RelativeLayout) rootView,
          binding_calendarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
