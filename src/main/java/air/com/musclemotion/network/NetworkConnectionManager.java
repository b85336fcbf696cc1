/*
 * Tracks whether the device has internet by listening to a ConnectivityProvider created for the
 * App context. It caches the answer in a boolean flag and broadcasts NETWORK_CHANGED_EVENT on each
 * state change. Callers read the cached flag directly or as a one-item Observable.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.network.base.ConnectivityProvider;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.AppHelpers;

import io.reactivex.Observable;

public class NetworkConnectionManager {

    public static final String NETWORK_CHANGED_EVENT = "network_changed_event";

    private ConnectivityProvider connectivityProvider;
    /**
     * Starts true, so callers see the network as available until the first listener callback says
     * otherwise.
     */
    private boolean isNetworkAvailable = true;

    public NetworkConnectionManager() {
        Logger.i(NetworkConnectionManager.class.getSimpleName(), "Constructor init start");
        connectivityProvider = ConnectivityProvider.Companion.createProvider(App.getApp());
        // The listener field is initialised before this constructor body runs, so it is non-null
        // when registered.
        connectivityProvider.addListener(connectivityStateListener);
        Logger.i(NetworkConnectionManager.class.getSimpleName(), "Constructor init end");
    }

    private ConnectivityProvider.ConnectivityStateListener connectivityStateListener = state -> {
        Logger.i(NetworkConnectionManager.class.getSimpleName(), "onStateChange(@NotNull ConnectivityProvider.NetworkState state)");
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            // Being connected is not enough; availability follows whether the connected state
            // reports internet.
            isNetworkAvailable = ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
            Logger.i(NetworkConnectionManager.class.getSimpleName(), AppHelpers.newStringBuilderOf("network state changed to isNetworkAvailable = ").append(isNetworkAvailable).toString());
        } else {
            // Any state that is not a ConnectedState counts as offline.
            isNetworkAvailable = false;
            Logger.i(NetworkConnectionManager.class.getSimpleName(), "network state changed to ========> false ");
        }
        // Sent even when the flag did not change, so receivers must tolerate repeats.
        App.getApp().sendBroadcast(new Intent(NETWORK_CHANGED_EVENT));
    };

    private Boolean isNetworkTurnedOn() {
        ConnectivityManager cm =
                (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    public Observable<Boolean> isOnline() {
        // Captures the flag at call time; later changes never reach an existing subscriber.
        return Observable.just(isNetworkAvailable);
    }

}
