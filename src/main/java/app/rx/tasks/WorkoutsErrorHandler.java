/*
 * On error it reports an empty workout list to the presenter instead of an error, so the view
 * shows no workouts. Nothing happens when the presenter is null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseWorkoutsModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class WorkoutsErrorHandler implements Consumer<Throwable> {

    private final BaseWorkoutsModel model;

    public WorkoutsErrorHandler(BaseWorkoutsModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().workoutsLoaded(new ArrayList<>());
        }
    }
}
