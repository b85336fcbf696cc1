/*
 * Holds one workout plan as a Realm object, and Gson fills its fields from the JSON keys named in
 * @SerializedName. Its IPlanItem getters and plain setters expose the fields. clone builds an
 * editable copy: it gives the copy its own calendar and start-date lists of cloned elements, drops
 * the trainee list, turns an "mm_plans" type into "my_plans" and clears the paid flag.
 * getStartDateForTrainee searches the startDates list for the date tied to one trainee id.
 */
package air.com.musclemotion.entities.workout;

import air.com.musclemotion.interfaces.workout.IPlanItem;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlanEntity extends RealmObject implements IPlanItem, Cloneable {

    /**
     * Realm primary key, so two plans with the same id map to one stored row; clone keeps this id,
     * so a copy shares it until setId changes it.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("display_id")
    private long displayId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    @SerializedName("coach_name")
    private String coachName;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("number_of_weeks")
    private int numberOfWeeks;

    @SerializedName("comment")
    private String comment;

    @SerializedName("calendar")
    private RealmList<CalendarItemEntity> calendar;

    @SerializedName("creator_id")
    private String creatorId;

    /**
     * Each entry pairs an id with a date string, and getStartDateForTrainee matches that id
     * against a trainee id.
     */
    @SerializedName("start_dates")
    private RealmList<StartDate> startDates;

    @SerializedName("updatedAt")
    private long updatedAt;

    @SerializedName("createdAt")
    private long createdAt;

    private RealmList<RealmString> trainees;

    public PlanEntity() {
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone gives a shallow copy whose list fields still point at this plan's lists, and
        // the steps below replace them.
        PlanEntity planEntity = (PlanEntity) super.clone();
        //CalendarItems clone
        if (getCalendar() != null) {
            // A fresh list of cloned items means editing the copy's calendar leaves this plan's
            // calendar untouched; a null calendar stays null in the copy.
            RealmList<CalendarItemEntity> calendarItemEntities = new RealmList<>();
            for (CalendarItemEntity item : getCalendar()) {
                calendarItemEntities.add((CalendarItemEntity) item.clone());
            }
            planEntity.setCalendar(calendarItemEntities);
        }
        //trainees clone
        planEntity.setTrainees(null);//We should skip this field clone
        //StartDates clone
        if (getStartDates() != null) {
            // Same deep copy as the calendar, with one StartDate clone per entry, so the two plans
            // never share start dates.
            RealmList<StartDate> startDates = new RealmList<>();
            for (StartDate item : getStartDates()) {
                startDates.add((StartDate) item.clone());
            }
            planEntity.setStartDates(startDates);
        }
        //If type is mm_plans clone should be my_plans
        if ("mm_plans".equals(planEntity.getType())) {
            planEntity.setType("my_plans");
        }
        // Every copy starts unpaid, whatever this plan's flag was.
        planEntity.setPaid(false);
        return planEntity;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public long getDisplayId() {
        return displayId;
    }

    public void setDisplayId(long displayId) {
        this.displayId = displayId;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    @Override
    public int getNumberOfWeeks() {
        return numberOfWeeks;
    }

    public void setNumberOfWeeks(int numberOfWeeks) {
        this.numberOfWeeks = numberOfWeeks;
    }

    @Override
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public RealmList<CalendarItemEntity> getCalendar() {
        return calendar;
    }

    public void setCalendar(RealmList<CalendarItemEntity> calendar) {
        this.calendar = calendar;
    }

    @Override
    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public RealmList<StartDate> getStartDates() {
        return startDates;
    }

    public void setStartDates(RealmList<StartDate> startDates) {
        this.startDates = startDates;
    }

    public RealmList<RealmString> getTrainees() {
        return trainees;
    }

    public void setTrainees(RealmList<RealmString> trainees) {
        this.trainees = trainees;
    }

    @Nullable
    public String getStartDateForTrainee(String currentTraineeId) {
        // Returns the date of the first entry whose id equals currentTraineeId, or null when the
        // list is null, empty or has no match; e.g. entries (a, "x") and (b, "y") with id b give
        // "y".
        String result = null;
        if (getStartDates() != null && getStartDates().size() > 0) {
            for (StartDate startDate : getStartDates()) {
                if (startDate.getId().equals(currentTraineeId)) {
                    result = startDate.getDate();
                    break;
                }
            }
        }
        return result;
    }
}
