/*
 * Persists a plane in Realm with an id, a name and its list of ActionPlaneCJ actions, filled from
 * JSON by Gson. The JSON key id maps to planeId, which is also the Realm primary key. equals and
 * hashCode look only at planeId and name, so two planes whose action lists differ still count as
 * equal.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlaneCJ extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    private String planeId;
    @SerializedName("name")
    private String name;
    @SerializedName("actions")
    private RealmList<ActionPlaneCJ> actions;

    /**
     * No-argument constructor for Realm, which creates the object first and sets its fields
     * afterwards.
     */
    public PlaneCJ() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaneCJ planeCJ = (PlaneCJ) o;

        // Null-safe check: two null ids match, while a null id never matches a non-null one.
        if (planeId != null ? !planeId.equals(planeCJ.planeId) : planeCJ.planeId != null)
            return false;
        return name != null ? name.equals(planeCJ.name) : planeCJ.name == null;
    }

    public RealmList<ActionPlaneCJ> getActions() {
        return actions;
    }

    public String getName() {
        return name;
    }

    public String getPlaneId() {
        return planeId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with null counting as 0 and the usual factor of 31,
        // so equal objects always get equal hashes.
        int result = planeId != null ? planeId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public void setActions(RealmList<ActionPlaneCJ> actions) {
        this.actions = actions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaneId(String planeId) {
        this.planeId = planeId;
    }

    @Override
    public String toString() {
        return "PlaneCJ{" +
                "planeId='" + planeId + '\'' +
                ", name='" + name + '\'' +
                ", actions=" + actions +
                '}';
    }
}
