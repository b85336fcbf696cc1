/*
 * Realm-stored subcategory record, filled from JSON, that holds an id, a display name and the ids
 * of the exercises it groups. Its accessors only read and write those three fields.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SubCategoryEJ extends RealmObject {

    /**
     * Each exercise id is held as a RealmString entry in a RealmList rather than as a plain
     * String.
     */
    @SerializedName("exercise_ids")
    private RealmList<RealmString> exercisesIds;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String subCategoryName;

    public RealmList<RealmString> getExercisesIds() {
        return exercisesIds;
    }

    public String getSubCategoryId() {
        return id;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setExercisesIds(RealmList<RealmString> exercisesIds) {
        this.exercisesIds = exercisesIds;
    }

    /**
     * Writes the field that is read from the JSON key "id"; the accessor names say subCategoryId
     * even though the field is just id.
     */
    public void setSubCategoryId(String subCategoryId) {
        id = subCategoryId;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }
}
