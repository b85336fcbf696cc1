/*
 * Binds ExercisesForWorkoutFragment's action button and exercise count view on top of the fields
 * bound by the ExercisesFragment binding, and nulls them again in unbind.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

public final class ExercisesForWorkoutFragment_ViewBinding extends ExercisesFragment_ViewBinding {
  private ExercisesForWorkoutFragment target;

  @UiThread
  public ExercisesForWorkoutFragment_ViewBinding(ExercisesForWorkoutFragment target, View source) {
    // The parent binding runs first, so the inherited fields are bound before these two.
    super(target, source);

    this.target = target;

    target.actionButton = Utils.findRequiredViewAsType(source, R.id.actionButton, "field 'actionButton'", ConstraintLayout.class);
    target.exercisesCountView = Utils.findRequiredViewAsType(source, R.id.exercisesCount, "field 'exercisesCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExercisesForWorkoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the exception above, and
    // super.unbind then releases the inherited fields.
    this.target = null;

    target.actionButton = null;
    target.exercisesCountView = null;

    super.unbind();
  }
}
