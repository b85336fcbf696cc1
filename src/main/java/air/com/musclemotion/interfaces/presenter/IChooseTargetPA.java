/*
 * Presenter contract in which the view requests targets and the model returns the loaded target
 * list.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.TargetEntity;

import java.util.List;

public interface IChooseTargetPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void loadTargets();
    }

    interface MA extends IBasePA.MA {
        void targetsLoaded(List<TargetEntity> newTargetsList);
    }

}
