/*
 * Reads the JSON array under "workout_items" into a RealmList of WorkoutItemEntity; getItems
 * returns that list, or null if the key is absent.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * Workout items just created.
 */
public class WorkoutEntitiesResponse {

    @SerializedName("workout_items")
    private RealmList<WorkoutItemEntity> items;

    public RealmList<WorkoutItemEntity> getItems() {
        return items;
    }
}
