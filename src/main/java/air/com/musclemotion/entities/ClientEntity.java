/*
 * Stores a client profile that Gson fills from JSON and Realm keeps, together with the coaches
 * linked to that client. Only id, phone_number and language_id carry explicit JSON names; Gson
 * matches the other fields by their own names. Age, weight and height are kept as strings, so any
 * number parsing is left to the caller.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClientEntity extends RealmObject {
    /**
     * Primary key, so Realm keeps at most one stored client per id.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    private String name;
    @SerializedName("phone_number")
    private String phoneNumber;
    private String email;
    /**
     * Holds the value of the JSON key language_id under a shorter field name.
     */
    @SerializedName("language_id")
    private String language;
    private String age;
    private String gender;
    private String weight;
    private String height;
    private String picture;
    /**
     * Linked list of CoachEntity rows; each coach is a separate Realm object with no key of its
     * own.
     */
    private RealmList<CoachEntity> coaches;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public ClientEntity() {
    }

    public String getAge() {
        return age;
    }

    public RealmList<CoachEntity> getCoaches() {
        return coaches;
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

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPicture() {
        return picture;
    }

    public String getWeight() {
        return weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCoaches(RealmList<CoachEntity> coaches) {
        this.coaches = coaches;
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

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
