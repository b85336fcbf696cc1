package air.com.musclemotion.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers the screens' receivers for the app's own broadcasts (network changes, socket refresh
 * events), which no other app may send.
 */
public class Broadcaster {

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, String action) {
        registerReceiver(context, receiver, new IntentFilter(action));
    }

    /**
     * A receiver that is not registered is ignored.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
