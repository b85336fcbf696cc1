/*
 * Holds one workout as a Realm object: its ids, name, duration, comment and creator from JSON, its
 * item and step lists, and fields used only on the device. clone gives a copy with its own lists
 * of cloned items and steps and an empty duration. clearItemsIds wipes item ids in place, so
 * calling it on a copy leaves the source's items unchanged. The six @Expose fields are filled only
 * through setters, while displayId, duration, creatorId and date have getters but no setters.
 */
package air.com.musclemotion.entities.workout;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WorkoutEntity extends RealmObject implements Cloneable {

    /**
     * Realm primary key; clone keeps it, so a copy shares this id until setId changes it.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("display_id")
    private String displayId;

    @SerializedName("name")
    private String name;

    private String duration;

    private RealmList<WorkoutItemEntity> items;

    private RealmList<StepEntity> steps;

    @SerializedName("description")
    private String description;

    @SerializedName("comment")
    private String comment;

    @SerializedName("creator_id")
    private String creatorId;

    private String date;

    @Expose(deserialize = false, serialize = false)
    private String workoutCalendarName;

    @Expose(deserialize = false, serialize = false)
    private String planName;

    @Expose(deserialize = false, serialize = false)
    private boolean isSelected;

    @Expose(deserialize = false, serialize = false)
    private String calendarDate;

    @Expose(deserialize = false, serialize = false)
    private String planId;

    @Expose(deserialize = false, serialize = false)
    private String dateForSorting;

    public WorkoutEntity() {
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy first; the item and step lists are then swapped for lists of clones, so the
        // copy can be edited on its own, and a null list stays null.
        WorkoutEntity workoutEntity = (WorkoutEntity) super.clone();
        if (getItems() != null) {
            RealmList<WorkoutItemEntity> itemsEntities = new RealmList<>();
            for (WorkoutItemEntity item : getItems()) {
                itemsEntities.add((WorkoutItemEntity) item.clone());
            }
            workoutEntity.setItems(itemsEntities);
        }
        if (getSteps() != null) {
            RealmList<StepEntity> stepEntities = new RealmList<>();
            for (StepEntity item : getSteps()) {
                stepEntities.add((StepEntity) item.clone());
            }
            workoutEntity.setSteps(stepEntities);
        }
        // Assigned directly because the class has no setter for duration.
        workoutEntity.duration = null;//Workout duration field should be empty when we clone it
        return workoutEntity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public RealmList<WorkoutItemEntity> getItems() {
        return items;
    }

    public void setItems(RealmList<WorkoutItemEntity> items) {
        this.items = items;
    }

    public RealmList<StepEntity> getSteps() {
        return steps;
    }

    public void setSteps(RealmList<StepEntity> steps) {
        this.steps = steps;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String note) {
        this.comment = note;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDate() {
        return date;
    }

    public String getWorkoutCalendarName() {
        return workoutCalendarName;
    }

    public void setWorkoutCalendarName(String workoutCalendarName) {
        this.workoutCalendarName = workoutCalendarName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCalendarDate() {
        return calendarDate;
    }

    public void setCalendarDate(String calendarData) {
        this.calendarDate = calendarData;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getDateForSorting() {
        return dateForSorting;
    }

    public void setDateForSorting(String dateForSorting) {
        this.dateForSorting = dateForSorting;
    }

    /**
     * Sets every item's id to null but keeps the items in the list; a null list is left as is.
     */
    public void clearItemsIds() {
        if (items != null) {
            for (WorkoutItemEntity item : items) {
                item.setId(null);
            }
        }
    }
}
