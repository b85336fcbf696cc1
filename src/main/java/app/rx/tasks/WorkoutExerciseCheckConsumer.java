/*
 * Passes the answer to whether an exercise was already added on to the WorkoutModel presenter
 * through checkedWasExerciseAddedAlready, and drops it when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutModel;

import io.reactivex.functions.Consumer;

public final class WorkoutExerciseCheckConsumer implements Consumer<Boolean> {
    public final WorkoutModel model;

    public WorkoutExerciseCheckConsumer(final WorkoutModel model) {
        this.model = model;
    }

    @Override
    public void accept(final Boolean response) {
        validatePresenter(response);
    }

    private void validatePresenter(final Boolean response) {
        if (model.getPresenter() != null)
            model.getPresenter().checkedWasExerciseAddedAlready(response);
    }
}
