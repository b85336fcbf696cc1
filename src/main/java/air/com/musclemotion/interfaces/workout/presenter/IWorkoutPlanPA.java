package air.com.musclemotion.interfaces.workout.presenter;

public interface IWorkoutPlanPA extends IBasePlanPA {

    interface VA extends IBasePlanPA.VA {
    }

    interface MA extends IBasePlanPA.MA {
    }
}
