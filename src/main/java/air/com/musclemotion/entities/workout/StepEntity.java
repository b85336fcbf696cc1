/*
 * Describes one workout step as a Realm object: a type plus either a single item id or a list of
 * item ids with a multiple count, read by Gson from item_id and item_ids. clone copies the id list
 * element by element, and addItemId and getItemsSize treat a null list as empty.
 */
package air.com.musclemotion.entities.workout;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StepEntity extends RealmObject implements Cloneable {

    private String type;

    @SerializedName("item_id")
    @Nullable
    private String itemId;

    @SerializedName("item_ids")
    @Nullable
    private RealmList<RealmString> itemIds;

    /**
     * Set only by the list constructor or setMultiple, and otherwise defaults to 0.
     */
    private int multiple;

    public StepEntity() {
    }

    public StepEntity(String type) {
        this.type = type;
    }

    public StepEntity(String type, @Nullable String itemId) {
        this.type = type;
        this.itemId = itemId;
    }

    public StepEntity(String type, @Nullable RealmList<RealmString> itemIds, int multiple) {
        this.type = type;
        this.itemIds = itemIds;
        this.multiple = multiple;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone leaves the copy pointing at this step's itemIds list, so it is replaced
        // below by a list of cloned RealmStrings; edits to one step's ids then do not reach the
        // other.
        StepEntity stepEntity = (StepEntity) super.clone();
        if (getItemIds() != null) {
            RealmList<RealmString> realmStrings = new RealmList<>();
            for (RealmString item : getItemIds()) {
                realmStrings.add((RealmString) item.clone());
            }
            stepEntity.setItemIds(realmStrings);
        }
        return stepEntity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Nullable
    public String getItemId() {
        return itemId;
    }

    public void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    @Nullable
    public RealmList<RealmString> getItemIds() {
        return itemIds;
    }

    public void setItemIds(@Nullable RealmList<RealmString> itemIds) {
        this.itemIds = itemIds;
    }

    public void addItemId(String itemId) {
        // Creates the list on first use, so the first call on a step with no ids starts a
        // one-element list.
        if (itemIds == null) {
            itemIds = new RealmList<>();
        }
        itemIds.add(new RealmString(itemId));
    }

    public int getItemsSize() {
        // Null and empty lists both give 0.
        return itemIds == null ? 0 : itemIds.size();
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

}
