/*
 * Extends the plan activity contract with a next-step flow that asks whether to notify clients and
 * tracks the plan's updatedAt value.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IEditPlanWithNotifyPA extends IPlanActivityPA {

    interface VA extends IPlanActivityPA.VA {

        void onNextButtonClicked();

        void notifyDialogResult(boolean needNotify);

        void savePlanUpdatedAt(boolean newState);
    }

    interface MA extends IPlanActivityPA.MA {

        /**
         * Two separate long-valued updatedAt callbacks are declared, so an implementation can tell
         * which load produced the value.
         */
        void updatedAtLoaded(long updatedAtValue);

        void clientsNotified();

        void currentUpdatedAtLoaded(long updatedAtValue);
    }
}
