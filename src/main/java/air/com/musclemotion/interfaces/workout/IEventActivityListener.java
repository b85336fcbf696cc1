package air.com.musclemotion.interfaces.workout;

public interface IEventActivityListener {
}
