/*
 * Declares an offline view's calls: registering and unregistering a broadcast, delayed progress,
 * drawer locking and guest error info.
 */
package air.com.musclemotion.interfaces.view;

public interface IOfflineVA extends IBaseVA {

    void registerBroadcast();

    void showDelayProgressView();

    void unRegisterBroadcast();

    void lockDrawer(boolean lock);

    void showGuestErrorInfo();
}
