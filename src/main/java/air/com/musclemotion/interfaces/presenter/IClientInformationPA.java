/*
 * Presenter contract for viewing and updating a client: the view loads a trainee by id and saves
 * changes, and the model reports the loaded trainee and when the update finishes.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;

import androidx.annotation.Nullable;

public interface IClientInformationPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void loadTrainee(String traineeId);

        void updateTrainee(Trainee updatedTrainee);

        /**
         * May return null when no trainee id has been set.
         */
        @Nullable
        String getTraineeId();
    }

    interface MA extends IBasePA.MA {
        void traineeLoaded(Trainee trainee);

        void traineeUpdated();
    }
}
