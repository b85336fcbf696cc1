/*
 * Extends the base workout plans fragment contract with tracking one expanded plan id, deleting
 * plans, and copying a plan under a new name.
 */
package air.com.musclemotion.interfaces.presenter;

import androidx.annotation.Nullable;

public interface IMyPlansFragmentPA extends IBaseWorkoutPlansFragmentPA {

    interface VA extends IBaseWorkoutPlansFragmentPA.VA {

        void setExpandedPlanId(String planId);

        /**
         * May return null, as marked, so callers must check before use.
         */
        @Nullable
        String getExpandedPlanId();

        void resetExpandedPlanId();

        void deletePlan(String planId);

        void copyPlan(String planId, String newName);
    }

    interface MA extends IBaseWorkoutPlansFragmentPA.MA {

        /**
         * Reports the deleted plan by id, which matches the String passed to deletePlan.
         */
        void planDeleted(String planId);
    }
}
