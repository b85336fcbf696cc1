package air.com.musclemotion.interfaces.workout.presenter;

public interface IWorkoutsListBottomSheetPA extends IWorkoutsBottomSheetPA {

    interface VA extends IWorkoutsBottomSheetPA.VA {
    }

    interface MA extends IWorkoutsBottomSheetPA.MA {
    }
}
