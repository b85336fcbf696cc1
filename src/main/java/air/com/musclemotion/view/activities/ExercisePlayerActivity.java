/*
 * Exercise player screen that keeps all paging and analytics behaviour from ExerciseActivity,
 * adding a per-exercise tag of the form class name, "_id_", exerciseId, and sensor-driven
 * orientation.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IExercisePA;

public class ExercisePlayerActivity<VA extends IExercisePA.VA> extends ExerciseActivity<VA> {

    @Override
    public String getTagName() {
        return  new StringBuilder(ExercisePlayerActivity.class.getSimpleName())
                .append("_id_")
                .append(exerciseId)
                .toString();
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }
}
