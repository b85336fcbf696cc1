package air.com.musclemotion.entities.workout;

import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;

/**
 * A row of the workouts bottom sheet: a workout item, a workout's header, the sheet's title or a
 * separator line. The header texts keep the short names the subclasses set them by.
 */
public class WorkoutBottomSheetItem extends WorkoutItemsAdapter.WorkoutAdapterItem {

    /**
     * Header: the workout's name.
     */
    public String g;
    /**
     * Header: the line under the name (the exercises count), may be empty.
     */
    public String h;
    /**
     * Header: the workout's description.
     */
    public String i;
    private String title;

    public WorkoutBottomSheetItem(int type) {
        super(type);
    }

    public WorkoutBottomSheetItem(int type, WorkoutItemEntity item) {
        super(type, item);
    }

    public static WorkoutBottomSheetItem createTitleItem(String title) {
        WorkoutBottomSheetItem item = new WorkoutBottomSheetItem(WorkoutsBottomSheetAdapter.TITLE_TYPE);
        item.title = title;
        return item;
    }

    public static WorkoutBottomSheetItem createYellowLineItem() {
        return new WorkoutBottomSheetItem(WorkoutsBottomSheetAdapter.YELLOW_LINE_TYPE);
    }

    public static WorkoutBottomSheetItem createHeaderItem(String workoutName, String generalTime, String description) {
        WorkoutBottomSheetItem item = new WorkoutBottomSheetItem(WorkoutItemsAdapter.HEADER);
        item.g = workoutName;
        item.h = generalTime;
        item.i = description;
        return item;
    }

    public String getWorkoutName() {
        return g;
    }

    public String getGeneralTime() {
        return h;
    }

    public String getWorkoutDescription() {
        return i;
    }

    public String getTitle() {
        return title;
    }
}
