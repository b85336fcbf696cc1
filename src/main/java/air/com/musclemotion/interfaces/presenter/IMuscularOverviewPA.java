/*
 * Muscle-overview contracts over pull-to-refresh. VA restores a cache and exposes the current part
 * id and the cached SubMuscleCJ. VA and MA both declare submuscleLoaded and submuscleRefreshed
 * with identical signatures, and VA adds pullToRefreshDone.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubMuscleCJ;

public interface IMuscularOverviewPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void restoreCache();

        String getCurrentPartId();

        SubMuscleCJ getCachedSubMuscle();

        void submuscleLoaded(SubMuscleCJ submuscle);

        void submuscleRefreshed(SubMuscleCJ submuscle);

        void pullToRefreshDone();
    }

    interface MA extends IPullToRefreshPA.MA {

        void submuscleLoaded(SubMuscleCJ submuscle);

        void submuscleRefreshed(SubMuscleCJ submuscle);

    }
}
