/*
 * Shared pull-to-refresh contracts: VA starts a refresh, both VA and MA declare syncFinished, and
 * MA also reports errorSync.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IPullToRefreshPA {

    interface VA extends IBasePA.VA {

        void pullToRefresh();

        void syncFinished();
    }

    interface MA extends IBasePA.MA {

        void syncFinished();

        void errorSync();
    }
}
