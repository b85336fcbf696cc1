/*
 * Holds one workout item as a Realm object that Gson can fill from JSON, where @SerializedName
 * maps snake_case keys such as display_id and exercise_id onto camel-case fields. Plain getters
 * and setters expose each field. clone returns a copy with a freshly built set list holding a
 * clone of each set, so editing the copy's sets leaves the original's untouched.
 */
package air.com.musclemotion.entities.workout;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WorkoutItemEntity extends RealmObject implements Cloneable{

    /**
     * Doubles as the Realm primary key, so each stored item needs a distinct id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    private String type;

    private String text;

    private int duration;

    @SerializedName("display_id")
    private int displayId;

    private RealmList<SetEntity> sets;

    @SerializedName("exercise_id")
    private String exerciseId;

    private String name;

    private String description;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    @SerializedName("creator_id")
    private String creatorId;

    @SerializedName("general_exercise_id")
    private String generalExerciseId;

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        WorkoutItemEntity item = (WorkoutItemEntity) super.clone();

        // A null set list stays null in the copy, while an empty one becomes a new empty list.
        if(getSets() != null) {
            RealmList<SetEntity> clonedSets = new RealmList<>();

            // Each set is copied with its own clone; a CloneNotSupportedException from any set
            // propagates and no copy is returned.
            for (SetEntity li : getSets()) {
                clonedSets.add((SetEntity)li.clone());
            }

            item.setSets(clonedSets);
        }

        return item;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDescription() {
        return description;
    }

    public int getDisplayId() {
        return displayId;
    }

    public int getDuration() {
        return duration;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getGeneralExerciseId() {
        return generalExerciseId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<SetEntity> getSets() {
        return sets;
    }

    public String getText() {
        return text;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getType() {
        return type;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSets(RealmList<SetEntity> sets) {
        this.sets = sets;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Realm and Gson create instances through this public no-argument constructor.
     */
    public WorkoutItemEntity() {
    }

    /**
     * Fills only type, exercise id, name and thumbnail; id and sets stay null, and duration and
     * display id stay 0.
     */
    public WorkoutItemEntity(String type, String exerciseId, String name, String thumbUrl) {
        this.type = type;
        this.exerciseId = exerciseId;
        this.name = name;
        this.thumbUrl = thumbUrl;
    }
}
