/*
 * Decides which language the view shows, and forwards language saves and change events between
 * view and model. loadLanguage starts a call chain: when multiple languages are allowed, the model
 * reports the saved code through savedLocalLanguageLoaded. An empty code makes the model detect
 * the device language, which comes back through deviceLanguageDetected. When multiple languages
 * are not allowed, the view shows its default language.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseLanguageMA;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.interfaces.view.IBaseLanguageVA;
import air.com.musclemotion.utils.AppUtils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public abstract class BaseLanguagePresenter<T extends IBaseLanguageVA, K extends IBaseLanguageMA>
        extends BasePresenter<T, K>
        implements IBaseLanguagePA.VA, IBaseLanguagePA.MA {

    public BaseLanguagePresenter(@NonNull T basePA) {
        super(basePA);
    }

    /**
     * Nothing happens without a model, even when a view is attached.
     */
    public final void loadLanguage() {
        if (getModel() != null) {
            if (AppUtils.canUseMultiLanguages()) {
                getModel().getSavedLanguage();
            } else if (getView() != null) {
                getView().showDefaultLanguage();
            }
        }
    }

    @Override
    public boolean getIsChangedLanguage() {
        return getView() != null && getView().isLanguageChanged();
    }

    @Override
    public void syncDataCleared() {
    }

    @Override
    public void registerLanguageChangeListener() {
        if (getModel() != null) {
            getModel().registerLanguageChangeListener();
        }
    }

    @Override
    public void languageChanged(String newLanguageCode) {
        if(getView() != null) {
            getView().languageChanged(newLanguageCode);
        }
    }

    @Override
    public void savedLocalLanguageLoaded(String savedLanguageCode) {
        // An empty saved code means no choice is stored, so the device language is used instead.
        if (TextUtils.isEmpty(savedLanguageCode)) {
            if (getModel() != null) {
                getModel().detectDeviceLanguage();
            }
        } else {
            if (getView() != null) {
                getView().showLanguage(savedLanguageCode);
            }
        }
    }

    @Override
    public void deviceLanguageDetected(String deviceLanguageCode) {
        if (getView() != null) {
            getView().showLanguage(deviceLanguageCode);
        }
    }

    @Override
    public void saveLanguage(String languageCode) {
        if (getModel() != null) {
            getModel().saveNewLanguage(languageCode);
        }
    }

    @Override
    public void sendLanguageToTheServer() {
        if (getModel() != null) {
            getModel().saveLanguageOnServer();
        }
    }
}
