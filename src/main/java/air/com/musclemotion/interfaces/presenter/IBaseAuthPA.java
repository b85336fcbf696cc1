/*
 * Language presenter contract extended with one model-side step that logs in or signs up with an
 * access token.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseAuthPA extends IBaseLanguagePA {
    interface VA extends IBaseLanguagePA.VA {

    }

    interface MA extends IBaseLanguagePA.MA {
        void tryLoginOrSignUp(String accessToken);
    }
}
