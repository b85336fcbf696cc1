/*
 * Read-only response holder that pairs a message text with the returned TargetEntity.
 */
package air.com.musclemotion.entities;

public class TargetResponse {

    private String message;
    private TargetEntity target;

    public String getMessage() {
        return message;
    }

    public TargetEntity getTarget() {
        return target;
    }
}
