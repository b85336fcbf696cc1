package air.com.musclemotion.entities.workout;

public enum ActionButtonEvent {
}
