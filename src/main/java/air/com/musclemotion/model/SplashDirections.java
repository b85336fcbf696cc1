package air.com.musclemotion.model;

/**
 * Where the old splash screen sends the user once its data is ready.
 */
public enum SplashDirections {
    MAIN,
    LOGIN,
    INTRO,
    DOWNLOAD
}
