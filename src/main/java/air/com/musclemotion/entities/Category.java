/*
 * Realm record for a category with its exercises and subcategories, read from JSON by Gson. The
 * stored key is uniqueId, which initPrimaryKey builds from id and section once both are set, so
 * one id under two different sections gives two different keys.
 */
package air.com.musclemotion.entities;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Category extends RealmObject {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("section")
    @Expose(serialize = false, deserialize = false)
    private String section;

    @SerializedName("subcategories")
    private RealmList<SubCategory> subCategories;

    @SerializedName("exercises")
    private RealmList<ExerciseTheory> exercises;

    /**
     * Not part of the JSON; stays null until initPrimaryKey runs.
     */
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    private String uniqueId;

    public Category() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(RealmList<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public RealmList<ExerciseTheory> getExercises() {
        return exercises;
    }

    public void setExercises(RealmList<ExerciseTheory> exercises) {
        this.exercises = exercises;
    }

    /**
     * Uses id alone when section is null or empty, and otherwise appends section: id "5" with
     * section "abs" gives "5abs", and with no section just "5". Calling it before id or section is
     * set yields a stale key.
     */
    public void initPrimaryKey(){
        if (TextUtils.isEmpty(section)){
            this.uniqueId = this.id;
        } else {
            this.uniqueId = this.id + this.section;
        }
    }
}
