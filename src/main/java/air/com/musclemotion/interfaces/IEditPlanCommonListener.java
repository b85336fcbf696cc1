/*
 * Adds to the page-change callbacks a per-day refresh, a deletion notice, the current day, and the
 * selected workout ids, which are never null.
 */
package air.com.musclemotion.interfaces;

import androidx.annotation.NonNull;

import java.util.List;

public interface IEditPlanCommonListener extends IPageChangeListener {
	void refreshViews(int currentDay);

	@NonNull
	List<String> getSelectedWorkoutIds();

	void workoutDeleted(String deletedId);

	int getCurrentDay();
}
