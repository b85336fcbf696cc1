/*
 * Keeps one process-wide helper that installs the default Realm configuration and holds a Realm
 * opened on the main thread. get builds the helper under double-checked locking. The constructor
 * reads the stored schema version, picks migration or deletion, and sets the default
 * configuration. getRealm returns the shared instance on the main thread and a new one elsewhere,
 * released through closeRealm. init must run first, since it calls Realm.init.
 */
package air.com.musclemotion.realm;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;


import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmHelper {
    /**
     * Oldest stored version the migration can upgrade; a file below it is deleted and rebuilt.
     */
    public static final long REALM_DB_SCHEME_MIGRATION = 39;
    /**
     * Target version given to every configuration built here.
     */
    public static final long REALM_DB_SCHEME = 48;

    private volatile static RealmHelper instanceRealmHelper;
    /**
     * Set by init and cleared by get once a helper is built; while it is true, getRealm returns
     * null.
     */
    private volatile static boolean isInitFromApplicationInProgress = false;
    /**
     * Realm owned by the helper for the main thread; closeRealm never closes it.
     */
    private volatile Realm mainThreadRealm;

    public static RealmHelper get() {
        if (instanceRealmHelper == null) {
            synchronized (RealmHelper.class) {
                if (instanceRealmHelper == null) {
                    // Try a migrating setup, then a fresh database, then the migrating setup once more
                    boolean isInitAfterException = false;
                    try {
                        Logger.d("RealmHelper", "RealmHelper get() -> isInitAfterException == " + isInitAfterException);
                        instanceRealmHelper = new RealmHelper(isInitAfterException);
                    } catch (Exception e) {
                        App.logToCrashlytics(e);
                        isInitAfterException = true;
                        Logger.e("RealmHelper", "RealmHelper get() -> isInitAfterException == " + !isInitAfterException+". -> Crashed!!! \n Exception is: "+e.toString());
                        try {
                            Logger.d("RealmHelper", "RealmHelper get() -> isInitAfterException == " + isInitAfterException);
                            // With true, the constructor deletes the file when no instance is open
                            // and accepts a rebuild on a schema mismatch.
                            instanceRealmHelper = new RealmHelper(isInitAfterException);
                        } catch (Exception e1) {
                            App.logToCrashlytics(e1);
                            isInitAfterException = false;
                            Logger.e("RealmHelper", "RealmHelper get() -> isInitAfterException == " + !isInitAfterException+". -> Crashed!!! \n Exception is: "+e1.toString());
                            try {
                                Logger.d("RealmHelper", "RealmHelper get() -> isInitAfterException == "+isInitAfterException + ". Try second time.");
                                instanceRealmHelper = new RealmHelper(isInitAfterException);
                            } catch (Exception e2) {
                                App.logToCrashlytics(e2);
                                Logger.e("RealmHelper", "RealmHelper get() -> isInitAfterException == " + !isInitAfterException + ". -> Second time Crashed!!! \n Exception is: "+e2.toString());
                                // Leaves instanceRealmHelper null, so a later get call starts the
                                // three attempts again.
                                throw new RuntimeException("Database did not loaded. Please install app from scratch");
                            }
                        }
                    }
                    // Reached only after a constructor succeeds; if all three attempts fail, the
                    // flag keeps its value.
                    isInitFromApplicationInProgress = false;
                    Logger.d("RealmHelper", "RealmHelper get() -> SUCCESS");
                }
            }
        }
        return instanceRealmHelper;
    }

    private RealmHelper(boolean isInitAfterException) {
        RealmConfiguration.Builder builder;
        if (isInitAfterException) {
            RealmConfiguration realmConfiguration = Realm.getDefaultConfiguration();

            // deleteRealm needs every instance closed, so the file is removed only at a count of
            // 0. Otherwise deleteRealmIfMigrationNeeded below still drops it on a mismatch.
            if (Realm.getGlobalInstanceCount(realmConfiguration) == 0) {
                Realm.deleteRealm(realmConfiguration);
            }
            Logger.d("RealmHelper", "RealmHelper(boolean isInitAfterException) -> isInitAfterException == " + isInitAfterException + " -> run deleteRealmIfMigrationNeeded()");
            builder = new RealmConfiguration.Builder()
                    .schemaVersion(REALM_DB_SCHEME)
                    .deleteRealmIfMigrationNeeded();
        } else {
            // Plain configuration without a schema version, opened as a DynamicRealm so the stored
            // version can be read without checking the schema or running a migration.
            RealmConfiguration realmConfiguration = new RealmConfiguration.Builder().build();

            DynamicRealm realm = DynamicRealm.getInstance(realmConfiguration);

            long schemeVersion = realm.getVersion();

            realm.close();

            Logger.d("RealmHelper", "RealmHelper(boolean isInitAfterException) -> Current schema version is: " + schemeVersion+ " REALM_DB_SCHEME is: "+REALM_DB_SCHEME+" REALM_DB_SCHEME_MIGRATION is: "+REALM_DB_SCHEME_MIGRATION);
            // For example, a stored version of 45 goes through the migration blocks 45 to 47,
            // while 30 falls below 39 and the file is rebuilt at 48.
            if (schemeVersion >= REALM_DB_SCHEME_MIGRATION){
                Logger.d("RealmHelper", "RealmHelper(boolean isInitAfterException) -> isInitAfterException == " + isInitAfterException + " -> run migration(new RealmDatabaseMigration())");
                builder = new RealmConfiguration.Builder()
                        .schemaVersion(REALM_DB_SCHEME)
                        .migration(new RealmDatabaseMigration());
            } else {
                Logger.d("RealmHelper", "RealmHelper(boolean isInitAfterException) -> run deleteRealmIfMigrationNeeded()");
                builder = new RealmConfiguration.Builder()
                        .schemaVersion(REALM_DB_SCHEME)
                        .deleteRealmIfMigrationNeeded();
            }
        }

        Realm.setDefaultConfiguration(builder.build());
        if (mainThreadRealm != null && !mainThreadRealm.isClosed()) {
            Logger.d("RealmHelper", "RealmHelper(boolean isInitAfterException) -> mainThreadRealm is not null && not closed");
            mainThreadRealm.close();
            mainThreadRealm = null;
        }

        // A Realm can be used only on the thread that opened it, so off the main thread the open
        // is posted to the main looper. Until that runs, getRealm on the main thread returns null.
        if (isInstanceInMainThread()) {
            Logger.d("RealmHelper", "RealmHelper(boolean isInitAfterException) -> isInstanceInMainThread() is true");
            mainThreadRealm = Realm.getDefaultInstance();
        } else {
            Logger.d("RealmHelper", "RealmHelper(boolean isInitAfterException) -> isInstanceInMainThread() is false");
            new Handler(Looper.getMainLooper()).post(this::loadMainThreadRealm);
        }
    }

    private boolean isInstanceInMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private void loadMainThreadRealm() {
        mainThreadRealm = Realm.getDefaultInstance();
    }

    public static void initMainThreadRealm(RealmHelper realmHelper){
        realmHelper.loadMainThreadRealm();
    }

    public void closeRealm(Realm realm){
        // The shared main-thread instance is skipped so it stays open. Null or closed instances
        // are ignored, and a failure to close is logged, not thrown.
        if (realm != null && !realm.equals(mainThreadRealm) && !realm.isClosed()){
            try {
                realm.close();
            } catch (Throwable throwable){
                Logger.e("RealmHelper", "closeRealm -> Throwable: "+throwable);
            }
        }
    }

    @NonNull
    private Realm getNonMainThreadRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Off the main thread each call opens a new instance, which the caller must release with
     * closeRealm, since Realm counts every open.
     */
    public Realm getRealm(){
        if (isInitFromApplicationInProgress) return null;
        if (isInstanceInMainThread()) return mainThreadRealm;
        return getNonMainThreadRealm();
    }

    public static void init(Context context) {
        // Set before the reset so getRealm returns null until get has built the new helper.
        isInitFromApplicationInProgress = true;
        // A new start builds the helper again, for the store of this context.
        instanceRealmHelper = null;
        // Realm.init must run before any RealmConfiguration.Builder is used in the constructor.
        Realm.init(context);
        RealmHelper.get();
    }
}
