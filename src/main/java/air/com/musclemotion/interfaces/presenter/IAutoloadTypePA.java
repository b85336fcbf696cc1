/*
 * Autoload presenter contract that adds one view action, copying an autoload into the user's
 * loads, and a model callback when the insert finishes.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AutoLoadEntity;

public interface IAutoloadTypePA extends IBaseAutoloadsPA {

    interface VA extends IBaseAutoloadsPA.VA {
        void addItemToMyLoads(AutoLoadEntity autoload);
    }

    interface MA extends IBaseAutoloadsPA.MA {
        void newAutoloadInserted();
    }

}
