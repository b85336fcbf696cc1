package air.com.musclemotion.entities.response;

import air.com.musclemotion.model.ExerciseFolder;

import com.google.gson.annotations.SerializedName;

/**
 * A folder after a change, with the server's message about it.
 */
public class FolderResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("folder")
    private ExerciseFolder folder;

    public String getMessage() {
        return message;
    }

    public ExerciseFolder getFolder() {
        return folder;
    }
}
