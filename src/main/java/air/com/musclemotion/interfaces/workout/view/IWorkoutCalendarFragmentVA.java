/*
 * Declares a calendar view that displays a HashMap from String keys to RealmString lists and takes
 * a selected day.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.interfaces.view.IBaseVA;

import air.com.musclemotion.realm.RealmString;

import java.util.HashMap;
import java.util.List;

public interface IWorkoutCalendarFragmentVA extends IBaseVA {

    void displayWorkouts(HashMap<String, List<RealmString>> map);

    void calendarDaySelected(String day);
}
