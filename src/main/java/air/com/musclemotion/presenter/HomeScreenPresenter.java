/*
 * Shared base for home-screen presenters, typed by view and model so no casts are needed. It
 * relays the version check, launch tracking and the start of data saving to the model. When the
 * model reports version info, it compares the installed build with the latest one and asks the
 * view for an update dialog if the install is older.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AppVersionModel;
import air.com.musclemotion.interfaces.model.IHomeScreenMA;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.interfaces.view.IHomeScreenVA;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class HomeScreenPresenter<T extends IHomeScreenVA, K extends IHomeScreenMA>
        extends DrawerBasePresenter<T, K>
        implements IHomeScreenPA.VA, IHomeScreenPA.MA {

    public HomeScreenPresenter(T view) {
        super(view);
    }

    @Override
    public void appVersionLoaded(AppVersionModel model) {
        try {
            // A null model or an active value of 0 ends the check without a dialog.
            if (model != null && model.active != 0) {
                Context context = getContext();
                int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                // Example: installed build 120 and latest 125 shows the dialog; an installed build
                // of 125 or higher shows nothing.
                if (versionCode < model.android_latest_build_number) {
                    if (getView() != null) {
                        getView().showAppVersionDialog(model);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only a failed package lookup is caught; it is printed and no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void checkAppVersion() {
        if (getModel() != null) {
            getModel().getAppInfoFromFirebase();
        }
    }

    @Override
    public void onViewCreated() {
        // The base setup runs first, then the model's saveDataInitiated is called if a model
        // exists.
        super.onViewCreated();
        if (getModel() != null) {
            getModel().saveDataInitiated();
        }
    }

    @Override
    public void trackLaunch() {
        if (getModel() != null) {
            getModel().trackLaunches();
        }
    }
}
