/*
 * Extends the exercise player model with exercise loading, a connection check for an id, and
 * exercise and mistake video tracking.
 */
package air.com.musclemotion.interfaces.model;

public interface IExerciseMA extends IExercisePlayerMA {

    void loadExercise(String id, String specificVideoId, String startScreen, String senderId);

    void checkInternetConnection(String id);

    void trackExerciseVideo(String videoId);

    void trackMistakeVideo(String videoId);
}
