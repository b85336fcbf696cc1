/*
 * Pull-to-refresh contracts whose VA adds showMusclesList for an AssetExtendedEJ, while MA adds
 * nothing beyond the inherited syncFinished and errorSync.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;

public interface IMusclesPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void showMusclesList(AssetExtendedEJ asset);
    }

    interface MA extends IPullToRefreshPA.MA {
    }
}
