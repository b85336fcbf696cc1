/*
 * Binds the top-right text view of a workout list row holder after the parent binding fills the
 * inherited views, and clears it on unbind before the parent clears its own.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter$WorkoutsViewHolder_ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class WorkoutsListAdapter$WorkoutsListHolder_ViewBinding extends BaseWorkoutsAdapter$WorkoutsViewHolder_ViewBinding {
  private WorkoutsListAdapter.WorkoutsListHolder target;

  @UiThread
  public WorkoutsListAdapter$WorkoutsListHolder_ViewBinding(
      WorkoutsListAdapter.WorkoutsListHolder target, View source) {
    super(target, source);

    this.target = target;

    target.rightTopView = Utils.findRequiredViewAsType(source, R.id.rightTopView, "field 'rightTopView'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkoutsListAdapter.WorkoutsListHolder target = this.target;
    // A second unbind throws, because the first call nulls target, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTopView = null;

    super.unbind();
  }
}
