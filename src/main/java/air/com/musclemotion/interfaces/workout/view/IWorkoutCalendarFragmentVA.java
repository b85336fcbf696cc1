package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.interfaces.view.IBaseVA;

public interface IWorkoutCalendarFragmentVA extends IBaseVA {
}
