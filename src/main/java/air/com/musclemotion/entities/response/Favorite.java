package air.com.musclemotion.entities.response;

/**
 * The body of a favorite-status or removal answer; callers read only the HTTP status.
 */
public class Favorite {
}
