/*
 * Unwraps the folders array of a server answer. A missing key leaves the list null, so callers
 * must check it.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.model.ExerciseFolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's folders.
 */
public class Folders {

    @SerializedName("folders")
    private List<ExerciseFolder> folders;

    public List<ExerciseFolder> getFolders() {
        return folders;
    }
}
