package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.interfaces.model.IBaseMA;

public interface IWorkoutsPagerFragmentMA extends IBaseMA {
}
