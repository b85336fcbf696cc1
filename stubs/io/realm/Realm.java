// Stand-in for Realm Java's Realm: a pure-JVM, in-memory store per configuration (no native core).
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each getInstance call gives a new instance on the shared store of its configuration; close
 * releases it. A write transaction holds the store's write lock, so writers take turns as in
 * Realm. Writes made in a transaction that throws stay: there is no rollback.
 */
public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;

    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static void init(Context context) {
        RealmConfiguration.directory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    /**
     * A store opened before at a lower schema version runs the configuration's migration, or is
     * emptied when the configuration deletes on migration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = RealmStore.of(configuration);
        synchronized (store) {
            long oldVersion = store.schemaVersion;
            if (oldVersion >= 0 && oldVersion < configuration.schemaVersion) {
                if (configuration.migration != null) {
                    try (DynamicRealm realm = new DynamicRealm(configuration)) {
                        configuration.migration.migrate(realm, oldVersion, configuration.schemaVersion);
                    }
                } else if (configuration.deleteRealmIfMigrationNeeded) {
                    store.clear();
                }
            }
            store.schemaVersion = Math.max(oldVersion, configuration.schemaVersion);
        }
        return new Realm(configuration);
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        RealmStore store = RealmStore.of(configuration);
        synchronized (store) {
            return store.openCount;
        }
    }

    /**
     * Drops the store; throws while an instance of it is open, as Realm does.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.drop(configuration);
    }

    public void beginTransaction() {
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        Set<Class<?>> changed = store.takeChanged();
        store.version++;
        store.writeLock.unlock();
        RealmResults.notifyChanged(store, changed);
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Ends the write transaction as a commit does: the stand-in keeps no undo log, so its writes stay.
     */
    public void cancelTransaction() {
        commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            if (inTransaction) commitTransaction();
        }
    }

    /**
     * Runs the transaction on its own thread and instance.
     */
    public void executeTransactionAsync(Transaction transaction) {
        RealmConfiguration configuration = this.configuration;
        new Thread(() -> {
            try (Realm realm = getInstance(configuration)) {
                realm.executeTransaction(transaction);
            }
        }, "realm-async-transaction").start();
    }

    /**
     * All instances share the store, so there is nothing newer to move to.
     */
    public void refresh() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void insert(RealmModel object) {
        store.put(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.put(object, false, done);
    }

    public void insertOrUpdate(RealmModel object) {
        store.put(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.put(object, true, done);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return (E) store.detach(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add((E) store.detach(object, done));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(store.rows(clazz));
    }

    @Override
    public void close() {
        if (inTransaction) commitTransaction();
        super.close();
    }

    public interface Transaction {

        void execute(Realm realm);
    }
}
