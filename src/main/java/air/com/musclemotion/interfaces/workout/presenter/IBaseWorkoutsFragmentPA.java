/*
 * Groups a workouts fragment presenter's two callback sets. VA adds loading workouts for a
 * language and calendar items, and saving a selected workout id; MA, the side that models call
 * back, adds delivering loaded workouts.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import io.realm.RealmList;

import java.util.List;

public interface IBaseWorkoutsFragmentPA {

    interface VA extends IBasePA.VA {

        void loadWorkouts(String language, RealmList<CalendarItemEntity> items);

        void saveSelectedWorkoutId(String id);
    }

    interface MA extends IBasePA.MA {

        void workoutsLoaded(List<WorkoutEntity> data);
    }
}
