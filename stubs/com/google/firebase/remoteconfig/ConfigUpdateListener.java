// Stand-in for Firebase Remote Config's ConfigUpdateListener (real-time updates; the stand-in sends none).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
