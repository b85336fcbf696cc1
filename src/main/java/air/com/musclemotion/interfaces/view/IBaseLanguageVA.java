/*
 * Declares language view calls: the focused view, a locale change, showing a code or the default,
 * and a changed flag.
 */
package air.com.musclemotion.interfaces.view;

import android.view.View;

public interface IBaseLanguageVA extends IBaseVA {

    View getCurrentFocusedView();

    void languageChanged(String localeCode);

    void showLanguage(String langCode);

    void showDefaultLanguage();

    boolean isLanguageChanged();
}
