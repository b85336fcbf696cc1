package air.com.musclemotion.interfaces.model;

public interface IExerciseMA extends IBaseMA {
}
