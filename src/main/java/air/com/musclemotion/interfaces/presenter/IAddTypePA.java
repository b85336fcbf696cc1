/*
 * Presenter contract for choosing a type: the view loads data and checks a selected position, and
 * the model side returns the loaded types.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.TypeEntity;

import java.util.List;

public interface IAddTypePA extends IBasePA {

    interface VA extends IBasePA.VA {
        void loadData();

        boolean isDataEntered(int selectedPosition);
    }

    interface MA extends IBasePA.MA {
        void typesLoaded(List<TypeEntity> types);
    }

}
