/*
 * Watches shared preferences and reacts only to the sp_language key. When that key changes and a
 * presenter is attached, it passes the newly stored language to the presenter's languageChanged.
 * Changes to other keys are ignored.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.model.BaseLanguageModel;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

public final class LanguageChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final BaseLanguageModel model;

    public LanguageChangeListener(BaseLanguageModel model) {
        this.model = model;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // If the key has no stored value, for example after it is removed, getString falls back to
        // AppUtils.getDefaultLanguage().
        if ("sp_language".equals(key) && model.getPresenter() != null) {
            ((IBaseLanguagePA.MA) model.getPresenter()).languageChanged(
                    sharedPreferences.getString(key, AppUtils.getDefaultLanguage()));
        }
    }
}
