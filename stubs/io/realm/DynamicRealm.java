// Stand-in for Realm Java's DynamicRealm: the schema version and schema of a store, for migrations.
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    /**
     * -1 while nothing has opened the store with a Realm yet, as for a new file.
     */
    public long getVersion() {
        synchronized (store) {
            return store.schemaVersion;
        }
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
