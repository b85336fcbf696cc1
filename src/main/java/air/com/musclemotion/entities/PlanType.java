package air.com.musclemotion.entities;

/**
 * A paid plan's billing period.
 */
public enum PlanType {
    THREE_YEARS,
    YEARLY,
    MONTHLY,
    ONETIME
}
