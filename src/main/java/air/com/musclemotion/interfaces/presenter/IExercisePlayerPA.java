package air.com.musclemotion.interfaces.presenter;

public interface IExercisePlayerPA extends IBackNavigationPA {

    interface VA extends IBackNavigationPA.VA {
    }

    interface MA extends IBackNavigationPA.MA {
    }
}
