/*
 * Adds one call that refreshes the cache from the server.
 */
package air.com.musclemotion.interfaces.model;

public interface IPullToRefreshMA extends IBaseMA {

    void refreshCacheFromServer();
}
