/*
 * Holds one exercise asset as both a Realm row and a Gson mapping target. The @SerializedName keys
 * feed the persisted fields, including three video lists, muscle groups and filter ids. Fields
 * marked @Ignore are not stored by Realm and start null on every instance until a caller fills
 * them through setters. Everything else is plain get/set with no validation or derived values.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class AssetExtendedEJ extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one stored asset per id value.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("analyse_table_image_url")
    private String analyseImageUrl;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("mode")
    private String mode;

    /**
     * Despite the JSON key, this maps to a MuscleGroups object rather than a plain list of ids.
     */
    @SerializedName("muscle_ids")
    private MuscleGroups muscleGroups;

    @SerializedName("preparatory_exercises")
    private RealmList<Video> preparatoryExercises;

    @SerializedName("mistake_videos")
    private RealmList<Video> mistakeVideos;

    @SerializedName("correct_videos")
    private RealmList<Video> correctVideos;

    /**
     * Filter ids, each wrapped in a RealmString and exposed read-only through getFilters.
     */
    @SerializedName("filter_ids")
    private RealmList<RealmString> filters;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("last_sync")
    private long lastSync;

    //added by application
    @Expose(serialize = false, deserialize = false)
    @SerializedName("content_language")
    private String language;

    @Ignore
    private transient List<Integer> filterIds = null;

    /**
     * The four muscle-role lists here (targets, synergists, stabilizers, lengthenings) are not
     * persisted, so after a Realm read they are null until a caller sets them.
     */
    @Ignore
    private List<MuscleItemCJ> targets;

    @Ignore
    private List<MuscleItemCJ> synergists;

    @Ignore
    private List<MuscleItemCJ> stabilizers;

    @Ignore
    private List<MuscleItemCJ> lengthenings;

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(final long last_sync) {
        this.lastSync = last_sync;
    }

    public AssetExtendedEJ() {
    }

    public String getAnalyseImageUrl() {
        return analyseImageUrl;
    }

    public void setAnalyseImageUrl(final String analyseImageUrl) {
        this.analyseImageUrl = analyseImageUrl;
    }


    public RealmList<Video> getCorrectVideos() {
        return correctVideos;
    }

    public void setCorrectVideos(final RealmList<Video> correctVideos) {
        this.correctVideos = correctVideos;
    }

    /**
     * Returns the filter list typed as plain List; this class has no setter for it.
     */
    public List<RealmString> getFilters() {
        return filters;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public List<MuscleItemCJ> getLengthenings() {
        return lengthenings;
    }

    public void setLengthenings(final List<MuscleItemCJ> lengthenings) {
        this.lengthenings = lengthenings;
    }

    public RealmList<Video> getMistakeVideos() {
        return mistakeVideos;
    }

    public void setMistakeVideos(final RealmList<Video> mistakeVideos) {
        this.mistakeVideos = mistakeVideos;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public MuscleGroups getMuscleGroups() {
        return muscleGroups;
    }

    public void setMuscleGroups(final MuscleGroups muscleGroups) {
        this.muscleGroups = muscleGroups;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public RealmList<Video> getPreparatoryExercises() {
        return preparatoryExercises;
    }

    public void setPreparatoryExercises(final RealmList<Video> preparatoryExercises) {
        this.preparatoryExercises = preparatoryExercises;
    }

    public List<MuscleItemCJ> getStabilizers() {
        return stabilizers;
    }

    public void setStabilizers(final List<MuscleItemCJ> stabilizers) {
        this.stabilizers = stabilizers;
    }

    public List<MuscleItemCJ> getSynergists() {
        return synergists;
    }

    public void setSynergists(final List<MuscleItemCJ> synergists) {
        this.synergists = synergists;
    }

    public List<MuscleItemCJ> getTargets() {
        return targets;
    }

    public void setTargets(final List<MuscleItemCJ> targets) {
        this.targets = targets;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(final String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(final boolean paid) {
        isPaid = paid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    /**
     * Mapped from JSON and persisted, but the class offers only a getter, so code outside it
     * cannot assign this value directly.
     */
    @SerializedName("general_exercise_id")
    private String generalExerciseId;

    public String getGeneralExerciseId() {
        return generalExerciseId;
    }
}
