/*
 * Presenter contract for picking plans to add. The view queries plans by text, selects and
 * unselects ids and triggers the add. The model side returns the loaded plan list.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;
import java.util.Set;

public interface IAddPlansPA extends IBasePA {
    interface VA extends IBasePA.VA {

        void loadPlans(String query);

        void addPlans();

        List<PlanEntity> getPlans(String query);

        /**
         * Selection is held as a Set of plan ids, so selecting the same id twice still counts
         * once.
         */
        void selectId(String planId);

        void unSelectId(String planId);

        Set<String> getSelectedIds();

        void actionButtonSelected();

        String getTraineeId();

    }

    interface MA extends IBasePA.MA {

        void plansLoaded(List<PlanEntity> plans);

    }
}
