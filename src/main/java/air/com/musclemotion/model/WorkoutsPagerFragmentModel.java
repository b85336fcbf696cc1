package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsPagerFragmentMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsPagerFragmentPA;
import air.com.musclemotion.utils.WorkoutUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A model class for the workouts view pager page
 */
public class WorkoutsPagerFragmentModel extends BaseWorkoutsModel implements IWorkoutsPagerFragmentMA {

    /**
     * Constructor of the model
     *
     * @param presenterAction is a reference to the {@link IWorkoutsPagerFragmentPA.MA} which the model uses to interact
     */
    public WorkoutsPagerFragmentModel(IWorkoutsPagerFragmentPA.MA presenterAction) {
        super(presenterAction);
    }

    /**
     * data must be a date String in the start-date format. The calendar date is set before the day
     * name is computed, so it is kept even when parsing fails and the header stays empty.
     */
    @Override
    public final String formatHeader(WorkoutEntity workoutEntity, Object data) {
        String header = "";
        try {
            workoutEntity.setCalendarDate((String) data);
            header = WorkoutUtils.getDayName((String) data);
        } catch (ParseException e) {
            // the header stays empty when the date cannot be parsed
        }
        return header;
    }

    @Override
    public final void sortWorkouts(List<WorkoutEntity> workouts) {
        // Chronological order, the same rule as the workout list. Pairs with unparsable dates
        // compare as equal after the stack trace is printed. The stable sort keeps input order for
        // ties.
        Collections.sort(workouts, new Comparator<WorkoutEntity>() {
            @Override
            public int compare(WorkoutEntity o1, WorkoutEntity o2) {
                DateFormat dateFormat = WorkoutUtils.getStartDateFormat();
                try {
                    Date date1 = dateFormat.parse(o1.getDateForSorting());
                    Date date2 = dateFormat.parse(o2.getDateForSorting());
                    if (date1 != null) {
                        return date1.compareTo(date2);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }
}
