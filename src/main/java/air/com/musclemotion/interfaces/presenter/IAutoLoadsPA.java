/*
 * Declares VA and MA, extending the IBasePA pair, for configuring autoloads. VA holds int target
 * and autoload ids and refresh or confirm requests, while MA receives update notices and
 * AutoloadWithNames data.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AutoloadWithNames;

public interface IAutoLoadsPA extends IBasePA {
    interface VA extends IBasePA.VA {

        void resetData ();

        void loadAutoLoadsFromServer();

        void onBackPressed ();

        void autoloadsConfigured ();

        void setAutoLoadsConfirmed();

        void setAutoLoadsConfirmedForExercises();

        int getTargetId ();

        void setTargetId (int targetId);

        void setAutoloadId (int autoloadId);

        void refreshLoads (boolean oneStepBack, boolean needToUpdateParent);
    }

    interface MA extends IBasePA.MA {
        void autoLoadsUpdated ();

        void autoloadWithNamesLoaded (AutoloadWithNames autoloadWithNames);
    }
}
