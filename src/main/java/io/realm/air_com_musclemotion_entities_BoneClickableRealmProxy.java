/*
 * Maps the BoneClickable model onto a Realm table with two nullable string columns and one link to
 * SubBoneCJ. A managed instance reads and writes its row through proxyState and the column keys in
 * columnInfo, both filled by realm$injectObjectContext from the thread's object context. The
 * static methods bring data in: copy and copyOrUpdate build a managed proxy from an unmanaged
 * object, insert and insertOrUpdate write rows straight to native tables, and the JSON methods
 * parse input and pass the nested subbone to the SubBoneCJ proxy. createDetachedCopy goes the
 * other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.SubBoneCJ;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class air_com_musclemotion_entities_BoneClickableRealmProxy extends BoneClickable implements RealmObjectProxy {

    /**
     * Holds the column keys of the "BoneClickable" table, looked up by property name in the schema
     * passed in. Every accessor and static writer below addresses cells through these keys, never
     * through names.
     */
    public static final class BoneClickableColumnInfo extends ColumnInfo {
        public long imageUrlColumn;
        public long muscleIdColumn;
        public long subboneColumn;

        public BoneClickableColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BoneClickable");
            this.imageUrlColumn = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.muscleIdColumn = addColumnDetails("muscleId", "muscleId", objectSchemaInfo);
            this.subboneColumn = addColumnDetails("subbone", "subbone", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            BoneClickableColumnInfo srcCasted = (BoneClickableColumnInfo) src;
            BoneClickableColumnInfo dstCasted = (BoneClickableColumnInfo) dst;
            dstCasted.imageUrlColumn = srcCasted.imageUrlColumn;
            dstCasted.muscleIdColumn = srcCasted.muscleIdColumn;
            dstCasted.subboneColumn = srcCasted.subboneColumn;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private BoneClickableColumnInfo columnInfo;
    private ProxyState<BoneClickable> proxyState;

    /**
     * Relies on proxyState already having been set by realm$injectObjectContext, because the field
     * is otherwise null here. copy sets the thread's object context just before this constructor
     * runs and clears it right after.
     */
    public air_com_musclemotion_entities_BoneClickableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BoneClickableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BoneClickable>(this);
        // The realm, row, default-value flag and excluded field names all come from the same
        // context snapshot, so the setters below see the values that copy or the JSON import put
        // there.
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        // Every read first calls e() on the realm and only then reads the cell, so no row access
        // happens before that call.
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColumn);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        // While the object is still being constructed, writes go through the table with the
        // default flag set to true. If the context did not accept default values, nothing is
        // written at all, so the data already in the row stays as it was.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the write goes directly to the bound row. A null value clears the
        // cell and does not store an empty string.
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$muscleId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.muscleIdColumn);
    }

    @Override
    public void realmSet$muscleId(String value) {
        // Follows the same construction rules as realmSet$imageUrl, applied to the muscleId
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.muscleIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.muscleIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.muscleIdColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.muscleIdColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public SubBoneCJ realmGet$subbone() {
        proxyState.getRealm$realm().e();
        // An empty link comes back as null. Otherwise the linked object key is resolved through
        // the realm's i method with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.subboneColumn)) {
            return null;
        }
        return (SubBoneCJ) proxyState.getRealm$realm().i(SubBoneCJ.class, proxyState.getRow$realm().getLink(columnInfo.subboneColumn), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$subbone(SubBoneCJ value) {
        // The cast to Realm comes before any check, so this setter expects proxyState to hold a
        // Realm and not some other BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import puts "subbone" on this list when the input has that key. The setter
            // then skips the link here, and the import sets it afterwards from the parsed nested
            // object.
            if (proxyState.getExcludeFields$realm().contains("subbone")) {
                return;
            }
            // An unmanaged SubBoneCJ is first copied into the realm, so the link always points at
            // a row. A value that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.subboneColumn);
            } else {
                // Outside this branch, the value must already be a valid managed proxy. Its row's
                // object key is what gets stored in the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.subboneColumn, row.getObjectKey(), d_2.h((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.subboneColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.subboneColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints as "Invalid object" and its columns are never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as the literal text null. The subbone prints only as the type name
        // SubBoneCJ or null, never its contents, so printing cannot recurse through links.
        StringBuilder stringBuilder = AppUtils2.concatToBuilder("BoneClickable = proxy[", "{imageUrl:");
        AppUtils2.appendAll(stringBuilder, realmGet$imageUrl() != null ? realmGet$imageUrl() : "null", "}", ",", "{muscleId:");
        AppUtils2.appendAll(stringBuilder, realmGet$muscleId() != null ? realmGet$muscleId() : "null", "}", ",", "{subbone:");
        return AppUtils2.appendThreeAndString(stringBuilder, realmGet$subbone() != null ? "SubBoneCJ" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // The hash covers the Realm file path, the table name and the object key, but not the
        // version. Objects that are equal always hash the same, because equals also requires all
        // three to match.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = d_2.r(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR with its upper half. Example: key 5 gives 5;
        // key 2^32+1 gives (2^32+1)^1 = 2^32, which becomes 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass() means only another proxy of exactly this class can be equal.
        // An unmanaged BoneClickable never is.
        if (o == null || getClass() != o.getClass()) return false;

        air_com_musclemotion_entities_BoneClickableRealmProxy aBoneClickable = (air_com_musclemotion_entities_BoneClickableRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBoneClickable.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The two proxies must also agree on frozen state and on the shared realm's version ID.
        // Two views of the same row taken at different versions are therefore unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d_2.r(proxyState);
        String otherTableName = d_2.r(aBoneClickable.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the path, version and table already matching, the object key alone tells which row
        // each proxy points at.
        if (proxyState.getRow$realm().getObjectKey() != aBoneClickable.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String NO_ALIAS = "";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The properties are registered in the same order and under the same names that
        // BoneClickableColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BoneClickable", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "muscleId", RealmFieldType.STRING, false, false, false);
        // The link property points at the table named SubBoneCJ, so that class's schema has to be
        // present wherever this one is used.
        builder.addPersistedLinkProperty(NO_ALIAS, "subbone", RealmFieldType.OBJECT, "SubBoneCJ");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BoneClickableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BoneClickableColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BoneClickable";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BoneClickable";
    }

    @SuppressWarnings("cast")
    public static BoneClickable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity is 1 because "subbone" is the only field that can ever be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("subbone")) {
            excludeFields.add("subbone");
        }
        // The excluded field list is passed together with the class to the realm's s method, and
        // obj is then filled key by key. A key missing from the JSON leaves its column untouched,
        // while an explicit JSON null writes null.
        BoneClickable obj = (BoneClickable) realm.s(BoneClickable.class, excludeFields);
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("muscleId")) {
            if (json.isNull("muscleId")) {
                obj.realmSet$muscleId(null);
            } else {
                obj.realmSet$muscleId((String) json.getString("muscleId"));
            }
        }
        if (json.has("subbone")) {
            if (json.isNull("subbone")) {
                obj.realmSet$subbone(null);
            } else {
                // The update flag is only passed on to the nested SubBoneCJ import. This type's
                // own fields are set the same way whether update is true or false.
                SubBoneCJ subboneObj = air_com_musclemotion_entities_SubBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subbone"), update);
                obj.realmSet$subbone(subboneObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static BoneClickable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parsing builds a plain unmanaged BoneClickable first. Nothing touches the realm until
        // the final copyToRealm.
        BoneClickable obj = new BoneClickable();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched exactly. A JSON null is consumed with skipValue so the reader moves
            // past it before the field is set to null.
            if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                } else {
                    obj.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("muscleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$muscleId(null);
                } else {
                    obj.realmSet$muscleId((String) reader.nextString());
                }
            } else if (name.equals("subbone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subbone(null);
                } else {
                    SubBoneCJ subboneObj = air_com_musclemotion_entities_SubBoneCJRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$subbone(subboneObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so nested objects
                // under unrecognized names do not upset the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result is the managed copy that copyToRealm returns, not the local obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object and returns its object key. The cache maps each model already written to
     * its key, so a SubBoneCJ shared by several objects gets a single row.
     */
    public static long insert(Realm realm, BoneClickable object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy from a realm with the same file path does not get a new row: the
        // result of d_2.h is returned instead. Frozen objects always fall through and are written
        // again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return d_2.h(proxy);
            }
        }
        Table table = realm.getTable(BoneClickable.class);
        long tableNativePtr = table.getNativePtr();
        BoneClickableColumnInfo columnInfo = (BoneClickableColumnInfo) realm.getSchema().getColumnInfo(BoneClickable.class);
        long objKey = OsObject.createRow(table);
        // The object goes into the cache before its link is followed, so a chain of links that
        // leads back to it reuses this key and does not recurse.
        cache.put(object, objKey);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        // Null fields are not written at all, so the new row keeps whatever the table holds by
        // default for those columns.
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
        }
        String realmGet$muscleId = object.realmGet$muscleId();
        if (realmGet$muscleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumn, objKey, realmGet$muscleId, false);
        }

        SubBoneCJ subboneObj = object.realmGet$subbone();
        if (subboneObj != null) {
            Long cacheSubbone = cache.get(subboneObj);
            if (cacheSubbone == null) {
                cacheSubbone = air_com_musclemotion_entities_SubBoneCJRealmProxy.insert(realm, subboneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subboneColumn, objKey, cacheSubbone, false);
        }
        return objKey;
    }

    /**
     * The batch form does the same per object, but it looks up the table and column keys once for
     * the whole iterator. Objects already in the cache are skipped without writing anything.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BoneClickable.class);
        long tableNativePtr = table.getNativePtr();
        BoneClickableColumnInfo columnInfo = (BoneClickableColumnInfo) realm.getSchema().getColumnInfo(BoneClickable.class);
        BoneClickable object = null;
        while (objects.hasNext()) {
            object = (BoneClickable) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Here a managed object in the same realm has its existing object key put in
                    // the cache, which the single-object form does not do.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
            }
            String realmGet$muscleId = object.realmGet$muscleId();
            if (realmGet$muscleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumn, objKey, realmGet$muscleId, false);
            }

            SubBoneCJ subboneObj = object.realmGet$subbone();
            if (subboneObj != null) {
                Long cacheSubbone = cache.get(subboneObj);
                if (cacheSubbone == null) {
                    cacheSubbone = air_com_musclemotion_entities_SubBoneCJRealmProxy.insert(realm, subboneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.subboneColumn, objKey, cacheSubbone, false);
            }
        }
    }

    /**
     * Each call creates a new row with OsObject.createRow, just as insert does. The difference is
     * that null fields are written explicitly as null and a missing subbone clears the link.
     */
    public static long insertOrUpdate(Realm realm, BoneClickable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return d_2.h(proxy);
            }
        }
        Table table = realm.getTable(BoneClickable.class);
        long tableNativePtr = table.getNativePtr();
        BoneClickableColumnInfo columnInfo = (BoneClickableColumnInfo) realm.getSchema().getColumnInfo(BoneClickable.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, objKey, false);
        }
        String realmGet$muscleId = object.realmGet$muscleId();
        if (realmGet$muscleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumn, objKey, realmGet$muscleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.muscleIdColumn, objKey, false);
        }

        SubBoneCJ subboneObj = object.realmGet$subbone();
        if (subboneObj != null) {
            Long cacheSubbone = cache.get(subboneObj);
            if (cacheSubbone == null) {
                // A SubBoneCJ that is not yet cached goes through its own insertOrUpdate, so
                // nested nulls are written explicitly too.
                cacheSubbone = air_com_musclemotion_entities_SubBoneCJRealmProxy.insertOrUpdate(realm, subboneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subboneColumn, objKey, cacheSubbone, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subboneColumn, objKey);
        }
        return objKey;
    }

    /**
     * Batch version of insertOrUpdate. It has the same cache skip and same-realm shortcut as the
     * batch insert, and writes nulls the way the single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BoneClickable.class);
        long tableNativePtr = table.getNativePtr();
        BoneClickableColumnInfo columnInfo = (BoneClickableColumnInfo) realm.getSchema().getColumnInfo(BoneClickable.class);
        BoneClickable object = null;
        while (objects.hasNext()) {
            object = (BoneClickable) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, objKey, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, objKey, false);
            }
            String realmGet$muscleId = object.realmGet$muscleId();
            if (realmGet$muscleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.muscleIdColumn, objKey, realmGet$muscleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.muscleIdColumn, objKey, false);
            }

            SubBoneCJ subboneObj = object.realmGet$subbone();
            if (subboneObj != null) {
                Long cacheSubbone = cache.get(subboneObj);
                if (cacheSubbone == null) {
                    cacheSubbone = air_com_musclemotion_entities_SubBoneCJRealmProxy.insertOrUpdate(realm, subboneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.subboneColumn, objKey, cacheSubbone, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.subboneColumn, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy that goes at most maxDepth links deep. The cache records, for each
     * source object, its copy and the shallowest depth it has been seen at. Example: with maxDepth
     * 0 the root is copied at depth 0, and subbone is requested at depth 1, so it comes back null.
     */
    public static BoneClickable createDetachedCopy(BoneClickable realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BoneClickable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BoneClickable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When an object is met again at the same or a greater depth, the copy already made is
            // reused. When it is met at a shallower depth, the fields are copied again and
            // minDepth is lowered, so links that were cut off before can now go deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (BoneClickable) cachedObject.object;
            }
            unmanagedObject = (BoneClickable) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast to RealmObjectProxy means realmObject must be a managed proxy. An unmanaged
        // input throws ClassCastException here.
        BaseRealm currentRealm = ((Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$muscleId(realmObject.realmGet$muscleId());

        // Deep copy of subbone
        unmanagedObject.realmSet$subbone(air_com_musclemotion_entities_SubBoneCJRealmProxy.createDetachedCopy(realmObject.realmGet$subbone(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns the input unchanged when it is a non-frozen proxy already in a realm with the same
     * path. A proxy whose realm has a different b_2 value is rejected with
     * IllegalArgumentException. Anything else is looked up in the cache first and copied only if
     * it is not there.
     */
    public static BoneClickable copyOrUpdate(Realm realm, BoneClickableColumnInfo columnInfo, BoneClickable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.b_2 != realm.b_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (BoneClickable) realmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    public static BoneClickable copy(Realm realm, BoneClickableColumnInfo columnInfo, BoneClickable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache first means an object reached twice during one copy maps to one
        // managed proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BoneClickable) cachedRealmObject;
        }

        Table table = realm.getTable(BoneClickable.class);
        // The string columns go into the builder, so they are stored when the row is created,
        // before any proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.imageUrlColumn, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.muscleIdColumn, newObject.realmGet$muscleId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The context is set with acceptDefaultValue false and no excluded fields. Any setter call
        // made while the new proxy is under construction therefore returns without writing, and
        // the row keeps the builder's values.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(BoneClickable.class), false, Collections.<String>emptyList());
        air_com_musclemotion_entities_BoneClickableRealmProxy realmObjectCopy = new air_com_musclemotion_entities_BoneClickableRealmProxy();
        // The context is cleared at once, so later proxies built on this thread do not pick up
        // this row.
        realmObjectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SubBoneCJ subboneObj = newObject.realmGet$subbone();
        if (subboneObj == null) {
            realmObjectCopy.realmSet$subbone(null);
        } else {
            // A linked object that was already copied in this pass is reused from the cache.
            // Otherwise it goes through the SubBoneCJ copyOrUpdate with the same cache and flags,
            // so cycles end at cached entries.
            SubBoneCJ cachesubbone = (SubBoneCJ) cache.get(subboneObj);
            if (cachesubbone != null) {
                realmObjectCopy.realmSet$subbone(cachesubbone);
            } else {
                realmObjectCopy.realmSet$subbone(air_com_musclemotion_entities_SubBoneCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubBoneCJRealmProxy.SubBoneCJColumnInfo) realm.getSchema().getColumnInfo(SubBoneCJ.class), subboneObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }
}
