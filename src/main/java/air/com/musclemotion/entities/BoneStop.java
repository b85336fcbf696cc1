/*
 * Realm record, read from JSON by Gson, that groups the BoneClickable entries belonging to one
 * integer stop value. The stop stays 0 and the list null when the JSON leaves them out.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BoneStop extends RealmObject {

    @SerializedName("stop")
    private int stop;

    @SerializedName("clickables")
    private RealmList<BoneClickable> clickables;

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public RealmList<BoneClickable> getClickables() {
        return clickables;
    }

    public void setClickables(RealmList<BoneClickable> clickables) {
        this.clickables = clickables;
    }
}
