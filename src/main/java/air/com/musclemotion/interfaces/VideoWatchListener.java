/*
 * Receives the id of a video that has been reported as consumed.
 */
package air.com.musclemotion.interfaces;

public interface VideoWatchListener {

    void videoConsumed(String videoId);
}
