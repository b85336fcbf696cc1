/*
 * Extends the drawer contract for the exercises screen with mode-based drawer and title setup,
 * filter data delivery, and UI lock control.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.utils.FilterDataModel;

import java.util.List;

public interface IExercisesScreenPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void initDrawerByMode();

        void setTitleByMode();

        void setMuscleName(String muscleName);

        void databaseCacheRefreshed();
    }

    interface MA extends IDrawerBasePA.MA {

        void dataLoaded(List<FilterDataModel> data);

        /**
         * lockUI and unlockUI take no argument, so the implementation must track whether the UI is
         * currently locked.
         */
        void lockUI();

        void unlockUI();
    }
}
