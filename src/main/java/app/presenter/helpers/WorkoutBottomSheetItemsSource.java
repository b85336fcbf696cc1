/*
 * Observable source that flattens a list of workouts into the rows of a bottom sheet. The rows are
 * an optional title row from the presenter, then, for each workout, a header row followed by that
 * workout's own rows, with a yellow line row between workouts. The presenter supplies the title
 * and the context used for the texts and rows. The finished list is emitted once.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutBottomSheetItemsSource implements ObservableOnSubscribe<List> {

    private final WorkoutsBottomSheetPresenter presenter;

    private final List<WorkoutEntity> workouts;

    public WorkoutBottomSheetItemsSource(WorkoutsBottomSheetPresenter presenter, List<WorkoutEntity> workouts) {
        this.presenter = presenter;
        this.workouts = workouts;
    }

    @Override
    public void subscribe(ObservableEmitter<List> observableEmitter) throws Exception {
        WorkoutsBottomSheetPresenter presenter = this.presenter;
        List<WorkoutEntity> workouts = this.workouts;
        // The list is raw because it holds both WorkoutBottomSheetItem rows and whatever
        // prepareAdapterItemsFromWorkout returns.
        List items = new ArrayList<>();
        WorkoutBottomSheetItem titleItem = presenter.getTitleItem();
        if (titleItem != null) {
            items.add(titleItem);
        }
        int size = workouts.size();
        for (int i = 0; i < size; i++) {
            // Separators go only between workouts: with a title and workouts A and B, the list is
            // title, header A, A's rows, line, header B, B's rows. No workouts leaves just the
            // title, or an empty list when there is no title.
            if (i > 0) {
                items.add(WorkoutBottomSheetItem.createYellowLineItem());
            }
            WorkoutEntity workout = workouts.get(i);
            String exercisesCount = WorkoutUtils.getExercisesCountMessage(presenter.getContext(), workout);
            String description = workout.getDescription();
            items.add(WorkoutBottomSheetItem.createHeaderItem(workout.getName(), exercisesCount, description));
            List workoutItems = WorkoutUtils.prepareAdapterItemsFromWorkout(presenter.getContext(), workout);
            items.addAll(workoutItems);
        }
        observableEmitter.onNext(items);
        observableEmitter.onComplete();
    }
}
