/*
 * Declares VA and MA, extending the IPullToRefreshPA pair, for a list of PlanEntity items. VA
 * reports edit clicks and adapter size changes, and MA receives loaded and inserted plans.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

public interface IBaseWorkoutPlansFragmentPA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {

        void onEditIconClicked(String id, String clientId);

        void adapterItemsSizeChanged(int size);
    }

    interface MA extends IPullToRefreshPA.MA {

        void plansLoaded(List<PlanEntity> monthlyPlans);

        void planInserted(PlanEntity planEntity, boolean shouldShowEditPlanDialog);
    }
}
