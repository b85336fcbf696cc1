/*
 * Contract for choosing trainees to assign: sort changes, single and select-all toggles, and a
 * load keyed by an order string, with loaded trainees returned as a list.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IClientsListForAssignPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void orderByChanged(String orderBy);

        void clientSelectChanged(String id);

        void chooseAllClicked();

        /**
         * Returns the current selection as String ids rather than Trainee objects.
         */
        List<String> getSelectedTrainees();

        void loadData(String orderBy);
    }

    interface MA extends IBasePA.MA {

        void traineesLoaded(List<Trainee> traineeList);
    }
}
