package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;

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
    }

    interface MA extends IExercisePlayerPA.MA {
    }
}
