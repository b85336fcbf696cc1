/*
 * Gives callers access to a PlayerManager that the implementer holds.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.utils.PlayerManager;

public interface IVideoPlayerController {

    PlayerManager getPlayerManager();
}
