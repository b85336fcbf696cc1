package air.com.musclemotion.utils;

/**
 * How downloads are offered. The first four are told apart by position (ordinal): offline or
 * online, paid or free. OFFLINE_MODE opens a downloaded video without the network;
 * DISABLE_DOWNLOAD hides the download action.
 */
public enum DownloadsMode {
    OFFLINE_PAID,
    OFFLINE_FREE,
    ONLINE_PAID,
    ONLINE_FREE,
    OFFLINE_MODE,
    DISABLE_DOWNLOAD
}
