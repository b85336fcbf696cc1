/*
 * Supplies week-based headers and ordering for a workouts fragment. formatHeader turns an Integer
 * into a week and day name with the presenter's Context, and sortWorkouts orders workouts by
 * dateForSorting read as a whole number.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.model.IWorkoutsFragmentMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutsFragmentPA;
import air.com.musclemotion.utils.WorkoutUtils;

import android.content.Context;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WorkoutsModel extends BaseWorkoutsModel implements IWorkoutsFragmentMA {

    public WorkoutsModel(IWorkoutsFragmentPA.MA presenterAction) {
        super(presenterAction);
    }

    @Override
    public final String formatHeader(WorkoutEntity workoutEntity, Object data) {
        // Returns an empty string when no presenter or Context is available. data must be an
        // Integer, or the cast throws.
        String weekAndDayName = "";
        if (getPresenter() != null) {
            Context context = ((IWorkoutsFragmentPA.MA) getPresenter()).getContext();
            if (context != null) {
                weekAndDayName = WorkoutUtils.getWeekAndDayName(context, ((Integer) data));
            }
        }
        return weekAndDayName;
    }

    @Override
    public final void sortWorkouts(List<WorkoutEntity> workouts) {
        // dateForSorting is parsed as an integer here, so "3" sorts before "12", unlike plain
        // string order. A non-numeric or null value throws NumberFormatException out of the sort.
        Collections.sort(workouts, new Comparator<WorkoutEntity>() {
            @Override
            public int compare(WorkoutEntity o1, WorkoutEntity o2) {
                Integer i1 = Integer.valueOf(o1.getDateForSorting());
                Integer i2 = Integer.valueOf(o2.getDateForSorting());
                return i1.compareTo(i2);
            }
        });
    }
}
