/*
 * Pairs an id string with a date string as a Realm object; PlanEntity keeps a list of these and
 * finds a trainee's start date by matching the id.
 */
package air.com.musclemotion.entities.workout;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

public class StartDate extends RealmObject implements Cloneable {

    private String id;

    private String date;

    public StartDate() {

    }

    public StartDate(String id, String date) {
        this.id = id;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy, which is enough since both fields are Strings.
        return super.clone();
    }
}
