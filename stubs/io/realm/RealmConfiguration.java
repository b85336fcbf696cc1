// Stand-in for Realm Java's RealmConfiguration: names a store and its schema version and migration.
package io.realm;

import java.io.File;
import java.util.Set;

public class RealmConfiguration {

    private static final String DEFAULT_NAME = "default.realm";

    /** Where Realm keeps its files; set by Realm.init. An opened store leaves an empty file there. */
    static File directory;

    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;
    private final String path;

    private RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        path = new File(directory, DEFAULT_NAME).getAbsolutePath();
    }

    public String getPath() {
        return path;
    }

    /**
     * The classes that have objects stored, or had.
     */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return RealmStore.of(this).classes();
    }

    public static class Builder {

        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
