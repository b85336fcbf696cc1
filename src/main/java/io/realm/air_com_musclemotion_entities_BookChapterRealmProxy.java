/*
 * Generated Realm proxy that binds the BookChapter model (a nullable title, an int page and a
 * boolean isPaid) to a row of the "BookChapter" table. Static helpers describe the expected
 * schema, resolve column indices, and move data in three ways: from JSON into managed objects,
 * from unmanaged objects into the Realm (copy, insert, insertOrUpdate), and from managed rows back
 * out as detached copies. A proxy instance gets its realm, row and column info from the per-thread
 * BaseRealm.objectContext in realm$injectObjectContext. Its getters and setters then read and
 * write that row directly. The copy path fills that context before it constructs a proxy and
 * clears it afterwards.
 */
package io.realm;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.BookChapter;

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

public class air_com_musclemotion_entities_BookChapterRealmProxy extends BookChapter
        implements RealmObjectProxy {
    /**
     * Holds an empty alias string. The schema builder below passes "" literals directly rather
     * than this constant.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, so any getter or setter called
     * before then dereferences null.
     */
    private BookChapterColumnInfo columnInfo;
    private ProxyState<BookChapter> proxyState;

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        /**
         * Table name under which this model's schema and column info are looked up; it matches the
         * name used in createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "BookChapter";
    }

    /**
     * Caches the three column indices for one schema, so row accessors never have to look columns
     * up by name.
     */
    public static final class BookChapterColumnInfo extends ColumnInfo {
        public long titleColumnIndex;
        public long pageColumnIndex;
        public long isPaidColumnIndex;

        public BookChapterColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the column count and must match the number of a(...) lookups below.
            super(3);
            // Columns are resolved against the actual schema passed in, not the expected one, so
            // the indices follow the real table layout.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookChapter");
            this.titleColumnIndex = a("title", "title", objectSchemaInfo);
            this.pageColumnIndex = a("page", "page", objectSchemaInfo);
            this.isPaidColumnIndex = a("isPaid", "isPaid", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final BookChapterColumnInfo srcInfo = (BookChapterColumnInfo) src;
            final BookChapterColumnInfo dstInfo = (BookChapterColumnInfo) dst;
            dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
            dstInfo.pageColumnIndex = srcInfo.pageColumnIndex;
            dstInfo.isPaidColumnIndex = srcInfo.isPaidColumnIndex;
        }
    }

    public air_com_musclemotion_entities_BookChapterRealmProxy() {
        // Ends the construction phase. After this, setters no longer take their default-value
        // branch and write straight through the row instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: the first binding wins and later context
        // contents are ignored.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with BookChapter column info, as copy does
        // through realm.getSchema().b(BookChapter.class).
        columnInfo = (BookChapterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BookChapter>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().e();
        // Reads from the bound row at the cached column index, so a stale columnInfo would read
        // the wrong column.
        return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // While the object is still under construction, writes from field initializers are either
        // dropped or stored as defaults, depending on the context's accept-default flag.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value that was assigned during construction is
            // discarded and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; the title column is
                // nullable, so null is stored as a real null.
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
        }
    }

    @Override
    public int realmGet$page() {
        proxyState.getRealm$realm().e();
        // The column stores 64-bit values, so the cast to int keeps only the low 32 bits of
        // anything outside int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageColumnIndex);
    }

    @Override
    public void realmSet$page(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long here, so negative pages keep their sign when stored.
            row.getTable().setLong(columnInfo.pageColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        proxyState.getRow$realm().setLong(columnInfo.pageColumnIndex, value);
    }

    @Override
    public boolean realmGet$isPaid() {
        proxyState.getRealm$realm().e();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumnIndex);
    }

    @Override
    public void realmSet$isPaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPaidColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder arguments are the public name, the internal name, a non-embedded flag, and 3
        // persisted versus 0 computed properties. The persisted count must equal the number of
        // addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookChapter", false, 3, 0);
        // The last three flags mean not primary key, not indexed, and not required, which is why
        // title alone may hold null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // Required (last flag true), so null is rejected for page, as the JSON importers enforce.
        builder.addPersistedProperty("", "page", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isPaid", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BookChapterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookChapterColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BookChapter";
    }

    /**
     * Creates a new managed object through realm.s and then applies only the keys present in the
     * JSON. Absent keys leave the new row's values untouched, while an explicit JSON null is
     * accepted for title only.
     */
    public static BookChapter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        BookChapter obj = realm.s(BookChapter.class, excludeFields);
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("page")) {
            if (json.isNull("page")) {
                // page is required in the schema, so a JSON null is rejected with an exception
                // rather than being coerced to 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'page' to null.");
            } else {
                // getInt coerces numeric strings and doubles, so "3" or 3.9 both store 3; a
                // non-numeric value throws JSONException.
                obj.realmSet$page(json.getInt("page"));
            }
        }
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
            } else {
                obj.realmSet$isPaid(json.getBoolean("isPaid"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged BookChapter and then copies it into the Realm in a
     * single step. Keys may come in any order, and the reader must be positioned at the start of
     * an object.
     */
    @TargetApi(11)
    public static BookChapter createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        BookChapter obj = new BookChapter();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on; otherwise the next
                    // nextName call would fail on an unread value.
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("page")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The exception is built from the reader and the message and then thrown, so
                    // parsing stops and nothing is copied into the Realm.
                    throw d_2.i(reader, "Trying to set non-nullable field 'page' to null.");
                } else {
                    obj.realmSet$page(reader.nextInt());
                }
            } else if (name.equals("isPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw d_2.i(reader, "Trying to set non-nullable field 'isPaid' to null.");
                } else {
                    obj.realmSet$isPaid(reader.nextBoolean());
                }
            } else {
                // Unknown keys have their whole value skipped, including any nested objects or
                // arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this call makes the parsed object managed; the returned value is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object as it is when it is already managed by a Realm at the same path.
     * Otherwise it reuses a cached copy, or else makes a fresh copy. The update flag is passed
     * through to copy.
     */
    public static BookChapter copyOrUpdate(Realm realm, BookChapterColumnInfo columnInfo, BookChapter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects whose realm reports a different b_2 value are rejected before any path
                // comparison is made.
                if (otherRealm.b_2 != realm.b_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made within the same operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return (cachedRealmObject != null) ? (BookChapter) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the three field values into a new row and then wraps that row in a fresh proxy. A hit
     * in the cache for newObject short-circuits all of this and creates no row.
     */
    public static BookChapter copy(Realm realm, BookChapterColumnInfo columnInfo, BookChapter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BookChapter) cachedRealmObject;
        }

        // OsObjectBuilder collects the values and writes them when createNewObject runs, using the
        // given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.t(BookChapter.class), flags);
        builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
        // page is boxed because addInteger takes an object value.
        builder.addInteger(columnInfo.pageColumnIndex, Integer.valueOf(newObject.realmGet$page()));
        builder.addBoolean(columnInfo.isPaidColumnIndex, newObject.realmGet$isPaid());

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the proxy is constructed, because
        // realm$injectObjectContext reads the realm, row and column info from this thread's
        // context.
        objectContext.set(realm, row, realm.getSchema().b(BookChapter.class), false, Collections.emptyList());
        air_com_musclemotion_entities_BookChapterRealmProxy realmObjectCopy = new air_com_musclemotion_entities_BookChapterRealmProxy();
        // Clearing right after construction stops a later proxy from picking up this row by
        // mistake.
        objectContext.clear();

        // Recording the copy lets later lookups of the same source object return this proxy
        // instead of inserting a duplicate.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns the new object key. An object
     * already managed in this Realm (and not frozen) gets no new row; the value d_2.h gives for it
     * is returned instead.
     */
    public static long insert(Realm realm, BookChapter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return d_2.h(objectProxy);
            }
        }
        Table table = realm.t(BookChapter.class);
        long tableNativePtr = table.getNativePtr();
        BookChapterColumnInfo columnInfo = (BookChapterColumnInfo) realm.getSchema().b(BookChapter.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers can map this object to its
        // row.
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        // A null title is simply not written, so the new row keeps the column's initial value
        // rather than getting an explicit null.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, objKey, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pageColumnIndex, objKey, object.realmGet$page(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, objKey, object.realmGet$isPaid(), false);
        return objKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are resolved once for the whole
     * iterator, and each element must be a BookChapter or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.t(BookChapter.class);
        long tableNativePtr = table.getNativePtr();
        BookChapterColumnInfo columnInfo = (BookChapterColumnInfo) realm.getSchema().b(BookChapter.class);
        BookChapter object = null;
        while (objects.hasNext()) {
            object = (BookChapter) objects.next();
            // Objects already in the cache, including repeats in the same iterator, are skipped,
            // so each distinct object gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed in this Realm is mapped to its existing row
                        // key, and no row is created.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, objKey, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pageColumnIndex, objKey, object.realmGet$page(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, objKey, object.realmGet$isPaid(), false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null title is written as an explicit null
     * instead of being left unset.
     */
    public static long insertOrUpdate(Realm realm, BookChapter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return d_2.h(objectProxy);
            }
        }
        Table table = realm.t(BookChapter.class);
        long tableNativePtr = table.getNativePtr();
        BookChapterColumnInfo columnInfo = (BookChapterColumnInfo) realm.getSchema().b(BookChapter.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, objKey, realmGet$title, false);
        } else {
            // Writing null explicitly is what separates this path from insert, which leaves the
            // column untouched when the title is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pageColumnIndex, objKey, object.realmGet$page(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, objKey, object.realmGet$isPaid(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-Realm skipping rules as the bulk
     * insert, and explicit null writes for title.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.t(BookChapter.class);
        long tableNativePtr = table.getNativePtr();
        BookChapterColumnInfo columnInfo = (BookChapterColumnInfo) realm.getSchema().b(BookChapter.class);
        BookChapter object = null;
        while (objects.hasNext()) {
            object = (BookChapter) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pageColumnIndex, objKey, object.realmGet$page(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, objKey, object.realmGet$isPaid(), false);
            }
        }
    }

    /**
     * Builds an unmanaged BookChapter holding the row's current values. It returns null when
     * currentDepth exceeds maxDepth or the input is null, so with maxDepth 0 only a call at depth
     * 0 gets a copy.
     */
    public static BookChapter createDetachedCopy(BookChapter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookChapter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BookChapter();
            // The cache entry records the depth at which this object was first copied, so later
            // encounters can decide whether to reuse it.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 2 and met again at depth 3 is returned as
                // it is. If it is met at depth 1, the code falls through, refills the same
                // instance, and lowers minDepth to 1.
                return (BookChapter)cachedObject.object;
            }
            unmanagedObject = (BookChapter)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This cast requires realmObject to be a managed proxy; passing an unmanaged BookChapter
        // throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Because the target is unmanaged, these setters store plain field values and do not touch
        // any row.
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$page(realmObject.realmGet$page());
        unmanagedObject.realmSet$isPaid(realmObject.realmGet$isPaid());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Deleted or closed objects print a fixed marker instead of touching the row, which would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Pieces are assembled in order: a "BookChapter = proxy[" prefix, then {title:…}, {page:…}
        // and {isPaid:…} separated by commas. A null title prints the text "null".
        StringBuilder stringBuilder = AppUtils2.concatToBuilder("BookChapter = proxy[", "{title:");
        AppUtils2.appendAll(stringBuilder,
                (realmGet$title() != null) ? realmGet$title() : "null",
                "}",
                ",",
                "{page:");
        return AppUtils2.appendTwoAndString(stringBuilder
                .append(realmGet$page())
                .append("}")
                .append(",")
                .append("{isPaid:")
                .append(realmGet$isPaid()), "}", "]");
    }

    /**
     * Hash is built from the Realm path, the table name and the object key, so it identifies the
     * stored row rather than the field values. For example, null path and table with key 5 give 17
     * → 527 → 16337 → 506447 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = d_2.r(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones lets keys that differ only above bit 31 still
        // change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same table of the
     * same Realm file, with matching frozen state and the same version. Two proxies holding
     * identical field values in different rows are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, not instanceof, so a plain BookChapter is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        air_com_musclemotion_entities_BookChapterRealmProxy aBookChapter = (air_com_musclemotion_entities_BookChapterRealmProxy)o;

        BaseRealm otherRealm = ((air_com_musclemotion_entities_BookChapterRealmProxy)o).proxyState.getRealm$realm();
        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies from different versions of the same file compare unequal, for example a frozen
        // snapshot versus a later one.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d_2.r(proxyState);
        String otherTableName = d_2.r(aBookChapter.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBookChapter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
