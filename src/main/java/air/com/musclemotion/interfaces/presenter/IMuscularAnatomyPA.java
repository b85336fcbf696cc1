/*
 * Drawer-screen contracts for muscular anatomy. VA and MA declare lockUI and filtersCreated with
 * identical signatures, so a class implementing both needs only one method for each pair. VA also
 * refreshes filter buttons and shows a sub-muscle by id, and MA also has unLockUI.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.utils.FilterDataModelMuscular;

import java.util.List;

public interface IMuscularAnatomyPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void filtersCreated(List<FilterDataModelMuscular> chapters);

        void lockUI();

        void refreshFilterButtons();

        void showSubMuscle(String subMuscleId);
    }

    interface MA extends IDrawerBasePA.MA {

        void lockUI();

        void filtersCreated(List<FilterDataModelMuscular> chapters);

        void unLockUI();
    }
}
