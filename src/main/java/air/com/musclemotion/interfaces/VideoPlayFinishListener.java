/*
 * Receives a notice, without arguments, that a video has finished playing.
 */
package air.com.musclemotion.interfaces;

public interface VideoPlayFinishListener {

    void videoPlayFinished();
}
