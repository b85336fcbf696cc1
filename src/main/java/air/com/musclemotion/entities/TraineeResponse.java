/*
 * Response holder that pairs a message with a Trainee.
 */
package air.com.musclemotion.entities;

public class TraineeResponse {

    private String message;
    /**
     * The field is named user, and getTrainee returns it.
     */
    private Trainee user;

    public String getMessage() {
        return message;
    }

    public Trainee getTrainee() {
        return user;
    }
}
