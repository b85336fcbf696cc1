package air.com.musclemotion.entities;

public enum ActionStatus {
}
