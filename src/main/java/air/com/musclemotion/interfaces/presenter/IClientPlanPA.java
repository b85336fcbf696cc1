/*
 * Extends the base plan contract, fixing Integer as the type argument on both nested interfaces,
 * and adds one entry point that acts on workout items.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;

public interface IClientPlanPA extends IBasePlanPA {

    interface VA extends IBasePlanPA.VA<Integer> {

        void makeActionWithWorkoutItems(ActionButtonEvent event);
    }

    interface MA extends IBasePlanPA.MA<Integer> {

    }
}
