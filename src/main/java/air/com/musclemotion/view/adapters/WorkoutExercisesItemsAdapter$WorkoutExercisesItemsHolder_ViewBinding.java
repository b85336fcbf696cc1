/*
 * Wires a workout exercise row holder to its views: the superclass binds its own fields first,
 * then the checkbox container and checkbox are looked up in the source view by id and cast. unbind
 * reverses this, nulling these two fields before letting the superclass clear its own.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

public class WorkoutExercisesItemsAdapter$WorkoutExercisesItemsHolder_ViewBinding extends VideoAdapter$ViewHolder_ViewBinding {
    private WorkoutExercisesItemsAdapter.WorkoutExercisesItemsHolder target;

    @UiThread
    public WorkoutExercisesItemsAdapter$WorkoutExercisesItemsHolder_ViewBinding(WorkoutExercisesItemsAdapter.WorkoutExercisesItemsHolder target, View source) {
        super(target, source);

        this.target = target;

        target.checkboxContainer = Utils.findRequiredViewAsType(source, R.id.checkboxContainer, "field 'checkboxContainer'", FrameLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        WorkoutExercisesItemsAdapter.WorkoutExercisesItemsHolder target = this.target;
        // A second unbind call throws here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkboxContainer = null;
        target.checkbox = null;

        super.unbind();
    }
}
