package air.com.musclemotion.interfaces.view;

public interface IExerciseVA extends IExercisePlayerVA {
}
