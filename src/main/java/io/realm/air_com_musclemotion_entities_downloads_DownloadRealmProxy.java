/*
 * Backs the Download model with a database row: every realmGet$/realmSet$ accessor is overridden
 * to read or write one column of the proxy's row, located through the column keys held in
 * DownloadColumnInfo. Before any accessor runs, realm$injectObjectContext must move the realm, row
 * and column info from the thread-local BaseRealm.objectContext into proxyState and columnInfo.
 * Static methods bring data in from a JSONObject, a streaming JsonReader, unmanaged objects
 * (copyOrUpdate, copy) or iterators (insert, insertOrUpdate, which write native cells directly).
 * createDetachedCopy copies a row back out into a plain Download.
 */
package io.realm;

import air.com.musclemotion.entities.downloads.Download;

import android.annotation.TargetApi;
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
 * Extends Download so that code holding a Download reference reads and writes the row instead of
 * Java fields; equality and hashing are based on realm path, table name and object key, never on
 * field values.
 */
public class air_com_musclemotion_entities_downloads_DownloadRealmProxy extends Download
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the nine persisted Download properties; every
     * accessor, the builder in copy and every native insert indexes the row with these keys, so
     * they must be resolved against the open schema before any of those run.
     */
    public static final class DownloadColumnInfo extends ColumnInfo {
        /**
         * One key per property, named after it; activatedColumn is the single integer column, and
         * the other eight keys all refer to string columns.
         */
        public long idColumn;
        public long typeColumn;
        public long sectionColumn;
        public long nameColumn;
        public long thumbUrlColumn;
        public long parentIdColumn;
        public long activatedColumn;
        public long videoTypeColumn;
        public long generalIdColumn;

        /**
         * super(9) passes the column count, which has to match the nine keys resolved below;
         * adding a property means changing this count, the assignments here, the copy in b and the
         * schema builder together.
         */
        public DownloadColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // All nine lookups go through this one entry, so the schema must contain the class
            // under the name 'Download', the same string returned by getSimpleClassName and held
            // in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Download");
            this.idColumn = this.a("id", "id", objectSchemaInfo);
            this.typeColumn = this.a("type", "type", objectSchemaInfo);
            this.sectionColumn = this.a("section", "section", objectSchemaInfo);
            this.nameColumn = this.a("name", "name", objectSchemaInfo);
            this.thumbUrlColumn = this.a("thumbUrl", "thumbUrl", objectSchemaInfo);
            this.parentIdColumn = this.a("parentId", "parentId", objectSchemaInfo);
            this.activatedColumn = this.a("activated", "activated", objectSchemaInfo);
            this.videoTypeColumn = this.a("videoType", "videoType", objectSchemaInfo);
            this.generalIdColumn = this.a("generalId", "generalId", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from the first argument into the second. Both are cast to
         * DownloadColumnInfo, so any other ColumnInfo subclass throws ClassCastException; a key
         * field added above but not copied here would leave the destination holding its old value.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo1) {
            DownloadColumnInfo src = (DownloadColumnInfo) columnInfo;
            DownloadColumnInfo dst = (DownloadColumnInfo) columnInfo1;
            dst.idColumn =src.idColumn;
            dst.typeColumn =src.typeColumn;
            dst.sectionColumn =src.sectionColumn;
            dst.nameColumn =src.nameColumn;
            dst.thumbUrlColumn =src.thumbUrlColumn;
            dst.parentIdColumn =src.parentIdColumn;
            dst.activatedColumn =src.activatedColumn;
            dst.videoTypeColumn =src.videoTypeColumn;
            dst.generalIdColumn =src.generalIdColumn;
        }
    }

    /**
     * Column keys for this proxy's table; null until realm$injectObjectContext runs, and every
     * getter and setter dereferences it.
     */
    private DownloadColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. Also null until injection; once set,
     * realm$injectObjectContext returns early, so a second injection never replaces it.
     */
    private ProxyState<Download> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialisation and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs; marking
     * construction finished moves every setter off the under-construction branch, which at most
     * writes defaults, onto the normal write path.
     */
    public air_com_musclemotion_entities_downloads_DownloadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Describes the table as expected: class 'Download' with nine persisted properties and no
     * computed ones (the 9 and 0 given to the builder). Only 'activated' passes true as its final
     * flag; it is also the only INTEGER property and the one field both JSON readers refuse to set
     * to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Download",false,9,0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "section", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "thumbUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "activated", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "videoType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "generalId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Takes realm, row, column info, default-value flag and excluded fields from the thread-local
     * object context filled by the caller, as copy does around proxy creation. The early return
     * makes the call idempotent: once proxyState exists, a context later filled on the same thread
     * is ignored.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is kept per thread, so injection has to happen on the same thread that
        // filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DownloadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Download>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while the proxy is still under construction write their
        // value or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh DownloadColumnInfo on each call, with its keys resolved against the schema
     * passed in.
     */
    public static DownloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DownloadColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Download";
    }

    /**
     * INTERNAL_CLASS_NAME repeats the 'Download' name used for the schema and for the column
     * lookup; the three strings must stay identical.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Download";
    }

    /**
     * Obtains one Download from realm.s with no excluded fields and copies into it each of the
     * nine JSON keys that is present. Example: {"name":"Curl","activated":2} sets name and
     * activated and leaves the other seven fields as obtained.
     */
    @SuppressWarnings("cast")
    public static Download createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        Download obj = realm.s(Download.class, excludeFields);
        // has() tells an absent key, which leaves the field untouched, from a key present with
        // JSON null, which isNull reports and which sets the string field to null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((Download) obj).realmSet$id((String) null);
            } else {
                ((Download) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((Download) obj).realmSet$type((String) null);
            } else {
                ((Download) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                ((Download) obj).realmSet$section((String) null);
            } else {
                ((Download) obj).realmSet$section((String) json.getString("section"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((Download) obj).realmSet$name((String) null);
            } else {
                ((Download) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                ((Download) obj).realmSet$thumbUrl((String) null);
            } else {
                ((Download) obj).realmSet$thumbUrl((String) json.getString("thumbUrl"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                ((Download) obj).realmSet$parentId((String) null);
            } else {
                ((Download) obj).realmSet$parentId((String) json.getString("parentId"));
            }
        }
        // 'activated' is an int, so JSON null cannot be stored and IllegalArgumentException is
        // thrown; by then id, type, section, name, thumbUrl and parentId, if present, are already
        // written to obj. getInt throws JSONException when the value cannot be coerced to an int.
        if (json.has("activated")) {
            if (json.isNull("activated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activated' to null.");
            } else {
                ((Download) obj).realmSet$activated((int) json.getInt("activated"));
            }
        }
        if (json.has("videoType")) {
            if (json.isNull("videoType")) {
                ((Download) obj).realmSet$videoType((String) null);
            } else {
                ((Download) obj).realmSet$videoType((String) json.getString("videoType"));
            }
        }
        if (json.has("generalId")) {
            if (json.isNull("generalId")) {
                ((Download) obj).realmSet$generalId((String) null);
            } else {
                ((Download) obj).realmSet$generalId((String) json.getString("generalId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged Download and only then passes it to
     * realm.copyToRealm, so nothing reaches the realm when parsing fails midway. Keys may come in
     * any order and a repeated key overwrites the earlier value. JsonReader.nextString also
     * returns a number's text, so {"id": 42} stores id as "42".
     */
    @TargetApi(11)
    public static Download createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Download obj = new Download();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ((name.equals("id"))) {
                // peek does not consume the null token, so skipValue must consume it before the
                // field is set to null; without it the next nextName call would meet a value
                // instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$id((String) null);
                } else {
                    ((Download) obj).realmSet$id((String) reader.nextString());
                }
            } else if ((name.equals("type"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$type((String) null);
                } else {
                    ((Download) obj).realmSet$type((String) reader.nextString());
                }
            } else if ((name.equals("section"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$section((String) null);
                } else {
                    ((Download) obj).realmSet$section((String) reader.nextString());
                }
            } else if ((name.equals("name"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$name((String) null);
                } else {
                    ((Download) obj).realmSet$name((String) reader.nextString());
                }
            } else if ((name.equals("thumbUrl"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$thumbUrl((String) null);
                } else {
                    ((Download) obj).realmSet$thumbUrl((String) reader.nextString());
                }
            } else if ((name.equals("parentId"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$parentId((String) null);
                } else {
                    ((Download) obj).realmSet$parentId((String) reader.nextString());
                }
            } else if ((name.equals("activated"))) {
                // Here the null is not consumed; the exception built by d_2.i is thrown and the
                // object is never copied into the realm. For a value, nextInt also parses a quoted
                // number such as "3" and throws NumberFormatException when the value is not
                // exactly an int, such as 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    throw d_2.i(reader, "Trying to set non-nullable field 'activated' to null.");
                } else {
                    ((Download) obj).realmSet$activated((int) reader.nextInt());
                }
            } else if ((name.equals("videoType"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$videoType((String) null);
                } else {
                    ((Download) obj).realmSet$videoType((String) reader.nextString());
                }
            } else if ((name.equals("generalId"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Download) obj).realmSet$generalId((String) null);
                } else {
                    ((Download) obj).realmSet$generalId((String) reader.nextString());
                }
            } else {
                // A key other than the nine properties is skipped together with its whole value,
                // nested objects or arrays included, keeping the reader aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject closes the object opened by beginObject; copyToRealm then stores the finished
        // object and the managed result is returned.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is a non-frozen proxy already in a realm with the same
     * path. A managed object whose realm differs from this one in b_2 is rejected with
     * IllegalArgumentException before paths are compared. Anything else, such as an unmanaged
     * Download, a frozen object or one from another path, is looked up in cache and otherwise
     * copied into a new row.
     */
    public static Download copyOrUpdate(Realm realm, DownloadColumnInfo columnInfo, Download object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.b_2 != realm.b_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives where it would be copied to, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row rather than two.
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (Download) cachedRealmObjectProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all nine values into one new row with OsObjectBuilder, null strings included, then
     * wraps that row in a new proxy. The source is entered in cache before returning, so a later
     * call with the same object gets this proxy back instead of another row.
     */
    public static Download copy(Realm realm, DownloadColumnInfo columnInfo, Download newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObjectProxy = cache.get(newObject);
        if (cachedRealmObjectProxy != null) {
            return (Download) cachedRealmObjectProxy;
        }

        Table table = realm.t(Download.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addString(columnInfo.sectionColumn, newObject.realmGet$section());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.thumbUrlColumn, newObject.realmGet$thumbUrl());
        builder.addString(columnInfo.parentIdColumn, newObject.realmGet$parentId());
        // activated is a primitive int and is boxed for the builder; its column always receives a
        // value.
        builder.addInteger(columnInfo.activatedColumn, Integer.valueOf(newObject.realmGet$activated()));
        builder.addString(columnInfo.videoTypeColumn, newObject.realmGet$videoType());
        builder.addString(columnInfo.generalIdColumn, newObject.realmGet$generalId());

        // The row returned here is the one the proxy constructed below will wrap.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled with the realm, the new row and its column info before the proxy
        // is built, because realm$injectObjectContext reads all of them from it;
        // acceptDefaultValue is false, so setters called during construction write nothing.
        objectContext.set(realm, row, realm.getSchema().b(Download.class), false, Collections.<String> emptyList());
        air_com_musclemotion_entities_downloads_DownloadRealmProxy realmObjectCopy = new air_com_musclemotion_entities_downloads_DownloadRealmProxy();
        // Cleared at once so this row and column info are not picked up by the next proxy built on
        // the thread.
        objectContext.clear();

        // Keyed by the unmanaged source and mapped to its managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Stores one object as a new row through native setters and returns its object key. A
     * non-frozen proxy already in a realm with the same path is not written again; the value of
     * d_2.h is returned for it instead. Null strings are not written at all, leaving those columns
     * as createRow made them.
     */
    public static long insert(Realm realm, Download object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return d_2.h((RealmObjectProxy) object);
        }
        Table table = realm.t(Download.class);
        long tableNativePtr = table.getNativePtr();
        DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.getSchema().b(Download.class);
        // createRow adds a row on every call, so inserting the same unmanaged object twice stores
        // two rows, and put replaces the cache entry with the newer key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, realmGet$thumbUrl, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
        }
        // activated has no null check: an int always has a value, so it is written for every
        // object.
        Table.nativeSetLong(tableNativePtr, columnInfo.activatedColumn, rowIndex, object.realmGet$activated(), false);
        String realmGet$videoType = object.realmGet$videoType();
        if (realmGet$videoType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoTypeColumn, rowIndex, realmGet$videoType, false);
        }
        String realmGet$generalId = object.realmGet$generalId();
        if (realmGet$generalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalIdColumn, rowIndex, realmGet$generalId, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every Download from the iterator, skipping objects already in cache, so a duplicate
     * in the input, or one handled by an earlier call sharing the cache, yields a single row.
     * Same-path managed proxies get their existing object key recorded instead of a new row. Each
     * element is cast to Download, so any other type throws ClassCastException; as in the single
     * insert, null strings are left unwritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long objKey;
        // Table, native pointer and column keys are looked up once for the whole batch, not once
        // per object.
        Table table = realm.t(Download.class);
        long tableNativePtr = table.getNativePtr();
        DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.getSchema().b(Download.class);
        Download object = null;
        while (objects.hasNext()) {
            object = (Download) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the proxy's existing key so cache lookups for it resolve to the row
                    // it already has; continue skips all writes.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }

                // Example: an iterator yielding A, B, A creates two rows, because the second A is
                // found in cache and skipped.
                objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, objKey, realmGet$type, false);
                }
                String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, objKey, realmGet$section, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                }
                String realmGet$thumbUrl = object.realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, objKey, realmGet$thumbUrl, false);
                }
                String realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumn, objKey, realmGet$parentId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.activatedColumn, objKey, object.realmGet$activated(), false);
                String realmGet$videoType = object.realmGet$videoType();
                if (realmGet$videoType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoTypeColumn, objKey, realmGet$videoType, false);
                }
                String realmGet$generalId = object.realmGet$generalId();
                if (realmGet$generalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.generalIdColumn, objKey, realmGet$generalId, false);
                }
            }
        }
    }

    /**
     * Follows insert, but a null string is written as an explicit null with nativeSetNull rather
     * than left out, so each of the nine columns is set. No existing row is searched for: an
     * unmanaged object always receives a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, Download object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A same-path non-frozen proxy is not rewritten; the value from d_2.h is returned as
            // its key.
            return d_2.h((RealmObjectProxy) object);
        }
        Table table = realm.t(Download.class);
        long tableNativePtr = table.getNativePtr();
        DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.getSchema().b(Download.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
            // Writing null explicitly, where insert skips the column, makes the stored value
            // independent of what createRow placed in the cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.activatedColumn, rowIndex, object.realmGet$activated(), false);
        String realmGet$videoType = object.realmGet$videoType();
        if (realmGet$videoType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoTypeColumn, rowIndex, realmGet$videoType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoTypeColumn, rowIndex, false);
        }
        String realmGet$generalId = object.realmGet$generalId();
        if (realmGet$generalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalIdColumn, rowIndex, realmGet$generalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.generalIdColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: objects already in cache are skipped, same-path proxies
     * contribute only their existing key, and every other object gets a new row with all nine
     * columns set and nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long objKey;
        Table table = realm.t(Download.class);
        long tableNativePtr = table.getNativePtr();
        DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.getSchema().b(Download.class);
        Download object = null;
        while (objects.hasNext()) {
            object = (Download) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Example: an unmanaged object with name null and activated 3 produces a new row
                // whose name cell is null and whose activated cell holds 3.
                objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, objKey, false);
                }
                String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, objKey, realmGet$section, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
                }
                String realmGet$thumbUrl = object.realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, objKey, realmGet$thumbUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumn, objKey, false);
                }
                String realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumn, objKey, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.activatedColumn, objKey, object.realmGet$activated(), false);
                String realmGet$videoType = object.realmGet$videoType();
                if (realmGet$videoType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoTypeColumn, objKey, realmGet$videoType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoTypeColumn, objKey, false);
                }
                String realmGet$generalId = object.realmGet$generalId();
                if (realmGet$generalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.generalIdColumn, objKey, realmGet$generalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.generalIdColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain Download holding the managed object's current values. Null is returned for a
     * null object or when currentDepth exceeds maxDepth: with maxDepth 0 a copy is made at depth 0
     * but null comes back at depth 1. cache maps each managed object to its detached copy and the
     * smallest depth at which it was filled.
     */
    public static Download createDetachedCopy(Download realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit creates the copy and stores currentDepth as its minimum depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Download unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Download();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Download)cachedObject.object;
            }
            // Example: first seen at depth 2 and now at depth 1, the same instance is reused,
            // minDepth drops to 1 and the fields below are filled again; met once more at depth 3,
            // it would be returned as it stands.
            unmanagedObject = (Download)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All nine fields are read through the proxy's getters, so the result keeps the values
        // read at this moment.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$section(realmObject.realmGet$section());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$thumbUrl(realmObject.realmGet$thumbUrl());
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
        unmanagedObject.realmSet$activated(realmObject.realmGet$activated());
        unmanagedObject.realmSet$videoType(realmObject.realmGet$videoType());
        unmanagedObject.realmSet$generalId(realmObject.realmGet$generalId());
        return unmanagedObject;
    }

    /**
     * Null until realm$injectObjectContext runs; copyOrUpdate, the insert methods, equals and
     * hashCode all reach the realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they are the same class and point at the same object key in
     * the same table of realms with the same path, frozen state and version ID. Field values are
     * never compared, so two rows with identical contents are unequal. Both proxies must already
     * hold a realm and row, since both are dereferenced.
     */
    @Override
    @SuppressWarnings("unused")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        air_com_musclemotion_entities_downloads_DownloadRealmProxy aDownload = (air_com_musclemotion_entities_downloads_DownloadRealmProxy)o;

        final BaseRealm otherRealm = aDownload.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, one null path against a non-null
        // one as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies to the same row read through realms at different version IDs compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names come from d_2.r for both proxies and are compared null-safely, like the
        // paths.
        String tableName = d_2.r(proxyState);
        String aTableName = d_2.r(aDownload.proxyState);

        if (tableName != null ? !tableName.equals(aTableName) : aTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDownload.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme. Frozen state and
     * version ID are left out; they only narrow equals, so equal proxies still hash alike. The
     * 64-bit key is folded by XOR of its halves: key 5 contributes 5, while key 4294967299 (2^32 +
     * 3) gives 3 ^ 1 = 2.
     */
    @Override
    public int hashCode() {

        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = d_2.r(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Every getter first calls e() on the proxy's realm and then reads its column through the row;
     * a null stored string comes back as null.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * While the proxy is under construction, the value is written only when acceptDefaultValue is
     * set, through the table with a final true argument, and is otherwise dropped; after
     * construction it goes to the row, with null mapped to setNull. The other string setters
     * repeat this pattern, each on its own column.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.idColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.idColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColumn, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
        }
    }

    @Override
    public String realmGet$section() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sectionColumn);
    }

    @Override
    public void realmSet$section(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.sectionColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.sectionColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sectionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sectionColumn, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    @Override
    public String realmGet$thumbUrl() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbUrlColumn);
    }

    @Override
    public void realmSet$thumbUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.thumbUrlColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.thumbUrlColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbUrlColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbUrlColumn, value);
        }
    }

    @Override
    public String realmGet$parentId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentIdColumn);
    }

    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.parentIdColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.parentIdColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parentIdColumn, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int, so only its low 32 bits survive: a stored
     * 4294967297 would read as 1.
     */
    @Override
    public int realmGet$activated() {
        proxyState.getRealm$realm().e();
        return (int) proxyState.getRow$realm().getLong(columnInfo.activatedColumn);
    }

    /**
     * No null branch exists here: an int always has a value, so both the under-construction
     * default path and the normal path write it with setLong.
     */
    @Override
    public void realmSet$activated(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.activatedColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().e();
        proxyState.getRow$realm().setLong(columnInfo.activatedColumn, value);
    }

    @Override
    public String realmGet$videoType() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoTypeColumn);
    }

    @Override
    public void realmSet$videoType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.videoTypeColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.videoTypeColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoTypeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoTypeColumn, value);
        }
    }

    @Override
    public String realmGet$generalId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generalIdColumn);
    }

    @Override
    public void realmSet$generalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.generalIdColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.generalIdColumn, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.generalIdColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.generalIdColumn, value);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, so no getter runs on a row that is
     * no longer valid. Otherwise each field is printed in schema order as {name:value}, with null
     * strings shown as the text null; a row with id "a" and activated 1 prints Download =
     * proxy[{id:a},{type:null},...,{activated:1},...]. Each non-null string getter runs twice,
     * once to test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Download = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("section:");
        stringBuilder.append(realmGet$section() != null ? realmGet$section() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("thumbUrl:");
        stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("activated:");
        // activated is appended as a number and has no null case.
        stringBuilder.append(realmGet$activated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("videoType:");
        stringBuilder.append(realmGet$videoType() != null ? realmGet$videoType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("generalId:");
        stringBuilder.append(realmGet$generalId() != null ? realmGet$generalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
