package air.com.musclemotion.bus;

/**
 * Posted on the RxBus when the user must be logged out.
 */
public class LogoutEvent {
}
