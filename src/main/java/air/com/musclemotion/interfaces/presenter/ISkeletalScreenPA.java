/*
 * Skeletal drawer-screen contracts: VA receives FilterDataModel chapters, locks the UI, opens a
 * bone or a joint by id and refreshes filter buttons, while MA adds only unLockUI.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.utils.FilterDataModel;

import java.util.List;

public interface ISkeletalScreenPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void filtersCreated(List<FilterDataModel> chapters);

        void lockUI();

        void openBone(String id);

        void openJoint(String id);

        void refreshFilterButtons();
    }

    interface MA extends IDrawerBasePA.MA {

        void unLockUI();
    }
}
