package air.com.musclemotion.entities;

/**
 * The newest app build, from the remote database; active turns the update prompt on.
 */
public class AppVersionModel {
    public int active;
    public int android_latest_build_number;
}
