/*
 * Model calls to query or remove an exercise's download and to track exercise videos.
 */
package air.com.musclemotion.interfaces.model;

public interface IExercisePlayerMA extends IBaseMA {

    void getIsDownload(String exerciseId);

    void removeFromDownloads(String exerciseId);

    void trackExerciseVideo(String videoId);
}
