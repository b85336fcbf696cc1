/*
 * Model calls to read, detect and save the app language, save it on the server, and register a
 * listener for language changes.
 */
package air.com.musclemotion.interfaces.model;

public interface IBaseLanguageMA extends IBaseMA {

    void getSavedLanguage();

    void registerLanguageChangeListener();

    void detectDeviceLanguage();

    void saveNewLanguage(String languageCode);

    void saveLanguageOnServer();
}
