package air.com.musclemotion.interfaces.view;

public interface IBaseExercisesPreparatoryVA extends IBaseExercisesVideosVA {
}
