package air.com.musclemotion.utils;

/**
 * How fast the measured download speed is, from slow (Normal) to fast (Great); the player's buffer
 * sizes follow it.
 */
public enum NetworkConnectionQuality {
    Normal,
    Good,
    Great
}
