package air.com.musclemotion.service.sockets;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.cache.socket.ConnectErrorListener;
import app.cache.socket.DisconnectListener;
import app.cache.socket.MessageListener;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.net.URISyntaxException;

import javax.inject.Inject;

/**
 * The old version's socket.io connection to the server: a "refresh-strength" message names the
 * content that changed; the server's update times are saved and the screens showing that content
 * get a "refresh" broadcast with the name.
 */
public abstract class BaseEventServiceImpl {

    private static final String TAG = BaseEventServiceImpl.class.getSimpleName();

    private static BaseEventServiceImpl instance;

    @Inject
    public SyncApiManager syncApiManager;
    @Inject
    public DataManager dataManager;
    @Inject
    public SharedPreferences preferences;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public Socket sockets;

    public static synchronized BaseEventServiceImpl getInstance() {
        if (instance == null) {
            instance = new EventServiceImpl(App.getApp().getAppComponent());
        }
        return instance;
    }

    /**
     * Connects again, to the server "sp_server" names now (scheme and host only).
     */
    public void refreshSocket() {
        disconnect();
        try {
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            Uri server = Uri.parse(preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl()));
            sockets = IO.socket(server.getScheme() + "://" + server.getAuthority(), options);
            sockets.on(Socket.EVENT_CONNECT_ERROR, ConnectErrorListener.instance);
            sockets.on(Socket.EVENT_DISCONNECT, DisconnectListener.instance);
            sockets.on("refresh-strength", new MessageListener(this));
            sockets.connect();
        } catch (URISyntaxException e) {
            handleSocketError(e);
        }
    }

    public void disconnect() {
        disposables.clear();
        if (sockets != null) {
            sockets.off();
            sockets.disconnect();
            sockets = null;
        }
    }

    /**
     * Tells the screens that show cache (a content name) to reload it.
     */
    public void notifyRefresh(String cache, Completable saved) {
        App.getApp().sendBroadcast(new Intent("refresh").putExtra("intent_value", cache)
                .setPackage(App.getApp().getPackageName()));
    }

    public static void handleEventCompletable(BaseEventServiceImpl service, String cache, Completable saved) {
        service.notifyRefresh(cache, saved);
    }

    public static void handleSocketError(Throwable throwable) {
        Logger.e(TAG, "Try init Socket.io", throwable);
    }
}
