/*
 * Presenter contract that only stores and returns the plan id on the view side and adds nothing on
 * the model side.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IAssignClientsToPlanPA extends IBasePA {
    interface VA extends IBasePA.VA {
        String getPlanId();

        void setPlanId(String planId);
    }

    interface MA extends IBasePA.MA {
    }
}
