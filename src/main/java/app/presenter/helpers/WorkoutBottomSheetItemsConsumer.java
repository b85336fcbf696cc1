/*
 * Delivers the prepared bottom-sheet rows to the workout bottom-sheet view when one is attached,
 * and drops them otherwise.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutBottomSheetItemsConsumer implements Consumer<List> {

    private final WorkoutsBottomSheetPresenter presenter;

    public WorkoutBottomSheetItemsConsumer(WorkoutsBottomSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List items) throws Exception {
        WorkoutsBottomSheetPresenter presenter = this.presenter;
        // The raw list mixes row types from the source and is passed on as is. The view must
        // implement IWorkoutBottomSheetVA.
        if (presenter.getView() != null) {
            ((IWorkoutBottomSheetVA) presenter.getView()).itemsLoaded(items);
        }
    }
}
