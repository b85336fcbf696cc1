/*
 * Home drawer view contract that shows an AppVersionModel in a dialog.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AppVersionModel;

public interface IHomeScreenVA extends IDrawerBaseVA {

    void showAppVersionDialog(AppVersionModel model);
}
