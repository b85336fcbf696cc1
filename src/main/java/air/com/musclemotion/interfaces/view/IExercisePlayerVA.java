package air.com.musclemotion.interfaces.view;

public interface IExercisePlayerVA extends IBaseVA {
}
