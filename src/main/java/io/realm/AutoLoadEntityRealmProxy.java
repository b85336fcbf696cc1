/*
 * Maps the AutoLoadEntity model onto a storage table of eight columns: four non-nullable scalars,
 * two link lists of RealmInteger and two nullable strings. It also moves data between that table,
 * JSON input and plain unmanaged objects. A proxy instance must first receive its ProxyState and
 * column indices through realm$injectObjectContext, and only then can its getters and setters read
 * or write the bound row. The static methods check or create the schema, build managed objects
 * from JSON, copy unmanaged objects in (copy, insert, insertOrUpdate) and copy managed ones out
 * (createDetachedCopy). Each copy path keeps a caller-supplied map keyed by source object, so an
 * object reached twice maps to one row or copy, and each hands list elements to
 * RealmIntegerRealmProxy.
 */
package io.realm;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.realm.RealmInteger;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.util.AppHelpers;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoLoadEntityRealmProxy extends AutoLoadEntity
    implements RealmObjectProxy, AutoLoadEntityRealmProxyInterface {

    /**
     * Holds the column index of each persisted field. One instance is bound to each proxy and read
     * by every accessor, and the static writers fetch their own for the native setters, so no
     * column is looked up by name on each access.
     */
    public static final class AutoLoadEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long myLoadsIndex;
        public long targetIdIndex;
        public long typeIdIndex;
        public long loadsIndex;
        public long restsIndex;
        public long textIndex;
        public long targetNameIndex;

        /**
         * Each index is the value a returns for this table, the field name and the expected field
         * type. validateTable builds one of these from the stored table before it checks the
         * fields, and the nullability checks use the resulting indices.
         */
        public AutoLoadEntityColumnInfo(Table table) {
            super(8);
            this.idIndex = a(table, "id", RealmFieldType.INTEGER);
            this.myLoadsIndex = a(table, "myLoads", RealmFieldType.BOOLEAN);
            this.targetIdIndex = a(table, "targetId", RealmFieldType.INTEGER);
            this.typeIdIndex = a(table, "typeId", RealmFieldType.INTEGER);
            this.loadsIndex = a(table, "loads", RealmFieldType.LIST);
            this.restsIndex = a(table, "rests", RealmFieldType.LIST);
            this.textIndex = a(table, "text", RealmFieldType.STRING);
            this.targetNameIndex = a(table, "targetName", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the superclass gets the source and the mutable flag, then c copies all
         * eight indices across from src.
         */
        public AutoLoadEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            c(src, this);
        }

        /**
         * Produces a new column info with the requested mutable flag by going through the copy
         * constructor, so the copy starts with the same eight indices as this one.
         */
        @Override
        public final ColumnInfo b(boolean mutable) {
            return new AutoLoadEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from rawSrc to rawDst. Both arguments must be
         * AutoLoadEntityColumnInfo, or the casts throw ClassCastException. A field added to this
         * class must also be copied here, otherwise copies keep an index of zero for it.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AutoLoadEntityColumnInfo src = (AutoLoadEntityColumnInfo) rawSrc;
            final AutoLoadEntityColumnInfo dst = (AutoLoadEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.myLoadsIndex = src.myLoadsIndex;
            dst.targetIdIndex = src.targetIdIndex;
            dst.typeIdIndex = src.typeIdIndex;
            dst.loadsIndex = src.loadsIndex;
            dst.restsIndex = src.restsIndex;
            dst.textIndex = src.textIndex;
            dst.targetNameIndex = src.targetNameIndex;
        }
    }

    /**
     * Both fields are set in realm$injectObjectContext. Every accessor, toString, hashCode and
     * equals dereferences proxyState, so any of them called before injection throws
     * NullPointerException.
     */
    private AutoLoadEntityColumnInfo columnInfo;
    private ProxyState<AutoLoadEntity> proxyState;

    /**
     * Field names in the same order as the column indices above. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot add or remove names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = AppHelpers.arrayListOf("id", "myLoads", "targetId", "typeId", "loads");
        fieldNames.add("rests");
        fieldNames.add("text");
        fieldNames.add("targetName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be bound when this body runs. Marking construction finished moves
     * every setter from its under-construction branch to the branch that writes straight to the
     * row.
     */
    public AutoLoadEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the object context once. The early return makes any later call leave the
     * existing state untouched. The column info, row, default-value flag and excluded-field list
     * are all taken from the context returned by BaseRealm.objectContext.get().
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AutoLoadEntityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<AutoLoadEntity>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stored 64-bit value and narrows it to int. A stored 4294967297 therefore comes
     * back as 1; only the low 32 bits survive the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * While the object is under construction, the value is written through the row's table with a
     * trailing true flag, or dropped completely when the context disallows default values. Once
     * construction is finished, it goes straight to the row. targetId, typeId, myLoads and both
     * strings follow the same pattern.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Returns one RealmList wrapping the row's link list for loads. It is built on the first call
     * and the same instance is returned on every later call.
     */
    @Override
    public RealmList<RealmInteger> realmGet$loads() {
        proxyState.getRealm$realm().d();
        // use the cached value if available
        if (loadsRealmList != null) {
            return loadsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.loadsIndex);
            loadsRealmList = new RealmList<RealmInteger>(RealmInteger.class, linkView, proxyState.getRealm$realm());
            return loadsRealmList;
        }
    }

    /**
     * Replaces the loads links with the elements of value. During construction, the call is
     * ignored when defaults are disallowed or when "loads" is among the excluded fields. An
     * unmanaged list is first rebuilt: unmanaged items are copied into this realm with
     * copyToRealm, while managed and null items are kept as they are. Construction then falls
     * through into the same write path used afterwards.
     */
    @Override
    public void realmSet$loads(RealmList<RealmInteger> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("loads")) {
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

        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.loadsIndex);
        // The existing links are cleared before any element is checked. A null value therefore
        // leaves the list empty, and a rejected element throws after the elements before it have
        // already been added.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // An element must be a valid managed object whose realm is this very realm instance,
            // compared by reference. Otherwise IllegalArgumentException is thrown.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            AppHelpers.addRowToLinkView((RealmObjectProxy) linkedObject, links);
        }
    }

    @Override
    public boolean realmGet$myLoads() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.myLoadsIndex);
    }

    /**
     * Same write rules as realmSet$id, using setBoolean on the myLoads column.
     */
    @Override
    public void realmSet$myLoads(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.myLoadsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.myLoadsIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$targetId() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetIdIndex);
    }

    /**
     * Same write rules as realmSet$id, applied to the targetId column.
     */
    @Override
    public void realmSet$targetId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.targetIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.targetIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$typeId() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIdIndex);
    }

    /**
     * Same write rules as realmSet$id, applied to the typeId column.
     */
    @Override
    public void realmSet$typeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.typeIdIndex, (long) value);
    }

    /**
     * Same lazy caching as realmGet$loads, kept in restsRealmList for the rests column.
     */
    @Override
    public RealmList<RealmInteger> realmGet$rests() {
        proxyState.getRealm$realm().d();
        // use the cached value if available
        if (restsRealmList != null) {
            return restsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.restsIndex);
            restsRealmList = new RealmList<RealmInteger>(RealmInteger.class, linkView, proxyState.getRealm$realm());
            return restsRealmList;
        }
    }

    /**
     * Same replace-and-validate rules as realmSet$loads. During construction, the exclusion is
     * checked against the name "rests".
     */
    @Override
    public void realmSet$rests(RealmList<RealmInteger> value) {
        if (proxyState.isUnderConstruction()) {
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

        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.restsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            AppHelpers.addRowToLinkView((RealmObjectProxy) linkedObject, links);
        }
    }

    /**
     * Returns null when the column holds null; validateTable requires this column to be nullable.
     */
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * A null value is stored as an explicit null in both branches, never as a string. Under
     * construction, the default-value rule of the other setters still applies.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textIndex, value);
        }
    }

    @Override
    public String realmGet$targetName() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetNameIndex);
    }

    /**
     * Same null handling and construction rules as realmSet$text, on the targetName column.
     */
    @Override
    public void realmSet$targetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.targetNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetNameIndex, value);
        }
    }

    /**
     * Filled lazily by the two list getters. Once set, each getter hands out the same RealmList
     * object for the rest of this proxy's life.
     */
    private RealmList<RealmInteger> loadsRealmList;
    private RealmList<RealmInteger> restsRealmList;

    /**
     * Adds the AutoLoadEntity class to the schema only when it is absent; otherwise it returns the
     * existing entry unchanged. Scalars and strings are added through b with a final flag that is
     * true for the four scalars and false for the two strings, the same split validateTable makes
     * between non-nullable and nullable columns. Both list fields go through a with the
     * RealmInteger schema as their element class.
     */
    public static RealmObjectSchema createRealmObjectSchema(final RealmSchema realmSchema) {
        if (!realmSchema.contains("AutoLoadEntity")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AutoLoadEntity");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("myLoads", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("targetId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("typeId", RealmFieldType.INTEGER, false, false, true);
            // The RealmInteger class must exist before realmSchema.get can supply it as the link
            // target, so it is created on demand ahead of each list field.
            if (!realmSchema.contains("RealmInteger")) {
                RealmIntegerRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("loads", RealmFieldType.LIST, realmSchema.get("RealmInteger"));
            if (!realmSchema.contains("RealmInteger")) {
                RealmIntegerRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("rests", RealmFieldType.LIST, realmSchema.get("RealmInteger"));
            realmObjectSchema.b("text", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("targetName", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("AutoLoadEntity");
    }

    /**
     * Checks that the stored table matches this model and returns its column indices. Every
     * mismatch throws RealmMigrationNeededException carrying the file path. The checks run in this
     * order: table present, column count, no primary key, then each field's presence, type and
     * nullability.
     */
    public static AutoLoadEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_AutoLoadEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AutoLoadEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AutoLoadEntity");
        final long columnCount = table.getColumnCount();
        // Exactly 8 columns are expected. With 7 this always throws. With 9 it logs and continues
        // when allowExtraColumns is true, and throws when it is false.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop body is empty; the update expression sets i to whatever
        // AppHelpers.putColumnType returns. The checks below look up columnTypes by column name,
        // so a column absent from that map is reported as a missing field.
        for (long i = 0; i < columnCount; i = AppHelpers.putColumnType(table, i, columnTypes, table.getColumnName(i), i, 1)) {
        }

        final AutoLoadEntityColumnInfo columnInfo = new AutoLoadEntityColumnInfo(table);

        // The model declares no primary key, so a table that has one is rejected. Nothing in this
        // class looks up a row by key; insertOrUpdate always creates a fresh row.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // id, myLoads, targetId and typeId must each exist, have exactly the expected type and be
        // non-nullable. A nullable int column is rejected rather than accepted as is.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("myLoads")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'myLoads' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("myLoads") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'myLoads' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.myLoadsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'myLoads' does support null values in the existing Realm file. Use corresponding boxed type for field 'myLoads' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("targetId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'targetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("targetId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'targetId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.targetIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'targetId' does support null values in the existing Realm file. Use corresponding boxed type for field 'targetId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("typeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'typeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'typeId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'typeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeId' or migrate using RealmObjectSchema.setNullable().");
        }

        // A list field must be a LIST column whose link target has the same schema as the
        // class_RealmInteger table. The error message names both tables when they differ.
        if (!columnTypes.containsKey("loads")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'loads'");
        }
        if (columnTypes.get("loads") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInteger' for field 'loads'");
        }
        if (!sharedRealm.hasTable("class_RealmInteger")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInteger' for field 'loads'");
        }
        Table table_1 = sharedRealm.getTable("class_RealmInteger");
        if (!table.getLinkTarget(columnInfo.loadsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'loads': '" + table.getLinkTarget(columnInfo.loadsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        if (!columnTypes.containsKey("rests")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rests'");
        }
        if (columnTypes.get("rests") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInteger' for field 'rests'");
        }
        if (!sharedRealm.hasTable("class_RealmInteger")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInteger' for field 'rests'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmInteger");
        if (!table.getLinkTarget(columnInfo.restsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'rests': '" + table.getLinkTarget(columnInfo.restsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        // Unlike the scalars, the two string columns must be nullable. A non-nullable string
        // column throws.
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("targetName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'targetName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("targetName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'targetName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.targetNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'targetName' is required. Either set @Required to field 'targetName' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The same table name is used by the hasTable and getTable calls in validateTable.
     */
    public static String getTableName() {
        return "class_AutoLoadEntity";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object from a JSONObject. An absent key leaves the field at whatever value
     * it got on creation. A JSON null for id, myLoads, targetId or typeId throws
     * IllegalArgumentException, while null for a list or string stores null. A value of the wrong
     * JSON type throws JSONException from the getter. The update flag is only passed on to the
     * RealmInteger children.
     */
    @SuppressWarnings("cast")
    public static AutoLoadEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each list that is present in the JSON is named here and handed to realm.n. This method
        // then fills those lists itself from the JSON arrays below. A capacity of 2 covers both
        // list names.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("loads")) {
            excludeFields.add("loads");
        }
        if (json.has("rests")) {
            excludeFields.add("rests");
        }
        AutoLoadEntity obj = realm.n(AutoLoadEntity.class, true, excludeFields);

        // Every key is guarded by has, so partial JSON only touches the fields it names. The null
        // check comes before any write, so a null scalar throws without setting that field.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("myLoads")) {
            if (json.isNull("myLoads")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myLoads' to null.");
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$myLoads((boolean) json.getBoolean("myLoads"));
            }
        }
        if (json.has("targetId")) {
            if (json.isNull("targetId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetId' to null.");
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$targetId((int) json.getInt("targetId"));
            }
        }
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$typeId((int) json.getInt("typeId"));
            }
        }
        // For an array, the current list is cleared first. Each element must be a JSON object, or
        // getJSONObject throws, and becomes a RealmInteger through RealmIntegerRealmProxy,
        // appended in array order. An array of two objects therefore yields a list of size 2.
        if (json.has("loads")) {
            if (json.isNull("loads")) {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$loads(null);
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmGet$loads().clear();
                JSONArray array = json.getJSONArray("loads");
                for (int i = 0; i < array.length(); i++) {
                    RealmInteger item = RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AutoLoadEntityRealmProxyInterface) obj).realmGet$loads().add(item);
                }
            }
        }
        // Same treatment as loads, applied to rests.
        if (json.has("rests")) {
            if (json.isNull("rests")) {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$rests(null);
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmGet$rests().clear();
                JSONArray array = json.getJSONArray("rests");
                for (int i = 0; i < array.length(); i++) {
                    RealmInteger item = RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AutoLoadEntityRealmProxyInterface) obj).realmGet$rests().add(item);
                }
            }
        }
        // Strings accept JSON null and store it as null, unlike the four scalars.
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("targetName")) {
            if (json.isNull("targetName")) {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$targetName(null);
            } else {
                ((AutoLoadEntityRealmProxyInterface) obj).realmSet$targetName((String) json.getString("targetName"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a plain unmanaged AutoLoadEntity, and only after
     * the closing brace copies it into the realm with copyToRealm. The managed row is therefore
     * created from a fully read object. Unknown keys are skipped, so extra properties do not fail
     * parsing. A null for a scalar throws the error built by AppHelpers.nullValueError.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AutoLoadEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AutoLoadEntity obj = new AutoLoadEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, so the null check does not
                // advance the reader before nextInt reads the number.
                if (reader.peek() == JsonToken.NULL) {
                    throw AppHelpers.nullValueError(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("myLoads")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw AppHelpers.nullValueError(reader, "Trying to set non-nullable field 'myLoads' to null.");
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$myLoads((boolean) reader.nextBoolean());
                }
            } else if (name.equals("targetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw AppHelpers.nullValueError(reader, "Trying to set non-nullable field 'targetId' to null.");
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$targetId((int) reader.nextInt());
                }
            } else if (name.equals("typeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw AppHelpers.nullValueError(reader, "Trying to set non-nullable field 'typeId' to null.");
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$typeId((int) reader.nextInt());
                }
            } else if (name.equals("loads")) {
                // A null list consumes its token with skipValue and stores null. An array replaces
                // the list with a new empty one, then reads elements with
                // RealmIntegerRealmProxy.createUsingJsonStream until hasNext is false. endArray
                // then consumes the closing bracket.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$loads(null);
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$loads(new RealmList<RealmInteger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInteger item = RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                        ((AutoLoadEntityRealmProxyInterface) obj).realmGet$loads().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("rests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$rests(null);
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$rests(new RealmList<RealmInteger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInteger item = RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                        ((AutoLoadEntityRealmProxyInterface) obj).realmGet$rests().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("text")) {
                // The null token must be consumed with skipValue; otherwise the next nextName call
                // would meet a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("targetName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$targetName(null);
                } else {
                    ((AutoLoadEntityRealmProxyInterface) obj).realmSet$targetName((String) reader.nextString());
                }
            } else {
                // Consumes the whole value of an unrecognised key, including any nested object or
                // array, so the loop stays positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object. It throws when object is bound to a realm whose c_3
     * differs from this realm's c_3. It returns object itself when AppHelpers.realmPathOf gives
     * this realm's path, returns the cached copy when cache already has one, and otherwise calls
     * copy.
     */
    public static AutoLoadEntity copyOrUpdate(Realm realm, AutoLoadEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean fromOtherThread = object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().c_3 != realm.c_3;
        if (fromOtherThread) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && AppHelpers.realmPathOf(((RealmObjectProxy)object)).equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AutoLoadEntity) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row through realm.n and copies every field of newObject into it. The
     * source is put into cache before the lists are copied, so later lookups for the same source
     * during this copy return this row rather than making another.
     */
    public static AutoLoadEntity copy(Realm realm, AutoLoadEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (AutoLoadEntity) realmObjectProxy;
        }

        AutoLoadEntity realmObject = realm.n(AutoLoadEntity.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AutoLoadEntity realmObjectSource = newObject;
        AutoLoadEntity realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$myLoads(realmObjectSource.realmGet$myLoads());
        realmObjectCopy.realmSet$targetId(realmObjectSource.realmGet$targetId());
        realmObjectCopy.realmSet$typeId(realmObjectSource.realmGet$typeId());

        // A null source list is skipped, leaving the new row's list empty. Elements are appended
        // in source order. An element already in cache is reused; any other goes to
        // RealmIntegerRealmProxy.copyOrUpdate with the same cache and update flag.
        RealmList<RealmInteger> loadsList = realmObjectSource.realmGet$loads();
        if (loadsList != null) {
            RealmList<RealmInteger> loadsRealmList = realmObjectCopy.realmGet$loads();
            for (int i = 0; i < loadsList.size(); i++) {
                RealmInteger loadsItem = loadsList.get(i);
                RealmInteger cacheloads = (RealmInteger) cache.get(loadsItem);
                if (cacheloads != null) {
                    loadsRealmList.add(cacheloads);
                } else {
                    loadsRealmList.add(RealmIntegerRealmProxy.copyOrUpdate(realm, loadsItem, update, cache));
                }
            }
        }

        // Same element handling as loads, for rests.
        RealmList<RealmInteger> restsList = realmObjectSource.realmGet$rests();
        if (restsList != null) {
            RealmList<RealmInteger> restsRealmList = realmObjectCopy.realmGet$rests();
            for (int i = 0; i < restsList.size(); i++) {
                RealmInteger restsItem = restsList.get(i);
                RealmInteger cacherests = (RealmInteger) cache.get(restsItem);
                if (cacherests != null) {
                    restsRealmList.add(cacherests);
                } else {
                    restsRealmList.add(RealmIntegerRealmProxy.copyOrUpdate(realm, restsItem, update, cache));
                }
            }
        }

        // Strings are copied as they are, null included, so a null source string stays null in the
        // copy.
        realmObjectCopy.realmSet$text(realmObjectSource.realmGet$text());
        realmObjectCopy.realmSet$targetName(realmObjectSource.realmGet$targetName());
        return realmObject;
    }

    /**
     * Writes object into a new row through the native setters and returns its row index. An object
     * already in this realm returns its existing index instead. The cache entry is added before
     * the lists are written. Each list element uses its cached row index when there is one;
     * otherwise RealmIntegerRealmProxy.insert supplies it.
     */
    public static long insert(Realm realm, AutoLoadEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && AppHelpers.realmPathOf(((RealmObjectProxy)object)).equals(realm.getPath())) {
            return AppHelpers.rowIndexOf((RealmObjectProxy)object);
        }
        Table table = realm.f.g(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.f.a(AutoLoadEntity.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$myLoads(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.targetIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$typeId(), false);

        RealmList<RealmInteger> loadsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$loads();
        if (loadsList != null) {
            // The link view is fetched only for a non-null source list, so a null list leaves the
            // new row without links.
            long loadsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.loadsIndex, rowIndex);
            for (RealmInteger loadsItem : loadsList) {
                Long cacheItemIndexloads = cache.get(loadsItem);
                if (cacheItemIndexloads == null) {
                    cacheItemIndexloads = RealmIntegerRealmProxy.insert(realm, loadsItem, cache);
                }
                LinkView.nativeAdd(loadsNativeLinkViewPtr, cacheItemIndexloads);
            }
        }

        RealmList<RealmInteger> restsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$rests();
        if (restsList != null) {
            long restsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restsIndex, rowIndex);
            for (RealmInteger restsItem : restsList) {
                Long cacheItemIndexrests = cache.get(restsItem);
                if (cacheItemIndexrests == null) {
                    cacheItemIndexrests = RealmIntegerRealmProxy.insert(realm, restsItem, cache);
                }
                LinkView.nativeAdd(restsNativeLinkViewPtr, cacheItemIndexrests);
            }
        }

        // Null strings are not written, so the column keeps whatever value the new row starts
        // with. insertOrUpdate writes an explicit null instead.
        String realmGet$text = ((AutoLoadEntityRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$targetName = ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetName();
        if (realmGet$targetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetNameIndex, rowIndex, realmGet$targetName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are looked up once
     * for the whole iterator. An object already in cache is skipped, so the same instance
     * appearing twice gets one row. A managed object of this realm is only recorded with its own
     * row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.f.a(AutoLoadEntity.class);
        while (objects.hasNext()) {
            AutoLoadEntity object = (AutoLoadEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && AppHelpers.realmPathOf(((RealmObjectProxy)object)).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$myLoads(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.targetIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$typeId(), false);

                RealmList<RealmInteger> loadsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$loads();
                if (loadsList != null) {
                    long loadsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.loadsIndex, rowIndex);
                    for (RealmInteger loadsItem : loadsList) {
                        Long cacheItemIndexloads = cache.get(loadsItem);
                        if (cacheItemIndexloads == null) {
                            cacheItemIndexloads = RealmIntegerRealmProxy.insert(realm, loadsItem, cache);
                        }
                        LinkView.nativeAdd(loadsNativeLinkViewPtr, cacheItemIndexloads);
                    }
                }

                RealmList<RealmInteger> restsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$rests();
                if (restsList != null) {
                    long restsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restsIndex, rowIndex);
                    for (RealmInteger restsItem : restsList) {
                        Long cacheItemIndexrests = cache.get(restsItem);
                        if (cacheItemIndexrests == null) {
                            cacheItemIndexrests = RealmIntegerRealmProxy.insert(realm, restsItem, cache);
                        }
                        LinkView.nativeAdd(restsNativeLinkViewPtr, cacheItemIndexrests);
                    }
                }

                String realmGet$text = ((AutoLoadEntityRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
                String realmGet$targetName = ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetName();
                if (realmGet$targetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetNameIndex, rowIndex, realmGet$targetName, false);
                }
            }
        }
    }

    /**
     * Like insert, except that both link lists are cleared before they are filled, null strings
     * are written as explicit nulls, and children go through
     * RealmIntegerRealmProxy.insertOrUpdate. No existing row is searched for, so each unmanaged
     * object gets a new row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, AutoLoadEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && AppHelpers.realmPathOf(((RealmObjectProxy)object)).equals(realm.getPath())) {
            return AppHelpers.rowIndexOf((RealmObjectProxy)object);
        }
        Table table = realm.f.g(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.f.a(AutoLoadEntity.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$myLoads(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.targetIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$typeId(), false);

        // The link view is fetched and cleared even when the source list is null, so in that case
        // the stored list ends up empty.
        long loadsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.loadsIndex, rowIndex);
        LinkView.nativeClear(loadsNativeLinkViewPtr);
        RealmList<RealmInteger> loadsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$loads();
        if (loadsList != null) {
            for (RealmInteger loadsItem : loadsList) {
                Long cacheItemIndexloads = cache.get(loadsItem);
                if (cacheItemIndexloads == null) {
                    cacheItemIndexloads = RealmIntegerRealmProxy.insertOrUpdate(realm, loadsItem, cache);
                }
                LinkView.nativeAdd(loadsNativeLinkViewPtr, cacheItemIndexloads);
            }
        }

        long restsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restsIndex, rowIndex);
        LinkView.nativeClear(restsNativeLinkViewPtr);
        RealmList<RealmInteger> restsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$rests();
        if (restsList != null) {
            for (RealmInteger restsItem : restsList) {
                Long cacheItemIndexrests = cache.get(restsItem);
                if (cacheItemIndexrests == null) {
                    cacheItemIndexrests = RealmIntegerRealmProxy.insertOrUpdate(realm, restsItem, cache);
                }
                LinkView.nativeAdd(restsNativeLinkViewPtr, cacheItemIndexrests);
            }
        }

        String realmGet$text = ((AutoLoadEntityRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$targetName = ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetName();
        if (realmGet$targetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetNameIndex, rowIndex, realmGet$targetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same rules as batch insert for skipping cached
     * objects and recording managed ones by their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(AutoLoadEntity.class);
        long tableNativePtr = table.getNativePtr();
        AutoLoadEntityColumnInfo columnInfo = (AutoLoadEntityColumnInfo) realm.f.a(AutoLoadEntity.class);
        while (objects.hasNext()) {
            AutoLoadEntity object = (AutoLoadEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && AppHelpers.realmPathOf(((RealmObjectProxy)object)).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.myLoadsIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$myLoads(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.targetIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIdIndex, rowIndex, ((AutoLoadEntityRealmProxyInterface) object).realmGet$typeId(), false);

                long loadsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.loadsIndex, rowIndex);
                LinkView.nativeClear(loadsNativeLinkViewPtr);
                RealmList<RealmInteger> loadsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$loads();
                if (loadsList != null) {
                    for (RealmInteger loadsItem : loadsList) {
                        Long cacheItemIndexloads = cache.get(loadsItem);
                        if (cacheItemIndexloads == null) {
                            cacheItemIndexloads = RealmIntegerRealmProxy.insertOrUpdate(realm, loadsItem, cache);
                        }
                        LinkView.nativeAdd(loadsNativeLinkViewPtr, cacheItemIndexloads);
                    }
                }

                long restsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.restsIndex, rowIndex);
                LinkView.nativeClear(restsNativeLinkViewPtr);
                RealmList<RealmInteger> restsList = ((AutoLoadEntityRealmProxyInterface) object).realmGet$rests();
                if (restsList != null) {
                    for (RealmInteger restsItem : restsList) {
                        Long cacheItemIndexrests = cache.get(restsItem);
                        if (cacheItemIndexrests == null) {
                            cacheItemIndexrests = RealmIntegerRealmProxy.insertOrUpdate(realm, restsItem, cache);
                        }
                        LinkView.nativeAdd(restsNativeLinkViewPtr, cacheItemIndexrests);
                    }
                }

                String realmGet$text = ((AutoLoadEntityRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$targetName = ((AutoLoadEntityRealmProxyInterface) object).realmGet$targetName();
                if (realmGet$targetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetNameIndex, rowIndex, realmGet$targetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject that follows links down to maxDepth levels, sharing
     * cache across the recursion. It returns null for a null object or when currentDepth exceeds
     * maxDepth. With maxDepth 0, scalars and strings are copied but both lists become null. With
     * maxDepth 1, each RealmInteger element is also copied at depth 1.
     */
    public static AutoLoadEntity createDetachedCopy(AutoLoadEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AutoLoadEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AutoLoadEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AutoLoadEntity)cachedObject.object;
            }
            // The object was last filled at a deeper level than now, for example at depth 2 and
            // now reached at depth 1. The same instance is refilled and minDepth lowered, so
            // references handed out earlier also see the fuller copy.
            unmanagedObject = (AutoLoadEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AutoLoadEntity unmanagedCopy = unmanagedObject;
        AutoLoadEntity realmSource = realmObject;

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$myLoads(realmSource.realmGet$myLoads());
        unmanagedCopy.realmSet$targetId(realmSource.realmGet$targetId());
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());

        // Deep copy of loads
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$loads(null);
        } else {
            // The managed list is read only when a deeper level is allowed. Each element is copied
            // at currentDepth + 1, so with currentDepth 2 and maxDepth 3 the elements are copied
            // at depth 3 and recursion stops there.
            RealmList<RealmInteger> managedloadsList = realmSource.realmGet$loads();
            RealmList<RealmInteger> unmanagedloadsList = new RealmList<RealmInteger>();
            unmanagedCopy.realmSet$loads(unmanagedloadsList);
            int nextDepth = currentDepth + 1;
            int size = managedloadsList.size();
            for (int i = 0; i < size; i++) {
                RealmInteger item = RealmIntegerRealmProxy.createDetachedCopy(managedloadsList.get(i), nextDepth, maxDepth, cache);
                unmanagedloadsList.add(item);
            }
        }

        // Deep copy of rests
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rests(null);
        } else {
            // Same depth rule as loads, applied to rests.
            RealmList<RealmInteger> managedrestsList = realmSource.realmGet$rests();
            RealmList<RealmInteger> unmanagedrestsList = new RealmList<RealmInteger>();
            unmanagedCopy.realmSet$rests(unmanagedrestsList);
            int nextDepth = currentDepth + 1;
            int size = managedrestsList.size();
            for (int i = 0; i < size; i++) {
                RealmInteger item = RealmIntegerRealmProxy.createDetachedCopy(managedrestsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrestsList.add(item);
            }
        }

        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$targetName(realmSource.realmGet$targetName());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" before any column is read, so an invalid proxy never reaches
        // the row getters. List fields are shown only by their size, and null strings print as
        // "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.builderOf("AutoLoadEntity = proxy[", "{id:");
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
        AppHelpers.appendAll(stringBuilder, "}", ",", "{loads:", "RealmList<RealmInteger>[");
        stringBuilder.append(realmGet$loads().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rests:");
        stringBuilder.append("RealmList<RealmInteger>[").append(realmGet$rests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        AppHelpers.appendAll(stringBuilder, realmGet$text() != null ? realmGet$text() : "null", "}", ",", "{targetName:");
        return AppHelpers.appendAllAndBuild(stringBuilder, realmGet$targetName() != null ? realmGet$targetName() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. It starts at 17 and multiplies by 31 per value. The row index is
     * folded to 32 bits by XOR-ing its halves: index 5 gives 5, while index 4294967297 gives
     * 4294967297 ^ 1, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = AppHelpers.tableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and share realm path, table name
     * and row index. Field values are not compared, so two rows with identical contents are still
     * unequal. A null path or table name on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AutoLoadEntityRealmProxy aAutoLoadEntity = (AutoLoadEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAutoLoadEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = AppHelpers.tableNameOf(proxyState);
        String otherTableName = AppHelpers.tableNameOf(aAutoLoadEntity.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAutoLoadEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
