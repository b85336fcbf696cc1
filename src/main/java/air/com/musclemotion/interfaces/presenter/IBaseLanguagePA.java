/*
 * Language presenter contract. The view registers for language changes, saves a language and sends
 * it to the server. The model reports the stored, local and device languages and signals when sync
 * data is cleared.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseLanguagePA extends IBasePA{
    interface VA extends IBasePA.VA {
        void registerLanguageChangeListener();

        void sendLanguageToTheServer();

        void saveLanguage(String language);

        /**
         * Exposes whether the language has changed, so callers can decide whether more work is
         * needed.
         */
        boolean getIsChangedLanguage();
    }
    interface MA extends IBasePA.MA {
        void languageChanged(String localStorageLanguage);

        void savedLocalLanguageLoaded(String localLanguage);

        void deviceLanguageDetected(String deviceLanguage);

        void syncDataCleared();
    }
}
