/*
 * A playable item described by its id and by its asset, audio and subtitle URLs.
 */
package air.com.musclemotion.interfaces;

public interface IVideoPlayerItem {

    String getAssetUrl();

    String getAudioUrl();

    String getId();

    String getSubtitlesUrl();
}
