package air.com.musclemotion.entities;

/**
 * The stage of a user action reported to analytics.
 */
public enum ActionStatus {
    STARTED
}
