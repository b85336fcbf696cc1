/*
 * Holds the structure and actions texts read from JSON and stored by Realm.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DescriptionCJ extends RealmObject {
  @SerializedName("structure")
  private String structure;
  @SerializedName("actions")
  private String actions;

  /**
   * Returns an empty string in place of null so callers need no null check; the setters still
   * store null as given.
   */
  public String getActions() {
    return actions == null ? "" : actions;
  }

  public void setActions(String actions) {
    this.actions = actions;
  }

  public String getStructure() {
    return structure == null ? "" : structure;
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }
}
