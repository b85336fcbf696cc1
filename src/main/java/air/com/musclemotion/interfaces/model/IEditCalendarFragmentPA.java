/*
 * Extends ICalendarFragmentPA's nested VA and MA. Only VA gains methods: selecting a day's
 * workouts, setting up the action button, deletion and page-change notices, the selected workout
 * ids, and checking a workout count keyed by Integer.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.presenter.ICalendarFragmentPA;
import air.com.musclemotion.realm.RealmString;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;

public interface IEditCalendarFragmentPA extends ICalendarFragmentPA {
	interface VA extends ICalendarFragmentPA.VA{
		void daySelected(RealmList<RealmString> workouts);
		void initActionButtonState(RealmList<RealmString> workouts);
		void workoutDeleted();
		void pageChanged();
		List<String> getSelectedWorkoutIds();
		void checkWorkoutsCount(HashMap<Integer, CalendarItemEntity> workouts);
	}

	interface MA extends ICalendarFragmentPA.MA{
	}
}
