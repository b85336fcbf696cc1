/*
 * Stores a coach's name and picture as a Realm object linked from a client; it has no primary key,
 * so equal coaches can be stored twice.
 */
package air.com.musclemotion.entities;

import io.realm.RealmObject;

public class CoachEntity extends RealmObject {
    private String name;
    private String picture;

    public CoachEntity() {
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
