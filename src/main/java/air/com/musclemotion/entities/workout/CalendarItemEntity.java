/*
 * A Realm-storable entry that links an integer day to a list of workout id strings. Its clone
 * copies the id list entry by entry, so a copy can be edited without touching the original. With
 * no primary key, several stored entries may share a day.
 */
package air.com.musclemotion.entities.workout;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CalendarItemEntity extends RealmObject implements Cloneable {

    private int day;
    @SerializedName("workout_ids")
    private RealmList<RealmString> workoutIds;

    public CalendarItemEntity() {
    }

    /**
     * Starts a fresh one-entry list, e.g. day 3 with id "a" gives ids ["a"].
     */
    public CalendarItemEntity(int day, String id) {
        this.day = day;
        this.workoutIds = new RealmList<>();
        this.workoutIds.add(new RealmString(id));
    }

    public CalendarItemEntity(int day, RealmList<RealmString> ids) {
        this.day = day;
        // Keeps the caller's list itself, so edits to it show through here.
        this.workoutIds = ids;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies day and the list reference; a non-null list is replaced below, and a
        // null list stays null.
        CalendarItemEntity copyObject = (CalendarItemEntity) super.clone();
        if (this.getWorkoutIds() != null) {
            RealmList<RealmString> strings = new RealmList<>();
            for (RealmString string : this.getWorkoutIds()) {
                strings.add((RealmString) string.clone());
            }
            copyObject.setWorkoutIds(strings);
        }
        return copyObject;
    }

    public int getDay() {
        return day;
    }

    public RealmList<RealmString> getWorkoutIds() {
        return workoutIds;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWorkoutIds(RealmList<RealmString> workoutIds) {
        this.workoutIds = workoutIds;
    }
}
