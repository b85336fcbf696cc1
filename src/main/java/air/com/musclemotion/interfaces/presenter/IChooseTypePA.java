/*
 * Presenter contract in which the view requests types and the model returns the loaded type list.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.TypeEntity;

import java.util.List;

public interface IChooseTypePA extends IBasePA {

    interface VA extends IBasePA.VA {
        void loadTypes();
    }

    interface MA extends IBasePA.MA {
        void typesLoaded(List<TypeEntity> newTypesList);
    }

}
