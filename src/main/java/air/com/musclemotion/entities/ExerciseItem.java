/*
 * Holds one exercise entry in a list, filled by Gson from JSON and stored by Realm, with its paid
 * and coming-soon flags, first video, target muscle, thumbnail and filter ids. It declares no
 * primary key, so Realm does not merge entries by id.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ExerciseItem extends RealmObject {
  @SerializedName("id")
  private String id;
  @SerializedName("is_paid")
  private boolean isPaid;
  @SerializedName("name")
  private String name;
  @SerializedName("name_en")
  private String nameEnglish;
  @SerializedName("comingsoon")
  private boolean comingsoon;
  @SerializedName("first_video")
  private String firstVideo;
  @SerializedName("target_muscle")
  private String targetMuscle;
  /**
   * The filter ids are wrapped as RealmString objects, one per id, since the list holds Realm
   * objects rather than plain strings.
   */
  @SerializedName("filter_ids")
  private RealmList<RealmString> filters;
  @SerializedName("thumbnail_image_url")
  private String thumbnailUrl;
  /**
   * Has no JSON name annotation and no setter, so Gson fills it only from a key named index and it
   * stays 0 otherwise.
   */
  private int index;

  public RealmList<RealmString> getFilters() {
    return filters;
  }

  public void setFilters(
      RealmList<RealmString> filters) {
    this.filters = filters;
  }

  public void setComingsoon(boolean comingsoon) {
    this.comingsoon = comingsoon;
  }

  public void setFirstVideo(String firstVideo) {
    this.firstVideo = firstVideo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNameEnglish(String nameEnglish) {
    this.nameEnglish = nameEnglish;
  }

  public boolean isPaid() {
    return isPaid;
  }

  public void setPaid(boolean paid) {
    isPaid = paid;
  }

  public String getTargetMuscle() {
    return targetMuscle;
  }

  public void setTargetMuscle(String targetMuscle) {
    this.targetMuscle = targetMuscle;
  }

  public boolean isComingsoon() {
    return comingsoon;
  }

  public String getFirstVideo() {
    return firstVideo;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getIndex() {
    return index;
  }

  public String getName() {
    return name;
  }

  public String getNameEnglish() {
    return nameEnglish;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }
}
