package air.com.musclemotion.interfaces.presenter;

public interface IExercisePA extends IExercisePlayerPA {

    interface VA extends IExercisePlayerPA.VA {
    }

    interface MA extends IExercisePlayerPA.MA {
    }
}
