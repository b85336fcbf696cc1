/*
 * Extends the workout bottom sheet item with the name of the plan a client is editing;
 * createHeaderItem builds the header row, and the constructors build rows of a given type with or
 * without a workout item.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import androidx.annotation.Nullable;

public class ClientEditWorkoutBottomSheetItem extends WorkoutBottomSheetItem {
  private String planName;

  public ClientEditWorkoutBottomSheetItem(int type) {
    super(type);
  }

  public ClientEditWorkoutBottomSheetItem(String planName, int type) {
    super(type);
    this.planName = planName;
  }

  public ClientEditWorkoutBottomSheetItem(String planName, int type,
      WorkoutItemEntity item) {
    super(type, item);
    this.planName = planName;
  }

  public static ClientEditWorkoutBottomSheetItem createHeaderItem(String planName,
      String workoutTitle, @Nullable String coachName, String date) {
    // 8 is the header item type
    ClientEditWorkoutBottomSheetItem item = new ClientEditWorkoutBottomSheetItem(8);
    // Sets the inherited fields g, h and i directly, since no constructor here takes them;
    // coachName may be null.
    item.planName = planName;
    item.g = workoutTitle;
    item.h = coachName;
    item.i = date;
    return item;
  }

  public String getPlanName() {
    return planName;
  }
}
