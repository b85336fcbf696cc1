/*
 * Pull-to-refresh contracts whose VA adds one method taking the SubMuscleCJ whose information is
 * loaded, while MA adds nothing.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubMuscleCJ;

public interface IMorePA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadMuscleInformation(SubMuscleCJ subMuscle);
    }

    interface MA extends IPullToRefreshPA.MA {
    }
}
