/*
 * Declares calendar view calls that take an int day, plus one that shows workouts held in a map
 * with Integer keys.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.CalendarItemEntity;

import java.util.HashMap;

public interface ICalendarFragmentVA extends IBaseVA {

    void calendarDaySelected(int day);

    void displayWorkouts(HashMap<Integer, CalendarItemEntity> workouts);

    void setCalendarSelectedDay(int day);
}
