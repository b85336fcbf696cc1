/*
 * Holds a name and a description, fixed at construction, that Gson writes under the keys "name"
 * and "description"; the class has no getters.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

/**
 * A plan's or workout's new name and description.
 */
public class EditNameAndDescriptionRequest {

    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;

    public EditNameAndDescriptionRequest(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
