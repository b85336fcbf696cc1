package air.com.musclemotion.model;

/**
 * Where the user opened the pricing screen from, for analytics.
 */
public enum PricingEntryPointType {
    LOCK,
    ADD_CLIENT,
    PROFILE,
    MY_CLIENTS,
    MENU,
    BANNER
}
