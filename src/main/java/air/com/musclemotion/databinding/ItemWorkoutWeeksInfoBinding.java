/*
 * Binds the item_workout_weeks_info layout, a LinearLayout root with two AppCompatTextViews,
 * todayView and workoutsMessageView. inflate produces the root from the layout, and bind locates
 * both text views by id. bind returns the binding, or throws with the name of the id it could not
 * find.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkoutWeeksInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView todayView;

  @NonNull
  public final AppCompatTextView workoutsMessageView;

  private ItemWorkoutWeeksInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView todayView, @NonNull AppCompatTextView workoutsMessageView) {
    this.rootView = rootView;
    this.todayView = todayView;
    this.workoutsMessageView = workoutsMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutWeeksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutWeeksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view only when asked keeps one inflate path for both the
    // attached and unattached cases.
    View root = inflater.inflate(R.layout.item_workout_weeks_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutWeeksInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // todayView is searched first, so if both views are missing, the error names todayView.
      id = R.id.todayView;
      AppCompatTextView todayView = ViewBindings.findChildViewById(rootView, id);
      if (todayView == null) {
        break missingId;
      }

      id = R.id.workoutsMessageView;
      AppCompatTextView workoutsMessageView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMessageView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast requires the layout root to be a LinearLayout.
      return new ItemWorkoutWeeksInfoBinding((LinearLayout) rootView, todayView, workoutsMessageView);
    }
    // Only reached through a break, never after the return above, so id always names a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
