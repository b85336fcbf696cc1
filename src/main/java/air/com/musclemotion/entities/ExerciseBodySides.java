/*
 * Groups three JCESide links read from the JSON keys back, front and side, stored as one Realm
 * object. Any link stays null when its key is absent, so callers must check each before use.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ExerciseBodySides extends RealmObject {
  @SerializedName("back")
  private JCESide back;
  @SerializedName("front")
  private JCESide front;
  @SerializedName("side")
  private JCESide side;

  public JCESide getBack() {
    return back;
  }

  public JCESide getFront() {
    return front;
  }

  public JCESide getSide() {
    return side;
  }

  public void setBack(JCESide back) {
    this.back = back;
  }

  public void setFront(JCESide front) {
    this.front = front;
  }

  public void setSide(JCESide side) {
    this.side = side;
  }
}
