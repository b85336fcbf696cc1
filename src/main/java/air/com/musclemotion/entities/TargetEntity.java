/*
 * Stores a target in Realm with an int id, a name and a description, and exposes them through
 * IdListener, where the name also serves as the display text.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IdListener;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TargetEntity extends RealmObject implements IdListener<Integer> {

    @SerializedName("id")
    private int id;
    private String name;
    private String description;

    public TargetEntity() {
    }

    @Override
    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * Leaves description null, so getDescription returns null for objects built here.
     */
    public TargetEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Boxes the int id to an Integer to satisfy IdListener<Integer>; it is never null.
     */
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getText() {
        return getName();
    }
}
