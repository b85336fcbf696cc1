/*
 * Orders workouts by date: each side's sorting-date string is parsed with the shared start-date
 * format and the parsed dates are compared, so sorting with it runs earliest first.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.utils.WorkoutUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class WorkoutDateComparator implements Comparator<WorkoutEntity> {

    public WorkoutDateComparator(WorkoutsListModel model) {}

    @Override
    public int compare(WorkoutEntity a, WorkoutEntity b) {
        SimpleDateFormat sdf = WorkoutUtils.getStartDateFormat();
        try {
            Date date1 = sdf.parse(a.getDateForSorting());
            Date date2 = sdf.parse(b.getDateForSorting());
            return date1 != null ? date1.compareTo(date2) : 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
