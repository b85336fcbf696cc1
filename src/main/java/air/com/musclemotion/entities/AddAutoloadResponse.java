/*
 * Response body read by Gson holding a message and an AutoLoadEntity, with getters only, so the
 * fields are set reflectively.
 */
package air.com.musclemotion.entities;

public class AddAutoloadResponse {
    private String message;
    private AutoLoadEntity autoload;

    public String getMessage() {
        return message;
    }

    public AutoLoadEntity getAutoload() {
        return autoload;
    }
}
