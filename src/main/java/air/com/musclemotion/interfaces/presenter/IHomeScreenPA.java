/*
 * Home screen drawer contract adding launch tracking and an app version check, whose
 * AppVersionModel result comes back through MA.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AppVersionModel;

public interface IHomeScreenPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void trackLaunch();

        void checkAppVersion();
    }

    interface MA extends IDrawerBasePA.MA {

        void appVersionLoaded(AppVersionModel appVersionModel);
    }
}
