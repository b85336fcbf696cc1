/*
 * Holds one theory entry with its name, thumbnail, first video and paid and coming-soon flags,
 * filled by Gson from JSON and stored by Realm. It shares most JSON keys with ExerciseItem but
 * keeps the thumbnail in thumbUrl and has no filters, name_en or index.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExerciseTheory extends RealmObject {
  /**
   * Primary key, so Realm keeps at most one theory entry per id.
   */
  @PrimaryKey
  @SerializedName("id")
  private String id;
  @SerializedName("is_paid")
  private boolean isPaid;
  @SerializedName("name")
  private String name;
  @SerializedName("thumbnail_image_url")
  private String thumbUrl;
  @SerializedName("comingsoon")
  private boolean comingsoon;
  @SerializedName("first_video")
  private String firstVideo;

  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public String getFirstVideo() {
    return firstVideo;
  }

  public boolean isComingsoon() {
    return comingsoon;
  }

  public void setComingsoon(boolean comingsoon) {
    this.comingsoon = comingsoon;
  }

  public void setFirstVideo(String firstVideo) {
    this.firstVideo = firstVideo;
  }

  public boolean isPaid() {
    return isPaid;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPaid(boolean paid) {
    isPaid = paid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
