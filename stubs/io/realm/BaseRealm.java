// Stand-in for Realm Java's BaseRealm: what Realm and DynamicRealm share (configuration, store, close).
package io.realm;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public abstract class BaseRealm implements Closeable {

    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
        synchronized (store) {
            store.openCount++;
        }
        // Realm keeps a store in a file at its path, made when it is first opened.
        try {
            new File(configuration.getPath()).createNewFile();
        } catch (IOException ignored) {
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * checkIfValid() under the R8 name that app/util/AppHelpers.kt calls.
     */
    public void d() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        synchronized (store) {
            store.openCount--;
        }
    }
}
