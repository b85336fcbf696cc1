package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.interfaces.view.IBaseVA;

import java.util.HashMap;

public interface IWorkoutCalendarFragmentVA extends IBaseVA {

    void displayWorkouts(HashMap map);

    void calendarDaySelected(String day);
}
