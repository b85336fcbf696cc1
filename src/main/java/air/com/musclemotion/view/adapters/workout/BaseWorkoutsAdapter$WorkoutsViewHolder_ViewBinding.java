/*
 * Stores the day-and-week, name and description TextViews of a workout row on WorkoutsViewHolder,
 * all looked up in the given row view. unbind nulls the three fields and allows only one call.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the day, name and description texts of a workout row.
 */
public class BaseWorkoutsAdapter$WorkoutsViewHolder_ViewBinding implements Unbinder {
  private BaseWorkoutsAdapter.WorkoutsViewHolder target;

  @UiThread
  public BaseWorkoutsAdapter$WorkoutsViewHolder_ViewBinding(
      BaseWorkoutsAdapter.WorkoutsViewHolder target, View source) {
    // The caller always supplies the row view, so there is no window fallback.
    this.target = target;

    // Each lookup fails at once if its id is missing or the view is not a TextView.
    target.dayAndWeek = Utils.findRequiredViewAsType(source, R.id.dayAndWeek, "field 'dayAndWeek'", TextView.class);
    target.workoutName = Utils.findRequiredViewAsType(source, R.id.workoutName, "field 'workoutName'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWorkoutsAdapter.WorkoutsViewHolder target = this.target;
    // target is null once unbind has run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayAndWeek = null;
    target.workoutName = null;
    target.descriptionView = null;
  }
}
