/*
 * Extends the base workout plans fragment contract with opening a plan with an editable flag and
 * confirming a rename by plan id.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IMMPlansFragmentPA extends IBaseWorkoutPlansFragmentPA {

    interface VA extends IBaseWorkoutPlansFragmentPA.VA {

        void openPlan(String planId, boolean isEditable);

        /**
         * Carries both the plan id and the new name, so no selected-plan state is needed for the
         * rename.
         */
        void editPlanDialogConfirmed(String planId, String newName);
    }

    interface MA extends IBaseWorkoutPlansFragmentPA.MA {

    }
}
