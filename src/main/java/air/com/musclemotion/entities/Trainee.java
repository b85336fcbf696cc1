/*
 * Stores a trainee profile in Realm, keyed by id and filled from JSON by Gson. It holds contact
 * details, body measurements kept as text, notes, a creation time and a list of plans as
 * RealmString values. Every field has a plain getter and setter with no checks. plansCount is kept
 * separately from plans, and setPlans never changes it.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Trainee extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one stored trainee per id; it maps to the JSON key id.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    private String name;
    private String email;
    /**
     * The JSON key phone_number maps to this field, and draft_watch maps to draftWatch below.
     */
    @SerializedName("phone_number")
    private String phoneNumber;
    private String picture;
    @SerializedName("draft_watch")
    private boolean draftWatch;
    /**
     * Age, height and weight are free text, so no unit or numeric range is enforced. For example,
     * 180 and 180 cm are both stored exactly as given.
     */
    private String age;
    private String height;
    private String gender;
    private String weight;
    /**
     * Defaults to 0 when never set; this class does not fix a unit for it.
     */
    private long createdAt;
    private String notes;
    private RealmList<RealmString> plans;
    @Expose(deserialize = false, serialize = false)
    private long plansCount;

    /**
     * No-argument constructor for Realm, which fills fields after creating the object.
     */
    public Trainee() {
    }

    public String getAge() {
        return age;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPicture() {
        return picture;
    }

    public RealmList<RealmString> getPlans() {
        return plans;
    }

    /**
     * Returns whatever setPlansCount last stored. It is not derived from plans, so it can differ
     * from plans.size().
     */
    public long getPlansCount() {
        return plansCount;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isDraftWatch() {
        return draftWatch;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDraftWatch(boolean draftWatch) {
        this.draftWatch = draftWatch;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPlans(RealmList<RealmString> plans) {
        this.plans = plans;
    }

    public void setPlansCount(long plansCount) {
        this.plansCount = plansCount;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
