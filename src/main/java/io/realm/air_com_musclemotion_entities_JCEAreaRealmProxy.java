/*
 * Maps the JCEArea model's three nullable string fields, areaImage, muscleId and bodyPartId, onto
 * a Realm table. Managed instances read and write their row through proxyState and columnInfo,
 * which realm$injectObjectContext fills from the thread's object context; copy sets that context,
 * constructs the proxy, then clears it. Static helpers create rows from a JSONObject, a JsonReader
 * stream or an unmanaged instance, and use per-call caches so one source object maps to one row.
 * createDetachedCopy goes the other way and builds unmanaged copies limited by depth. The expected
 * table schema is built once; JCEAreaColumnInfo looks up each column's key in the live schema.
 */
package io.realm;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.JCEArea;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.exoplayer2.extractor.d_2;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for JCEArea: each realmGet$/realmSet$ override goes to the Realm row held in
 * proxyState instead of to plain Java fields.
 */
public class air_com_musclemotion_entities_JCEAreaRealmProxy extends JCEArea
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the "JCEArea" table, looked up once per schema so that getters and
     * setters can address cells by key instead of by name.
     */
    public static final class JCEAreaColumnInfo extends ColumnInfo {
        public long areaImageColumnIndex;
        public long muscleIdColumnIndex;
        public long bodyPartIdColumnIndex;

        /**
         * The capacity of 3 matches the three addColumnDetails calls; each call returns the key
         * that the schema holds for that property name.
         */
        public JCEAreaColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JCEArea");
            this.areaImageColumnIndex = addColumnDetails("areaImage", "areaImage", objectSchemaInfo);
            this.muscleIdColumnIndex = addColumnDetails("muscleId", "muscleId", objectSchemaInfo);
            this.bodyPartIdColumnIndex = addColumnDetails("bodyPartId", "bodyPartId", objectSchemaInfo);
        }

        /**
         * Overwrites dst's three keys with src's. Both arguments must be JCEAreaColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final JCEAreaColumnInfo srcInfo = (JCEAreaColumnInfo) src;
            final JCEAreaColumnInfo dstInfo = (JCEAreaColumnInfo) dst;
            dstInfo.areaImageColumnIndex = srcInfo.areaImageColumnIndex;
            dstInfo.muscleIdColumnIndex = srcInfo.muscleIdColumnIndex;
            dstInfo.bodyPartIdColumnIndex = srcInfo.bodyPartIdColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs; every accessor below dereferences them.
     */
    private JCEAreaColumnInfo columnInfo;
    private ProxyState<JCEArea> proxyState;

    /**
     * proxyState must already be set when this body runs, so realm$injectObjectContext has to run
     * first, or this line throws NullPointerException. Once construction is marked finished,
     * setters stop taking the under-construction path.
     */
    public air_com_musclemotion_entities_JCEAreaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this idempotent: a second call keeps the first realm, row and column
     * info rather than reading a context that may since have been cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context is filled by the caller, as copy does, just before it constructs
        // the proxy. Its realm, row, column info, default-value flag and excluded fields are
        // copied here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JCEAreaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<JCEArea>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before the read, so a closed realm or a realm used from the wrong thread
     * fails here rather than inside the row access.
     */
    @Override
    public String realmGet$areaImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.areaImageColumnIndex);
    }

    /**
     * Works in two modes: during construction it writes through the table with the default flag
     * set; after construction it validates the realm and writes to the row directly.
     */
    @Override
    public void realmSet$areaImage(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, any assignment made during
            // construction is dropped. copy passes false, so such writes never reach the new row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null maps to setNull because the column is declared nullable, so a Java null is kept
            // as a stored null rather than an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.areaImageColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.areaImageColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        // Only reached once construction has finished, so normal writes are checked against a
        // closed realm or the wrong thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaImageColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaImageColumnIndex, value);
    }

    @Override
    public String realmGet$muscleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.muscleIdColumnIndex);
    }

    /**
     * Same two-mode write as realmSet$areaImage, applied to the muscleId column.
     */
    @Override
    public void realmSet$muscleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.muscleIdColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.muscleIdColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.muscleIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.muscleIdColumnIndex, value);
    }

    @Override
    public String realmGet$bodyPartId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bodyPartIdColumnIndex);
    }

    /**
     * Same two-mode write as realmSet$areaImage, applied to the bodyPartId column.
     */
    @Override
    public void realmSet$bodyPartId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyPartIdColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.bodyPartIdColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyPartIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bodyPartIdColumnIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 and 0 size the builder for three persisted and no computed properties, which
        // matches the three calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "JCEArea", false, 3, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, so the column accepts null.
        builder.addPersistedProperty(NO_ALIAS, "areaImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "muscleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bodyPartId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema; the returned keys are what every accessor of this proxy later
     * uses.
     */
    public static JCEAreaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JCEAreaColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "JCEArea";
    }

    /**
     * Holds the table's internal name, the same literal used in the schema builder and in
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JCEArea";
    }

    /**
     * Each of the three keys is handled the same way: an absent key leaves the field as the new
     * object has it, an explicit JSON null stores null, and any other value is read with
     * getString. The update flag is not read.
     */
    @SuppressWarnings("cast")
    public static JCEArea createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        JCEArea obj = realm.s(JCEArea.class, excludeFields);
        if (json.has("areaImage")) {
            // Tested before getString because getString would turn a JSON null into text rather
            // than a Java null.
            if (json.isNull("areaImage")) {
                obj.realmSet$areaImage(null);
            } else {
                obj.realmSet$areaImage((String) json.getString("areaImage"));
            }
        }
        if (json.has("muscleId")) {
            if (json.isNull("muscleId")) {
                obj.realmSet$muscleId(null);
            } else {
                obj.realmSet$muscleId((String) json.getString("muscleId"));
            }
        }
        if (json.has("bodyPartId")) {
            if (json.isNull("bodyPartId")) {
                obj.realmSet$bodyPartId(null);
            } else {
                obj.realmSet$bodyPartId((String) json.getString("bodyPartId"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged JCEArea from the stream and inserts it only at the end, so a parse
     * error leaves nothing in the realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static JCEArea createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        JCEArea obj = new JCEArea();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("areaImage")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$areaImage(null);
                } else {
                    obj.realmSet$areaImage((String) reader.nextString());
                }
            } else if (name.equals("muscleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$muscleId(null);
                } else {
                    obj.realmSet$muscleId((String) reader.nextString());
                }
            } else if (name.equals("bodyPartId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyPartId(null);
                } else {
                    obj.realmSet$bodyPartId((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whatever their type, nested objects included, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj; the unmanaged instance is not linked to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides whether a copy is needed: a managed object already in this realm file comes back
     * unchanged; otherwise the cache or copy supplies the managed result.
     */
    public static JCEArea copyOrUpdate(Realm realm, JCEAreaColumnInfo columnInfo, JCEArea object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and always go through the cache or copy path, even when
        // they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice in one copy
        // operation maps to a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JCEArea) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for every object not yet in the cache; no existing row is looked up, so
     * the update flag does not change the result.
     */
    public static JCEArea copy(Realm realm, JCEAreaColumnInfo columnInfo, JCEArea newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JCEArea) cachedRealmObject;
        }

        Table table = realm.getTable(JCEArea.class);
        // The builder collects all three values and writes them in one step through
        // createNewObject, instead of one setter call per field.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.areaImageColumnIndex, newObject.realmGet$areaImage());
        builder.addString(columnInfo.muscleIdColumnIndex, newObject.realmGet$muscleId());
        builder.addString(columnInfo.bodyPartIdColumnIndex, newObject.realmGet$bodyPartId());
        UncheckedRow row = builder.createNewObject();

        // Wrap the new row in a managed proxy through the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns off default values, so setter calls during the proxy's
        // construction are ignored and the row keeps the builder's values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JCEArea.class), false, Collections.<String> emptyList());
        air_com_musclemotion_entities_JCEAreaRealmProxy managedCopy = new air_com_musclemotion_entities_JCEAreaRealmProxy();
        // Cleared right after construction so that a later proxy construction on this thread
        // cannot pick up this row.
        objectContext.clear();
        // Recorded after the proxy is built so that later lookups of the same source within this
        // call return this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the written row. Null fields are not written, so those cells keep
     * the table's default.
     */
    public static long insert(Realm realm, JCEArea object, Map<RealmModel, Long> cache) {
        // An unfrozen managed object already in this file is not written again; the result comes
        // from d_2.h on its proxy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return d_2.h(proxy);
                }
            }
        }
        Table table = realm.getTable(JCEArea.class);
        long tableNativePtr = table.getNativePtr();
        JCEAreaColumnInfo columnInfo = (JCEAreaColumnInfo) realm.getSchema().getColumnInfo(JCEArea.class);
        // The row is created and cached before its fields are set, so the key is already recorded
        // by the time the values are written.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$areaImage = object.realmGet$areaImage();
        if (realmGet$areaImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaImageColumnIndex, objectKey, realmGet$areaImage, false);
        }
        String realmGet$muscleId = object.realmGet$muscleId();
        if (realmGet$muscleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumnIndex, objectKey, realmGet$muscleId, false);
        }
        String realmGet$bodyPartId = object.realmGet$bodyPartId();
        if (realmGet$bodyPartId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyPartIdColumnIndex, objectKey, realmGet$bodyPartId, false);
        }
        return objectKey;
    }

    /**
     * Unlike insert, each null field is written with nativeSetNull, so every one of the three
     * cells is set explicitly. A new row is created each time; no existing row is matched.
     */
    public static long insertOrUpdate(Realm realm, JCEArea object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return d_2.h(proxy);
                }
            }
        }
        Table table = realm.getTable(JCEArea.class);
        long tableNativePtr = table.getNativePtr();
        JCEAreaColumnInfo columnInfo = (JCEAreaColumnInfo) realm.getSchema().getColumnInfo(JCEArea.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$areaImage = object.realmGet$areaImage();
        if (realmGet$areaImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaImageColumnIndex, objectKey, realmGet$areaImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaImageColumnIndex, objectKey, false);
        }
        String realmGet$muscleId = object.realmGet$muscleId();
        if (realmGet$muscleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumnIndex, objectKey, realmGet$muscleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.muscleIdColumnIndex, objectKey, false);
        }
        String realmGet$bodyPartId = object.realmGet$bodyPartId();
        if (realmGet$bodyPartId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyPartIdColumnIndex, objectKey, realmGet$bodyPartId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyPartIdColumnIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insert: it resolves the table, its native pointer and its column info once,
     * then handles each object in turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JCEArea.class);
        long tableNativePtr = table.getNativePtr();
        JCEAreaColumnInfo columnInfo = (JCEAreaColumnInfo) realm.getSchema().getColumnInfo(JCEArea.class);
        JCEArea object = null;
        while (objects.hasNext()) {
            object = (JCEArea) objects.next();
            // An object already in the cache, from earlier in this batch or an earlier call
            // sharing the map, is skipped and gets no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from this file has its current object key recorded in the cache and
            // is not copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // Null fields are skipped, as in the single-object insert, so those cells keep the
            // table's default.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$areaImage = object.realmGet$areaImage();
            if (realmGet$areaImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaImageColumnIndex, objectKey, realmGet$areaImage, false);
            }
            String realmGet$muscleId = object.realmGet$muscleId();
            if (realmGet$muscleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumnIndex, objectKey, realmGet$muscleId, false);
            }
            String realmGet$bodyPartId = object.realmGet$bodyPartId();
            if (realmGet$bodyPartId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyPartIdColumnIndex, objectKey, realmGet$bodyPartId, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. It keeps the same cache and same-file skips as the batch
     * insert, but writes an explicit null for each null field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JCEArea.class);
        long tableNativePtr = table.getNativePtr();
        JCEAreaColumnInfo columnInfo = (JCEAreaColumnInfo) realm.getSchema().getColumnInfo(JCEArea.class);
        JCEArea object = null;
        while (objects.hasNext()) {
            object = (JCEArea) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$areaImage = object.realmGet$areaImage();
            if (realmGet$areaImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaImageColumnIndex, objectKey, realmGet$areaImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaImageColumnIndex, objectKey, false);
            }
            String realmGet$muscleId = object.realmGet$muscleId();
            if (realmGet$muscleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumnIndex, objectKey, realmGet$muscleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.muscleIdColumnIndex, objectKey, false);
            }
            String realmGet$bodyPartId = object.realmGet$bodyPartId();
            if (realmGet$bodyPartId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyPartIdColumnIndex, objectKey, realmGet$bodyPartId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyPartIdColumnIndex, objectKey, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or the depth limit is passed. Otherwise it returns an
     * unmanaged JCEArea, reusing the one cached for this source when possible.
     */
    public static JCEArea createDetachedCopy(JCEArea realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JCEArea unmanagedObject;
        // The first visit records the depth it was reached at, so later visits can compare against
        // it.
        if (cachedObject == null) {
            unmanagedObject = new JCEArea();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (JCEArea) cachedObject.object;
            }
            // Example: first reached at depth 2, now at depth 1. Since 1 >= 2 is false, the same
            // unmanaged instance is refilled and minDepth drops to 1.
            unmanagedObject = (JCEArea) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The three values are read through the managed getters, so each read checks that the
        // realm is still valid.
        unmanagedObject.realmSet$areaImage(realmObject.realmGet$areaImage());
        unmanagedObject.realmSet$muscleId(realmObject.realmGet$muscleId());
        unmanagedObject.realmSet$bodyPartId(realmObject.realmGet$bodyPartId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on a deleted object or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils2.startBuilder("JCEArea = proxy[", "{areaImage:");
        // A null field is passed as the text "null", so the string helpers never receive a Java
        // null.
        AppUtils2.appendParts(stringBuilder, realmGet$areaImage() != null ? realmGet$areaImage() : "null", "}", ",",
                "{muscleId:");
        AppUtils2.appendParts(stringBuilder, realmGet$muscleId() != null ? realmGet$muscleId() : "null", "}", ",",
                "{bodyPartId:");
        return AppUtils2.appendAndFinish(stringBuilder, realmGet$bodyPartId() != null ? realmGet$bodyPartId() : "null", "}",
                "]");
    }

    /**
     * Combines the realm path, the string d_2.r returns for proxyState, and the object key, the
     * same parts that equals compares apart from the frozen flag and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = d_2.r(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; an absent path or name adds 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5 ^ 0 = 5; key 2^32 + 1 gives
        // 2^32 after the XOR, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain JCEArea never is.
        if (o == null || getClass() != o.getClass()) return false;
        air_com_musclemotion_entities_JCEAreaRealmProxy aJCEArea = (air_com_musclemotion_entities_JCEAreaRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aJCEArea.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal, and so are proxies at different
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d_2.r(proxyState);
        String otherTableName = d_2.r(aJCEArea.proxyState);
        // Compares the strings d_2.r returns for each proxyState, with the same null handling as
        // the path check.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm, version and table match, the row's object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aJCEArea.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
