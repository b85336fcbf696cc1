package air.com.musclemotion.interfaces.model;

public interface IExercisePlayerMA extends IBaseMA {
}
