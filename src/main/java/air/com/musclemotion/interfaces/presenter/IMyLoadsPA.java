/*
 * Contract that loads the list of TypeEntity types and delivers it back through a single callback.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.TypeEntity;

import java.util.List;

public interface IMyLoadsPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void loadTypes();
    }

    interface MA extends IBasePA.MA {

        void typesLoaded(List<TypeEntity> typesList);
    }
}
