package air.com.musclemotion.interfaces.presenter;

public interface ISignupPA extends IBaseLanguagePA {

    interface VA extends IBaseLanguagePA.VA {
    }

    interface MA extends IBaseLanguagePA.MA {
    }
}
