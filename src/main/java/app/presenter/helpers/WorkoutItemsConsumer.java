/*
 * Success callback for workout rows that unlocks the UI and passes the items to the workout view,
 * provided a view is attached.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.workout.view.IWorkoutVA;
import air.com.musclemotion.presenter.WorkoutPresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutItemsConsumer implements Consumer<List> {

    private final WorkoutPresenter presenter;

    public WorkoutItemsConsumer(WorkoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull List items) throws Exception {
        WorkoutPresenter presenter = this.presenter;
        if (presenter.getView() != null) {
            // Unlocking comes first, so the lock is released before the rows are displayed. The
            // view must implement IWorkoutVA.
            presenter.getView().unlockUi();
            ((IWorkoutVA) presenter.getView()).displayWorkoutItems(items);
        }
    }
}
