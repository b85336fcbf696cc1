/*
 * Maps one AutoLoadEntity onto a Realm table row with eight columns: four required scalars (id,
 * myLoads, targetId, typeId), two nullable strings (text, targetName) and two lists that link to
 * RealmInteger objects (loads, rests). Instance accessors read and write the row held in
 * ProxyState, using column keys from AutoLoadEntityColumnInfo, which resolves them against the
 * schema that createExpectedObjectSchemaInfo describes. Static helpers bring outside data in: from
 * a JSONObject, from a JsonReader stream, through an OsObjectBuilder in copy, or by native table
 * setters in insert and insertOrUpdate. createDetachedCopy goes the other way and builds unmanaged
 * copies down to a depth limit. Every path takes an identity cache map, so an object reached twice
 * maps to one row or one copy, and cycles end.
 */
package io.realm;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.realm.RealmInteger;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.exoplayer2.extractor.d_2;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class air_com_musclemotion_entities_AutoLoadEntityRealmProxy extends AutoLoadEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight AutoLoadEntity properties. Every accessor and
     * static writer in the proxy passes these keys instead of looking columns up by name.
     */
    public static final class AutoLoadEntityColumnInfo extends ColumnInfo {
        public long idColumn;
        public long myLoadsColumn;
        public long targetIdColumn;
        public long typeIdColumn;
        public long loadsColumn;
        public long restsColumn;
        public long textColumn;
        public long targetNameColumn;

        public AutoLoadEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of eight matches the eight addColumnDetails calls below, one for each
            // property in the expected schema.
            super(8);
            // The class is looked up by the internal name "AutoLoadEntity". This is the same
            // string used by createExpectedObjectSchemaInfo, getSimpleClassName and
            // ClassNameHelper, so all four must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AutoLoadEntity");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.myLoadsColumn = addColumnDetails("myLoads", "myLoads", objectSchemaInfo);
            this.targetIdColumn = addColumnDetails("targetId", "targetId", objectSchemaInfo);
            this.typeIdColumn = addColumnDetails("typeId", "typeId", objectSchemaInfo);
            this.loadsColumn = addColumnDetails("loads", "loads", objectSchemaInfo);
            this.restsColumn = addColumnDetails("rests", "rests", objectSchemaInfo);
            this.textColumn = addColumnDetails("text", "text", objectSchemaInfo);
            this.targetNameColumn = addColumnDetails("targetName", "targetName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo other, ColumnInfo other2) {
            final AutoLoadEntityColumnInfo src = (AutoLoadEntityColumnInfo) other;
            final AutoLoadEntityColumnInfo dst = (AutoLoadEntityColumnInfo) other2;
            dst.idColumn = src.idColumn;
            dst.myLoadsColumn = src.myLoadsColumn;
            dst.targetIdColumn = src.targetIdColumn;
            dst.typeIdColumn = src.typeIdColumn;
            dst.loadsColumn = src.loadsColumn;
            dst.restsColumn = src.restsColumn;
            dst.textColumn = src.textColumn;
            dst.targetNameColumn = src.targetNameColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo then returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Until that runs, every accessor that
     * dereferences proxyState or columnInfo would fail with NullPointerException.
     */
    private AutoLoadEntityColumnInfo columnInfo;
    private ProxyState<AutoLoadEntity> proxyState;
    /**
     * Holds the managed list wrapper for loads once realmGet$loads has built it; the next field
     * does the same for rests. Each is created lazily and then reused.
     */
    private RealmList<RealmInteger> loadsRealmList;
    private RealmList<RealmInteger> restsRealmList;

    public air_com_musclemotion_entities_AutoLoadEntityRealmProxy() {
        // Marks construction as over, so the setters below stop taking their under-construction
        // branch. The state itself comes from the thread's object context, which copy fills with
        // objectContext.set just before it calls this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the injection happen once. A second call keeps the realm, row and
        // flags taken from the first context.
        if (this.proxyState != null) {
            return;
        }
        // Takes realm, row, column info, default-value flag and exclude list from the thread-local
        // context. Whoever constructs the proxy must set that context first, as copy does;
        // otherwise the values belong to whatever the context last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AutoLoadEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AutoLoadEntity>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each getter first calls e() on the owning realm and then reads the column by its key
        // from the row held in proxyState.
        proxyState.getRealm$realm().e();
        // The column stores a 64-bit integer and the cast narrows it to int. This is lossless for
        // values written through the int setters and int-typed getters used by every writer in
        // this class.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmInteger> realmGet$loads() {
        proxyState.getRealm$realm().e();
        // use the cached value if available
        if (loadsRealmList != null) {
            return loadsRealmList;
        } else {
            // Wraps the row's native list for the loads column. Elements are typed as
            // RealmInteger, matching the link target declared in the schema.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.loadsColumn);
            loadsRealmList = new RealmList<RealmInteger>(proxyState.getRealm$realm(), osList, RealmInteger.class);
            return loadsRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$myLoads() {
        proxyState.getRealm$realm().e();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.myLoadsColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmInteger> realmGet$rests() {
        proxyState.getRealm$realm().e();
        // use the cached value if available
        if (restsRealmList != null) {
            return restsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.restsColumn);
            restsRealmList = new RealmList<RealmInteger>(proxyState.getRealm$realm(), osList, RealmInteger.class);
            return restsRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$targetId() {
        proxyState.getRealm$realm().e();
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetIdColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$targetName() {
        proxyState.getRealm$realm().e();
        return proxyState.getRow$realm().getString(columnInfo.targetNameColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().e();
        return proxyState.getRow$realm().getString(columnInfo.textColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$typeId() {
        proxyState.getRealm$realm().e();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIdColumn);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is still being constructed, a write from a field initializer is stored
        // only if acceptDefaultValue is set. copy sets that flag to false, so the builder's values
        // are not overwritten by defaults.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            final long columnIndex = columnInfo.idColumn;

            table.setLong(columnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().e();
            // After construction the value goes straight to the row by column key, once e() has
            // been called on the realm.
            proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
        }
    }

    @Override
    public void realmSet$loads(RealmList<RealmInteger> value) {
        // The under-construction branch drops the write if defaults are not accepted. It also
        // drops it when "loads" is in the exclude list, which createOrUpdateUsingJsonObject fills
        // when the JSON carries that key, so the JSON list is not replaced by the initializer's
        // value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("loads")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList. Null and already-managed items
            // are kept as they are, while unmanaged items are replaced by realm.copyToRealm
            // results, so only managed elements or nulls reach the link code below. The caller's
            // own list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInteger> original = value;
                value = new RealmList<RealmInteger>();
                for (RealmInteger item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path that got past its checks and the normal path fall through to
        // here and write the list the same way.
        proxyState.getRealm$realm().e();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.loadsColumn);
        // When the new list has the same length as the stored one, elements are handled position
        // by position and the loop index advances only by what d_2.c returns. Any other length, or
        // null, takes the clear-and-refill branch.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked with checkValidObject before it is linked to the row.
                proxyState.checkValidObject(linkedObject);
                i = d_2.c((RealmObjectProxy) linkedObject, modelList, i, i, 1);
            }
        } else {
            // Clears first, so a null argument leaves an empty stored list rather than failing.
            // Example: with 3 stored links and a new list of 2, all 3 are removed, then d_2.b is
            // called starting at index 0 for the two new elements.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = d_2.b((RealmObjectProxy) linkedObject, modelList, i, 1);
            }
        }
    }

    @Override
    public void realmSet$myLoads(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            final long columnIndex = columnInfo.myLoadsColumn;

            table.setBoolean(columnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().e();
            proxyState.getRow$realm().setBoolean(columnInfo.myLoadsColumn, value);
        }
    }

    @Override
    public void realmSet$rests(RealmList<RealmInteger> value) {
        // Follows the same rules as realmSet$loads but targets the rests column, and checks
        // "rests" in the exclude list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("rests")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInteger> original = value;
                value = new RealmList<RealmInteger>();
                for (RealmInteger item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().e();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.restsColumn);
        // As for loads: equal lengths are walked in place through d_2.c, and unequal lengths or
        // null are emptied and then rebuilt through d_2.b.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = d_2.c((RealmObjectProxy) linkedObject, modelList, i, i, 1);
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = d_2.b((RealmObjectProxy) linkedObject, modelList, i, 1);
            }
        }
    }

    @Override
    public void realmSet$targetId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            final long columnIndex = columnInfo.targetIdColumn;

            table.setLong(columnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().e();
            proxyState.getRow$realm().setLong(columnInfo.targetIdColumn, value);
        }
    }

    @Override
    public void realmSet$targetName(String value) {
        // A null value is written with setNull, which the schema allows because text and
        // targetName are the only properties added with a false last flag. The construction rules
        // for acceptDefaultValue match the other setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.targetNameColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().e();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.targetNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.targetNameColumn, value);
            }
        }
    }

    @Override
    public void realmSet$text(String value) {
        // Same null handling and construction rules as realmSet$targetName, applied to the text
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().e();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.textColumn, value);
            }
        }
    }

    @Override
    public void realmSet$typeId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            final long columnIndex = columnInfo.typeIdColumn;

            table.setLong(columnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().e();
            proxyState.getRow$realm().setLong(columnInfo.typeIdColumn, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema builder is sized for the eight persisted properties added below. Its class
        // name must match the name used in AutoLoadEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AutoLoadEntity", false, 8, 0);
        // The four scalar properties are added with true as the final flag, unlike the two
        // strings. This is why their JSON paths reject null values.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "myLoads", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "targetId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "typeId", RealmFieldType.INTEGER, false, false, true);
        // Both list properties link to the class named "RealmInteger", so that class must also be
        // in the schema for these links to resolve.
        builder.addPersistedLinkProperty(NO_ALIAS, "loads", RealmFieldType.LIST, "RealmInteger");
        builder.addPersistedLinkProperty(NO_ALIAS, "rests", RealmFieldType.LIST, "RealmInteger");
        builder.addPersistedProperty(NO_ALIAS, "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "targetName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh column-info object whose keys are resolved against the given schema. No
     * cached instance is used.
     */
    public static AutoLoadEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AutoLoadEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AutoLoadEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AutoLoadEntity";
    }

    @SuppressWarnings("cast")
    public static AutoLoadEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity two covers the only fields that can be excluded, loads and rests. A name is
        // added only when its key is present in the JSON.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("loads")) {
            excludeFields.add("loads");
        }
        if (json.has("rests")) {
            excludeFields.add("rests");
        }
        // The new object is obtained from realm.s with the class and the exclude list. The list
        // setters consult that exclude list while the object is under construction.
        final AutoLoadEntity obj = (AutoLoadEntity) realm.s(AutoLoadEntity.class,
            excludeFields);
        // Each key is handled the same way. An absent key leaves the field as created; JSON null
        // on a required scalar throws IllegalArgumentException; any other value is written through
        // the proxy setter. Example: {"id":null} throws before myLoads or any later key is read.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // org.json's getInt throws JSONException when the value cannot be read as an int.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("myLoads")) {
            if (json.isNull("myLoads")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myLoads' to null.");
            } else {
                obj.realmSet$myLoads((boolean) json.getBoolean("myLoads"));
            }
        }
        if (json.has("targetId")) {
            if (json.isNull("targetId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetId' to null.");
            } else {
                obj.realmSet$targetId((int) json.getInt("targetId"));
            }
        }
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            } else {
                obj.realmSet$typeId((int) json.getInt("typeId"));
            }
        }
        // A JSON null clears the stored list through realmSet$loads(null). An array instead clears
        // the list and appends one RealmInteger per element, each created or updated recursively
        // with the same update flag; an element that is not a JSON object makes getJSONArray or
        // getJSONObject throw JSONException.
        if (json.has("loads")) {
            if (json.isNull("loads")) {
                obj.realmSet$loads(null);
            } else {
                obj.realmGet$loads().clear();
                JSONArray array = json.getJSONArray("loads");
                for (int i = 0; i < array.length(); i++) {
                    final RealmInteger item = air_com_musclemotion_realm_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$loads().add(item);
                }
            }
        }
        // The rests array is processed exactly like loads, into the rests list.
        if (json.has("rests")) {
            if (json.isNull("rests")) {
                obj.realmSet$rests(null);
            } else {
                obj.realmGet$rests().clear();
                JSONArray array = json.getJSONArray("rests");
                for (int i = 0; i < array.length(); i++) {
                    final RealmInteger item = air_com_musclemotion_realm_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$rests().add(item);
                }
            }
        }
        // For the two string fields, a JSON null is allowed and writes null, while any other value
        // is read with getString.
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("targetName")) {
            if (json.isNull("targetName")) {
                obj.realmSet$targetName(null);
            } else {
                obj.realmSet$targetName((String) json.getString("targetName"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static AutoLoadEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into a plain unmanaged AutoLoadEntity. Nothing touches the realm until the final
        // copyToRealm, so a parse error leaves no partial row from this method.
        final AutoLoadEntity obj = new AutoLoadEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token on a required scalar throws the exception that d_2.i builds from
                // the reader and message, which stops parsing.
                if (reader.peek() == JsonToken.NULL) {
                    throw d_2.i(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("myLoads")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw d_2.i(reader, "Trying to set non-nullable field 'myLoads' to null.");
                } else {
                    obj.realmSet$myLoads((boolean) reader.nextBoolean());
                }
            } else if (name.equals("targetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw d_2.i(reader, "Trying to set non-nullable field 'targetId' to null.");
                } else {
                    obj.realmSet$targetId((int) reader.nextInt());
                }
            } else if (name.equals("typeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw d_2.i(reader, "Trying to set non-nullable field 'typeId' to null.");
                } else {
                    obj.realmSet$typeId((int) reader.nextInt());
                }
            } else if (name.equals("loads")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    // Without it, the next nextName call would meet the null value instead.
                    reader.skipValue();
                    obj.realmSet$loads(null);
                } else {
                    // A fresh list is installed first, and each array element parsed by the
                    // RealmInteger stream parser is appended to it. Those elements stay unmanaged
                    // until the copy at the end.
                    obj.realmSet$loads(new RealmList<RealmInteger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInteger item = air_com_musclemotion_realm_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$loads().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("rests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rests(null);
                } else {
                    obj.realmSet$rests(new RealmList<RealmInteger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInteger item = air_com_musclemotion_realm_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$rests().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("text")) {
                // The string fields take nextString for a value, or consume a null token and store
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$text(null);
                }
            } else if (name.equals("targetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$targetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$targetName(null);
                }
            } else {
                // Unknown names have their value skipped, so extra JSON keys are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the unmanaged object, together with the list elements gathered above, into the
        // realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    public static AutoLoadEntity copyOrUpdate(Realm realm, AutoLoadEntityColumnInfo columnInfo, AutoLoadEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This shortcut applies only to a managed, non-frozen proxy. If the source realm's b_2
        // differs from this realm's b_2, it throws. If both realms share a path, the object is
        // returned unchanged, since it already lives in this file.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.b_2 != realm.b_2) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object copied earlier in the same operation is reused from the cache, so a shared or
        // cyclic reference yields one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AutoLoadEntity) cachedRealmObject;
        }

        // Unmanaged, frozen or other-file objects are copied. The update flag is only passed along
        // to the RealmInteger elements, because copy always creates a new row for this type.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AutoLoadEntity copy(Realm realm, AutoLoadEntityColumnInfo columnInfo, AutoLoadEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can be reached directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AutoLoadEntity) cachedRealmObject;
        }

        // Scalar and string values are collected in the builder before the row exists, so the row
        // is created with them in one step. The list fields are filled after creation.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.t(AutoLoadEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addBoolean(columnInfo.myLoadsColumn, newObject.realmGet$myLoads());
        builder.addInteger(columnInfo.targetIdColumn, newObject.realmGet$targetId());
        builder.addInteger(columnInfo.typeIdColumn, newObject.realmGet$typeId());
        builder.addString(columnInfo.textColumn, newObject.realmGet$text());
        builder.addString(columnInfo.targetNameColumn, newObject.realmGet$targetName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The last two arguments set acceptDefaultValue to false and leave the exclude list empty.
        // As a result, field initializers that run during construction cannot overwrite the values
        // the builder has just stored.
        objectContext.set(realm, row, realm.getSchema().b(AutoLoadEntity.class), false, Collections.<String>emptyList());
        air_com_musclemotion_entities_AutoLoadEntityRealmProxy realmObjectCopy = new air_com_musclemotion_entities_AutoLoadEntityRealmProxy();
        // The proxy is cached before the list elements are copied, so an element that leads back
        // to this object resolves to this copy instead of recursing.
        cache.put(newObject, realmObjectCopy);
        // Clears the context right after construction, so a later proxy built on this thread does
        // not pick up this row.
        objectContext.clear();

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmInteger> loadsList = newObject.realmGet$loads();
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and then filled in source order.
        if (loadsList != null) {
            RealmList<RealmInteger> loadsManagedList = realmObjectCopy.realmGet$loads();
            loadsManagedList.clear();
            for (int i = 0; i < loadsList.size(); i++) {
                RealmInteger loadsItem = loadsList.get(i);
                // Each element is taken from the cache if it was already copied, or else copied
                // with RealmInteger's copyOrUpdate using that class's column info from the schema.
                RealmInteger cacheloads = ((RealmInteger) cache.get(loadsItem));
                if (cacheloads != null) {
                    loadsManagedList.add(cacheloads);
                } else {
                    loadsManagedList.add(air_com_musclemotion_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().b(RealmInteger.class), loadsItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmInteger> restsList = newObject.realmGet$rests();
        // The rests list is copied with the same cache-or-copy logic as loads.
        if (restsList != null) {
            RealmList<RealmInteger> restsManagedList = realmObjectCopy.realmGet$rests();
            restsManagedList.clear();
            for (int i = 0; i < restsList.size(); i++) {
                RealmInteger restsItem = restsList.get(i);
                RealmInteger cacherests = ((RealmInteger) cache.get(restsItem));
                if (cacherests != null) {
                    restsManagedList.add(cacherests);
                } else {
                    restsManagedList.add(air_com_musclemotion_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().b(RealmInteger.class), restsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, AutoLoadEntity object, Map<RealmModel, Long> cache) {
        // A managed, non-frozen object from a realm with the same path is not inserted again. The
        // value d_2.h returns for it is used as the result.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return d_2.h((RealmObjectProxy) object);
        }
        Table table = realm.t(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.getSchema().b(AutoLoadEntity.class);
        // The created row's key is cached before the lists are written, so a cycle back to this
        // object reuses the key instead of inserting again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Scalars are written straight through the native table pointer by column key, each with
        // false as the final flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsColumn, rowIndex, object.realmGet$myLoads(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.targetIdColumn, rowIndex, object.realmGet$targetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColumn, rowIndex, object.realmGet$typeId(), false);

        RealmList<RealmInteger> loadsList = object.realmGet$loads();
        if (loadsList != null) {
            // Each list element is appended by row key, taken from the cache or else produced by
            // inserting the RealmInteger recursively. A null list is skipped, which leaves the new
            // row's list unchanged.
            OsList loadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.loadsColumn);
            for (RealmInteger loadsItem : loadsList) {
                Long cacheItemIndexloads = cache.get(loadsItem);
                if (cacheItemIndexloads == null) {
                    cacheItemIndexloads = air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, loadsItem, cache);
                }
                loadsOsList.addRow(cacheItemIndexloads);
            }
        }

        RealmList<RealmInteger> restsList = object.realmGet$rests();
        if (restsList != null) {
            OsList restsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restsColumn);
            for (RealmInteger restsItem : restsList) {
                Long cacheItemIndexrests = cache.get(restsItem);
                if (cacheItemIndexrests == null) {
                    cacheItemIndexrests = air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, restsItem, cache);
                }
                restsOsList.addRow(cacheItemIndexrests);
            }
        }

        String realmGet$text = object.realmGet$text();
        // A string is written only when it is non-null; for null, the new row keeps the value it
        // was created with.
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
        }

        String realmGet$targetName = object.realmGet$targetName();
        if (realmGet$targetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetNameColumn, rowIndex, realmGet$targetName, false);
        }
        // Returns the key of the new row, which is also the value stored in the cache for this
        // object.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.t(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.getSchema().b(AutoLoadEntity.class);
        AutoLoadEntity object = null;
        while (objects.hasNext()) {
            object = (AutoLoadEntity) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was reached earlier as a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm with the same path is not copied; its existing
                    // object key is recorded in the cache instead.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on, each new object is written the same way as in the single-object
                // insert, with cache lookups and recursive inserts for list elements.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsColumn, rowIndex, object.realmGet$myLoads(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.targetIdColumn, rowIndex, object.realmGet$targetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColumn, rowIndex, object.realmGet$typeId(), false);

                RealmList<RealmInteger> loadsList = object.realmGet$loads();
                if (loadsList != null) {
                    OsList loadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.loadsColumn);
                    for (RealmInteger loadsItem : loadsList) {
                        Long cacheItemIndexloads = cache.get(loadsItem);
                        if (cacheItemIndexloads == null) {
                            cacheItemIndexloads = air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, loadsItem, cache);
                        }
                        loadsOsList.addRow(cacheItemIndexloads);
                    }
                }

                RealmList<RealmInteger> restsList = object.realmGet$rests();
                if (restsList != null) {
                    OsList restsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restsColumn);
                    for (RealmInteger restsItem : restsList) {
                        Long cacheItemIndexrests = cache.get(restsItem);
                        if (cacheItemIndexrests == null) {
                            cacheItemIndexrests = air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, restsItem, cache);
                        }
                        restsOsList.addRow(cacheItemIndexrests);
                    }
                }

                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
                }

                String realmGet$targetName = object.realmGet$targetName();
                if (realmGet$targetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetNameColumn, rowIndex, realmGet$targetName, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, AutoLoadEntity object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert. Note that for other objects a new row is always created below,
        // so only the RealmInteger elements go through insertOrUpdate.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return d_2.h((RealmObjectProxy) object);
        }
        Table table = realm.t(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.getSchema().b(AutoLoadEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsColumn, rowIndex, object.realmGet$myLoads(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.targetIdColumn, rowIndex, object.realmGet$targetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColumn, rowIndex, object.realmGet$typeId(), false);

        // The list is opened on the row that was just created. Its size is compared with the
        // source list size to choose between the two branches below.
        OsList loadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.loadsColumn);
        RealmList<RealmInteger> loadsList = object.realmGet$loads();
        // With equal lengths, each element's key comes from the cache or from a recursive
        // insertOrUpdate, and d_2.d returns the next index. Example: an empty source list against
        // a new empty row list matches at 0 and runs no iterations.
        if (loadsList != null && loadsList.size() == loadsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = loadsList.size();
            for (int i = 0; i < objects; ) {
                RealmInteger loadsItem = loadsList.get(i);
                Long cacheItemIndexloads = cache.get(loadsItem);
                if (cacheItemIndexloads == null) {
                    cacheItemIndexloads = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, loadsItem, cache);
                }
                i = d_2.d(cacheItemIndexloads, loadsOsList, i, i, 1);
            }
        } else {
            // For unequal lengths, or a null source, the list is emptied first. Then every source
            // element is appended by key in order.
            loadsOsList.removeAll();
            if (loadsList != null) {
                for (RealmInteger loadsItem : loadsList) {
                    Long cacheItemIndexloads = cache.get(loadsItem);
                    if (cacheItemIndexloads == null) {
                        cacheItemIndexloads = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, loadsItem, cache);
                    }
                    loadsOsList.addRow(cacheItemIndexloads);
                }
            }
        }

        OsList restsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restsColumn);
        RealmList<RealmInteger> restsList = object.realmGet$rests();
        // The rests list uses the same equal-length or clear-and-refill choice as loads.
        if (restsList != null && restsList.size() == restsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = restsList.size();
            for (int i = 0; i < objects; ) {
                RealmInteger restsItem = restsList.get(i);
                Long cacheItemIndexrests = cache.get(restsItem);
                if (cacheItemIndexrests == null) {
                    cacheItemIndexrests = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, restsItem, cache);
                }
                i = d_2.d(cacheItemIndexrests, restsOsList, i, i, 1);
            }
        } else {
            restsOsList.removeAll();
            if (restsList != null) {
                for (RealmInteger restsItem : restsList) {
                    Long cacheItemIndexrests = cache.get(restsItem);
                    if (cacheItemIndexrests == null) {
                        cacheItemIndexrests = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, restsItem, cache);
                    }
                    restsOsList.addRow(cacheItemIndexrests);
                }
            }
        }

        String realmGet$text = object.realmGet$text();
        // Unlike insert, a null string is written explicitly with nativeSetNull, so both string
        // columns are always set.
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, rowIndex, false);
        }

        String realmGet$targetName = object.realmGet$targetName();
        if (realmGet$targetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetNameColumn, rowIndex, realmGet$targetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetNameColumn, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.t(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.getSchema().b(AutoLoadEntity.class);
        AutoLoadEntity object = null;
        while (objects.hasNext()) {
            object = (AutoLoadEntity) objects.next();
            // Objects already in the cache are skipped, and managed same-path objects only have
            // their key recorded. Every other object gets a new row filled as in the single-object
            // insertOrUpdate.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsColumn, rowIndex, object.realmGet$myLoads(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.targetIdColumn, rowIndex, object.realmGet$targetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColumn, rowIndex, object.realmGet$typeId(), false);

                OsList loadsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.loadsColumn);
                RealmList<RealmInteger> loadsList = object.realmGet$loads();
                if (loadsList != null && loadsList.size() == loadsOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectCount = loadsList.size();
                    for (int i = 0; i < objectCount; ) {
                        RealmInteger loadsItem = loadsList.get(i);
                        Long cacheItemIndexloads = cache.get(loadsItem);
                        if (cacheItemIndexloads == null) {
                            cacheItemIndexloads = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, loadsItem, cache);
                        }
                        i = d_2.d(cacheItemIndexloads, loadsOsList, i, i, 1);
                    }
                } else {
                    loadsOsList.removeAll();
                    if (loadsList != null) {
                        for (RealmInteger loadsItem : loadsList) {
                            Long cacheItemIndexloads = cache.get(loadsItem);
                            if (cacheItemIndexloads == null) {
                                cacheItemIndexloads = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, loadsItem, cache);
                            }
                            loadsOsList.addRow(cacheItemIndexloads);
                        }
                    }
                }

                OsList restsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.restsColumn);
                RealmList<RealmInteger> restsList = object.realmGet$rests();
                if (restsList != null && restsList.size() == restsOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectCount = restsList.size();
                    for (int i = 0; i < objectCount; ) {
                        RealmInteger restsItem = restsList.get(i);
                        Long cacheItemIndexrests = cache.get(restsItem);
                        if (cacheItemIndexrests == null) {
                            cacheItemIndexrests = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, restsItem, cache);
                        }
                        i = d_2.d(cacheItemIndexrests, restsOsList, i, i, 1);
                    }
                } else {
                    restsOsList.removeAll();
                    if (restsList != null) {
                        for (RealmInteger restsItem : restsList) {
                            Long cacheItemIndexrests = cache.get(restsItem);
                            if (cacheItemIndexrests == null) {
                                cacheItemIndexrests = air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, restsItem, cache);
                            }
                            restsOsList.addRow(cacheItemIndexrests);
                        }
                    }
                }

                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, rowIndex, false);
                }

                String realmGet$targetName = object.realmGet$targetName();
                if (realmGet$targetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetNameColumn, rowIndex, realmGet$targetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetNameColumn, rowIndex, false);
                }
            }
        }
    }

    public static AutoLoadEntity createDetachedCopy(AutoLoadEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. Example: with maxDepth 1, this
        // object copies at depth 0 and its list elements copy at depth 1, where their own links
        // would stop.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AutoLoadEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AutoLoadEntity) cachedObject.object;
            }
            unmanagedObject = (AutoLoadEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its lists are filled, so a cycle leads back to this
            // same instance.
            unmanagedObject = new AutoLoadEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        AutoLoadEntity unmanagedCopy = unmanagedObject;
        AutoLoadEntity realmSource = realmObject;
        // Scalars are copied at every depth, including maxDepth itself.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$myLoads(realmSource.realmGet$myLoads());
        unmanagedCopy.realmSet$targetId(realmSource.realmGet$targetId());
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());

        int nextDepth = currentDepth + 1;

        // Deep copy of loads
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$loads(null);
        } else {
            RealmList<RealmInteger> managedloadsList = realmSource.realmGet$loads();
            RealmList<RealmInteger> unmanagedloadsList = new RealmList<RealmInteger>();
            // The new unmanaged list is attached before it is filled. Each element is a detached
            // copy one level deeper, and an element past the limit is added as null.
            unmanagedCopy.realmSet$loads(unmanagedloadsList);
            int size = managedloadsList.size();
            for (int i = 0; i < size; i++) {
                RealmInteger item = managedloadsList.get(i);
                RealmInteger unmanagedItem = air_com_musclemotion_realm_RealmIntegerRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedloadsList.add(unmanagedItem);
            }
        }

        // Deep copy of rests
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rests(null);
        } else {
            RealmList<RealmInteger> managedrestsList = realmSource.realmGet$rests();
            RealmList<RealmInteger> unmanagedrestsList = new RealmList<RealmInteger>();
            unmanagedCopy.realmSet$rests(unmanagedrestsList);
            int size = managedrestsList.size();
            for (int i = 0; i < size; i++) {
                RealmInteger item = managedrestsList.get(i);
                RealmInteger unmanagedItem = air_com_musclemotion_realm_RealmIntegerRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedrestsList.add(unmanagedItem);
            }
        }

        // The strings are copied as they are, null included.
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$targetName(realmSource.realmGet$targetName());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils2.newBuilder("AutoLoadEntity = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myLoads:");
        stringBuilder.append(realmGet$myLoads());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetId:");
        stringBuilder.append(realmGet$targetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId());
        // The two list fields are printed as their sizes only, not as their elements.
        AppUtils2.appendAll(stringBuilder, "}", ",", "{loads:", "RealmList<RealmInteger>[");
        stringBuilder.append(realmGet$loads().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rests:");
        stringBuilder.append("RealmList<RealmInteger>[");
        stringBuilder.append(realmGet$rests().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        // A null string is printed as the text "null".
        AppUtils2.appendAll(stringBuilder, realmGet$text() != null ? realmGet$text() : "null", "}", ",",
            "{targetName:");
        return AppUtils2.appendAllToString(stringBuilder, realmGet$targetName() != null ? realmGet$targetName() : "null", "}",
            "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        // Mixes the realm path, the string d_2.r returns for this state, and the object key, using
        // the 17/31 scheme. Version and frozen state are left out, which is still consistent with
        // equals, since equal objects agree on these three inputs.
        String tableName = d_2.r(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Example: key 5 gives
        // 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal. A plain unmanaged AutoLoadEntity
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        air_com_musclemotion_entities_AutoLoadEntityRealmProxy aAutoLoadEntity = (air_com_musclemotion_entities_AutoLoadEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAutoLoadEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Equality means the same row in the same snapshot: same path, same frozen flag, same
        // version id, same table string and same object key. Column values are never compared, so
        // two rows holding identical data are not equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d_2.r(proxyState);
        String otherTableName = d_2.r(aAutoLoadEntity.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        //noinspection RedundantIfStatement
        if (proxyState.getRow$realm().getObjectKey() != aAutoLoadEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
