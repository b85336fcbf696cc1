/*
 * Realm-stored filter option with an id and a title taken from JSON, plus a local selection flag.
 * It is exposed through IFilterCategoryItem, so filter lists can read its id and name and toggle
 * its selection.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IFilterCategoryItem;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubFilter extends RealmObject implements IFilterCategoryItem {

    /**
     * Realm primary key, so each stored SubFilter has a distinct id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Has no JSON name; the flag is changed through applySelected.
     */
    private boolean isSelected;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return title;
    }

    /**
     * Writes title, the field that getName reads and that comes from the JSON key "title".
     */
    public void setName(String name) {
        this.title = name;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void applySelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
