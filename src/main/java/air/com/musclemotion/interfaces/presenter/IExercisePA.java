/*
 * Exercise screen contract built on the exercise player one. The VA handles muscle clicks, the
 * overview launch and the choice of exercise and mistake videos. It also keeps the cached
 * exercise, the specific video id, the general exercise id and an exercise view event.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.ExerciseView;

public interface IExercisePA extends IExercisePlayerPA {

    interface VA extends IExercisePlayerPA.VA {

        void processMuscleClick(String id);

        void launchMuscularOverview(String id);

        void internetConnectionStatus(boolean hasAccess, String id);

        void exerciseVideoSelected(String videoId);

        void mistakeVideoSelected(String videoId);

        void exerciseLoaded(AssetExtendedEJ exercise, int workoutItemIndex, int length);

        AssetExtendedEJ getCachedExercise();

        String getSpecificVideoId();

        String getGeneralExerciseId();

        void saveExerciseViewEvent(ExerciseView exerciseView);

        void clearExerciseViewEvent();
    }

    /**
     * Its two calls repeat the VA's internetConnectionStatus and exerciseLoaded with identical
     * parameters, so a class implementing both needs one method each.
     */
    interface MA extends IExercisePlayerPA.MA {

        void internetConnectionStatus(boolean hasAccess, String id);

        void exerciseLoaded(AssetExtendedEJ exercise, int workoutItemIndex, int length);
    }
}
