/*
 * Base for drawer screens that keep a DownloadsMode combining paid or free with online or offline.
 * On view creation it asks the model to detect the mode. When the model reports connectivity
 * through internetConnectionDetected, the mode keeps its paid or free side and only its online
 * side follows the connection, the drawer is locked while offline, and the subclass is told
 * through connectionChanged. The view's broadcast is registered in onStart and unregistered in
 * onStop.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.model.IOfflineMA;
import air.com.musclemotion.interfaces.presenter.IOfflinePA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.interfaces.view.IOfflineVA;
import air.com.musclemotion.utils.DownloadsMode;

public abstract class OfflineBasePresenter<T extends IOfflineVA & IDrawerBaseVA, M extends IOfflineMA & IDrawerBaseMA>
        extends DrawerBasePresenter<T, M> implements IOfflinePA.MA, IOfflinePA.VA {

    /**
     * While this is null, connectivity reports leave it null and isBackAvailable returns false.
     */
    public DownloadsMode downloadsMode;

    public OfflineBasePresenter(T view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        detectCurrentMode();
    }

    @Override
    public void detectCurrentMode() {
        if (getModel() != null) {
            getModel().detectMode();
        }
    }

    @Override
    public void detectInternetConnection() {
        if (getModel() != null) {
            getModel().detectInternetConnection();
        }
    }

    @Override
    public void internetConnectionDetected(boolean connected) {
        // With no view nothing changes, not even the mode.
        if (getView() == null) return;
        if (downloadsMode != null) {
            switch (downloadsMode) {
                case OFFLINE_PAID:
                    // Example: ONLINE_PAID with connected false becomes OFFLINE_PAID; OFFLINE_FREE
                    // with connected true becomes ONLINE_FREE.
                    downloadsMode = connected ? DownloadsMode.ONLINE_PAID : DownloadsMode.OFFLINE_PAID;
                    break;
                case ONLINE_PAID:
                    downloadsMode = connected ? DownloadsMode.ONLINE_PAID : DownloadsMode.OFFLINE_PAID;
                    break;
                case OFFLINE_FREE:
                    downloadsMode = connected ? DownloadsMode.ONLINE_FREE : DownloadsMode.OFFLINE_FREE;
                    break;
                case ONLINE_FREE:
                    downloadsMode = connected ? DownloadsMode.ONLINE_FREE : DownloadsMode.OFFLINE_FREE;
                    break;
            }
        }
        // The drawer lock and connectionChanged run even when the mode is null.
        getView().lockDrawer(!connected);
        connectionChanged(connected);
    }

    public abstract void connectionChanged(boolean connected);

    @Override
    public boolean isBackAvailable() {
        // Back is allowed only in an online mode; null and both offline modes return false.
        if (downloadsMode == null) {
            return false;
        }
        switch (downloadsMode) {
            case OFFLINE_PAID:
            case OFFLINE_FREE: return false;
            default: return true;
        }
    }

    public void showGuestError() {
        if (getView() != null) {
            getView().unlockUi();
            getView().showGuestErrorInfo();
        }
    }

    @Override
    public void onStart() {
        if (getView() != null) {
            getView().registerBroadcast();
        }
    }

    @Override
    public void onStop() {
        // The superclass stop logic runs before the broadcast is unregistered.
        super.onStop();
        if (getView() != null) {
            getView().unRegisterBroadcast();
        }
    }
}
