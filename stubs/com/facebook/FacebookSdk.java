// Stand-in for the Facebook SDK's FacebookSdk (facebook-core): the start-up settings the app makes; there is no Facebook server to reach.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }

    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }

    public static void sdkInitialize(Context context) {
    }
}
