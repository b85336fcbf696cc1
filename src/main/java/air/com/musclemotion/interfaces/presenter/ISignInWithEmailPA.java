package air.com.musclemotion.interfaces.presenter;

public interface ISignInWithEmailPA extends IBaseLanguagePA {

    interface VA extends IBaseLanguagePA.VA {
    }

    interface MA extends IBaseLanguagePA.MA {
    }
}
