// Stand-in for Firebase Remote Config's ConfigUpdate (what a real-time update changed).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
