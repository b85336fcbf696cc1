/*
 * Realm-stored feed entry filled from JSON, where each field's SerializedName gives its key;
 * "timestamp" fills date and "muscular_id" fills muscularId. The target ids are separate string
 * fields, and the getters return them unchanged, including null.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An entry of the news or popular feed, pointing at a theory video, an exercise, a muscle, a
 * joint or a plan.
 */
public class NewsItem extends RealmObject {

    /**
     * As the primary key, id lets insertOrUpdate replace an existing row instead of adding a
     * second one, so two items with the same id end up as one stored row.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * The JSON key is "timestamp", stored as a long.
     */
    @SerializedName("timestamp")
    private long date;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("theory_id")
    private String theoryId;
    @SerializedName("section")
    private String section;
    @SerializedName("exercise_id")
    private String exerciseId;
    @SerializedName("muscular_id")
    private String muscularId;
    @SerializedName("skeletal_id")
    private String skeletalId;
    @SerializedName("mmplan_id")
    private String mmplanId;
    @SerializedName("mmplan_display_id")
    private String mmplanDisplayId;
    @SerializedName("news_id")
    private String newsId;
    @SerializedName("general_theory_id")
    private String generalTheoryId;
    @SerializedName("general_exercise_id")
    private String generalExerciseId;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getTheoryId() {
        return theoryId;
    }

    public String getSection() {
        return section;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getMuscularId() {
        return muscularId;
    }

    public String getSkeletalId() {
        return skeletalId;
    }
}
