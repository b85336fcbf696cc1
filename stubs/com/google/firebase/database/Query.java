// Stand-in for Firebase Realtime Database's Query: delivers the node at its path to value listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Each listener hears the node's value once, on the main thread after the call returns, as the
 * tree never changes; a listener removed before then hears nothing.
 */
public class Query {

    private final FirebaseDatabase database;
    private final String path;
    private final Set<ValueEventListener> listeners = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.onDataChange(new DataSnapshot(null, database.root).child(path));
            }
        });
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.remove(listener)) {
                listener.onDataChange(new DataSnapshot(null, database.root).child(path));
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
