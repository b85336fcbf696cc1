/*
 * Declares a welcome view: drawer use, language text updates from Resources, activity name and
 * screen id.
 */
package air.com.musclemotion.interfaces.view;

import android.content.res.Resources;

public interface IWelcomeVA extends IBaseLanguageVA {

    boolean usesDrawer();

    void updateLanguageTexts(Resources resources);

    String getActivityName();

    String getScreenId();
}
