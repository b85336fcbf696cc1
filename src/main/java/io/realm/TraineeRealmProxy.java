/*
 * Binds the Trainee model to a Realm table named class_Trainee with thirteen columns: a string
 * primary key id, nine nullable strings, the boolean draftWatch and the longs createdAt and
 * plansCount. TraineeColumnInfo maps each field name to a column index, and validateTable builds
 * it only after checking an existing table's column count, types, nullability, key and index. Each
 * proxy takes its Realm, row and column info from the thread's BaseRealm.objectContext in
 * realm$injectObjectContext, and its realmGet$/realmSet$ accessors then read or write that row.
 * Static methods bring data in from a JSONObject, a JsonReader stream, an unmanaged Trainee or
 * straight native table writes, and createDetachedCopy brings it back out as a plain object.
 */
package io.realm;

import air.com.musclemotion.entities.Trainee;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.util.AppHelpers;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed Trainee whose accessors read and write one row of class_Trainee instead of Java fields;
 * equality and hashing go by Realm path, table name and row index, not by field values.
 */
public class TraineeRealmProxy extends Trainee
    implements RealmObjectProxy, TraineeRealmProxyInterface {

    /**
     * Column indexes for this proxy's table; set together with proxyState in
     * realm$injectObjectContext and null before that, so every accessor depends on that method
     * having run first.
     */
    private TraineeColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded fields for this instance; its
     * construction flag decides which branch each setter takes.
     */
    private ProxyState<Trainee> proxyState;

    /**
     * Maps each Trainee field to its column index in class_Trainee; every accessor and the native
     * insert paths pass these longs to Row or Table as the column argument.
     */
    public static final class TraineeColumnInfo extends ColumnInfo {
        public long idColumn;
        public long nameColumn;
        public long emailColumn;
        public long draftWatchColumn;
        public long phoneNumberColumn;
        public long pictureColumn;
        public long ageColumn;
        public long genderColumn;
        public long heightColumn;
        public long weightColumn;
        public long notesColumn;
        public long createdAtColumn;
        public long plansCountColumn;

        public TraineeColumnInfo(Table table) {
            // 13 matches the number of addColumnDetails calls below, the column count
            // validateTable demands and the thirteen names in FIELD_NAMES.
            super(13);
            // Each field stores what addColumnDetails returns for that name and type; the lookup
            // is by name, so the indexes follow the file's real column order, not the order
            // written here.
            this.idColumn = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.nameColumn = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.emailColumn = addColumnDetails(table, "email", RealmFieldType.STRING);
            this.draftWatchColumn = addColumnDetails(table, "draftWatch", RealmFieldType.BOOLEAN);
            this.phoneNumberColumn = addColumnDetails(table, "phoneNumber", RealmFieldType.STRING);
            this.pictureColumn = addColumnDetails(table, "picture", RealmFieldType.STRING);
            // age, gender, height and weight are STRING columns, so they hold text as given, and
            // reads return null when unset rather than a number.
            this.ageColumn = addColumnDetails(table, "age", RealmFieldType.STRING);
            this.genderColumn = addColumnDetails(table, "gender", RealmFieldType.STRING);
            this.heightColumn = addColumnDetails(table, "height", RealmFieldType.STRING);
            this.weightColumn = addColumnDetails(table, "weight", RealmFieldType.STRING);
            this.notesColumn = addColumnDetails(table, "notes", RealmFieldType.STRING);
            // The two INTEGER columns back Java long fields; the accessors read them with getLong
            // and write them with setLong.
            this.createdAtColumn = addColumnDetails(table, "createdAt", RealmFieldType.INTEGER);
            this.plansCountColumn = addColumnDetails(table, "plansCount", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor used by copy(boolean); after the base class copies its own state,
         * copy(src, this) brings over the thirteen index fields.
         */
        public TraineeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces a separate instance carrying the same indexes, with the given mutable flag
            // passed to the base class.
            return new TraineeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be TraineeColumnInfo; any other ColumnInfo subclass fails
            // here with a ClassCastException before any field is copied.
            final TraineeColumnInfo src = ( TraineeColumnInfo) rawSrc;
            final TraineeColumnInfo dst = ( TraineeColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nameColumn = src.nameColumn;
            dst.emailColumn = src.emailColumn;
            dst.draftWatchColumn = src.draftWatchColumn;
            dst.phoneNumberColumn = src.phoneNumberColumn;
            dst.pictureColumn = src.pictureColumn;
            dst.ageColumn = src.ageColumn;
            dst.genderColumn = src.genderColumn;
            dst.heightColumn = src.heightColumn;
            dst.weightColumn = src.weightColumn;
            dst.notesColumn = src.notesColumn;
            dst.createdAtColumn = src.createdAtColumn;
            dst.plansCountColumn = src.plansCountColumn;
        }
    }

    /**
     * Thirteen field names in column order, exposed through getFieldNames; built once in the
     * static block below.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The helpers receive five, four and four names, giving 5 + 4 + 4 = 13 in the same order
        // as the TraineeColumnInfo constructor.
        ArrayList<String> fieldNames = AppHelpers.listOfFive("id", "name", "email", "draftWatch", "phoneNumber");
        AppHelpers.addFourToList(fieldNames,  "picture", "age", "gender", "height");
        AppHelpers.addFourToList(fieldNames, "weight", "notes", "createdAt", "plansCount");
        // Wrapped as unmodifiable because getFieldNames hands the same list to every caller, so
        // none of them can change it for the others.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so it relies on that field being set before it runs;
     * realm$injectObjectContext is the method that assigns it, and marking construction finished
     * switches the setters from the construction branch to normal writes.
     */
    public TraineeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns once proxyState is set, so a second call never replaces the row or Realm an
        // instance is already bound to.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that createOrUpdateUsingJsonObject and copyOrUpdate fill
        // with objectContext.set just before calling new TraineeRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be a TraineeColumnInfo, as the callers in this class pass
        // realm.schema.getColumnInfo(Trainee.class).
        this.columnInfo = (TraineeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Trainee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields are copied here so the setters' construction
        // branch can consult them later without the context, which the callers clear right after
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs on the owning Realm before each read, so no column value is fetched
        // through a Realm instance that fails that check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction a value for id is dropped silently; after construction any call
        // throws, because the key selects the row and cannot be rewritten in place.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw AppHelpers.newRealmException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // Construction branch: setters run here before setConstructionFinished, so this writes the
        // initial value rather than a user change.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, an initial value assigned during
            // construction is discarded and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table by row index with a trailing true flag instead of going
            // through the Row as the normal path below does.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path: validates the Realm first, then writes null or the string directly to the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        // Strings are the nullable case, so null goes through setNull rather than setString; name,
        // email and the other string setters all follow this pattern.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColumn);
    }

    /**
     * Same construction and null handling as realmSet$name, aimed at emailColumn.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColumn, value);
        }
    }

    /**
     * A primitive boolean column, so the read cannot yield null; validateTable rejects a nullable
     * draftWatch column for this reason.
     */
    @Override
    public boolean realmGet$draftWatch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.draftWatchColumn);
    }

    @Override
    public void realmSet$draftWatch(boolean value) {
        // No null branch here, unlike the string setters, because a primitive boolean cannot carry
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.draftWatchColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.draftWatchColumn, value);
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberColumn);
    }

    /**
     * Same two-branch write as realmSet$name, aimed at phoneNumberColumn.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneNumberColumn, value);
        }
    }

    @Override
    public String realmGet$picture() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pictureColumn);
    }

    /**
     * Same two-branch write as realmSet$name, aimed at pictureColumn.
     */
    @Override
    public void realmSet$picture(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pictureColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pictureColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pictureColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pictureColumn, value);
        }
    }

    @Override
    public String realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ageColumn);
    }

    /**
     * age is written as the exact string supplied; nothing here parses or checks it as a number.
     */
    @Override
    public void realmSet$age(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ageColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ageColumn, value);
        }
    }

    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderColumn);
    }

    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.genderColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genderColumn, value);
        }
    }

    @Override
    public String realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.heightColumn);
    }

    /**
     * height and weight follow the same string pattern as age, so any text is accepted and stored
     * unchanged.
     */
    @Override
    public void realmSet$height(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.heightColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.heightColumn, value);
        }
    }

    @Override
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weightColumn);
    }

    @Override
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weightColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weightColumn, value);
        }
    }

    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notesColumn);
    }

    /**
     * Same two-branch write as realmSet$name, aimed at notesColumn.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.notesColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.notesColumn, value);
        }
    }

    /**
     * createdAt is a primitive long read with getLong, so an unset column comes back as a number,
     * never null.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtColumn, value);
    }

    @Override
    public long realmGet$plansCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.plansCountColumn);
    }

    /**
     * Like realmSet$createdAt, no null branch: the long goes to setLong in both the construction
     * and the normal path.
     */
    @Override
    public void realmSet$plansCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.plansCountColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.plansCountColumn, value);
    }

    /**
     * Returns the existing Trainee entry if the schema already has one, otherwise declares the
     * thirteen fields and returns the new entry.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Checked first so a repeated call never declares the class twice.
        if (realmSchema.contains("Trainee")) {
            return realmSchema.get("Trainee");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("Trainee");
        // id is the only field with true in the second and third flags, matching the primary-key
        // and search-index checks in validateTable.
        realmObjectSchema.add("id", RealmFieldType.STRING, true, true, false);
        realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("email", RealmFieldType.STRING, false, false, false);
        // draftWatch, createdAt and plansCount are the only fields whose last flag is true, the
        // three primitive types that validateTable requires to be non-nullable.
        realmObjectSchema.add("draftWatch", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.add("phoneNumber", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("picture", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("age", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("gender", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("height", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("weight", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("notes", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("createdAt", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.add("plansCount", RealmFieldType.INTEGER, false, false, true);
        return realmObjectSchema;
    }

    /**
     * Checks an existing class_Trainee table against this class and returns its column indexes;
     * any mismatch throws RealmMigrationNeededException carrying the Realm's path, and checks run
     * in the order written, so the first failure is the one reported.
     */
    public static TraineeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Without the table there is nothing to read indexes from, so this fails before any other
        // check.
        if (!sharedRealm.hasTable("class_Trainee")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Trainee' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Trainee");
        final long columnCount = table.getColumnCount();
        // With 12 columns the method throws; with 14 it throws only when allowExtraColumns is
        // false, and otherwise logs at debug level and carries on, ignoring the extra column.
        if (columnCount != 13L) {
            if (columnCount < 13L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), AppHelpers.concat("Field count is less than expected - expected 13 but was ", columnCount));
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), AppHelpers.concat("Field count is more than expected - expected 13 but was ", columnCount));
            }
            RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
        }
        // Keyed by column name, so the containsKey and type checks below work whatever order the
        // file stores its columns in.
        HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop's only advance is the value the helper returns, so termination depends on it
        // returning a larger index each time.
        for (long i = 0L; i < columnCount; i = AppHelpers.putColumnType(table, i, columnTypes, table.getColumnName(i), i, 1L)) {
            // the helper records the column's type and returns the next index
        }

        // Built before the key checks because the checks that follow need its indexes to compare
        // with getPrimaryKey and to test nullability.
        final TraineeColumnInfo columnInfo = new TraineeColumnInfo(table);

        // A table with no primary key at all is rejected before the comparison that asks which
        // column holds it.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The key must sit exactly on the id column; a key on any other column also calls for a
        // migration.
        if (table.getPrimaryKey() != columnInfo.idColumn) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), AppHelpers.appendPrimaryKeyName(table, AppHelpers.newBuilder("Primary Key annotation definition was changed, from field "), " to field id"));
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Unlike the three primitive columns, id must be nullable in the file, matching the false
        // last flag given to id in createRealmObjectSchema.
        if (!table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The id column must also carry a search index, matching the true index flag given to id
        // in createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // Every String field is checked the same way: present, of STRING type, and nullable, since
        // none of them is declared required.
        if (!table.isColumnNullable(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("draftWatch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'draftWatch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("draftWatch") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'draftWatch' in existing Realm file.");
        }
        // The reverse rule for primitives: a nullable draftWatch column fails, because the Java
        // field cannot represent null.
        if (table.isColumnNullable(columnInfo.draftWatchColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'draftWatch' does support null values in the existing Realm file. Use corresponding boxed type for field 'draftWatch' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneNumberColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneNumber' is required. Either set @Required to field 'phoneNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("picture")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'picture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("picture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'picture' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pictureColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'picture' is required. Either set @Required to field 'picture' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("age")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("age") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'age' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ageColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'age' is required. Either set @Required to field 'age' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gender' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.genderColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gender' is required. Either set @Required to field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'height' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.heightColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' is required. Either set @Required to field 'height' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weight")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'weight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weightColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weight' is required. Either set @Required to field 'weight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("notes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'notes' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.notesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'notes' is required. Either set @Required to field 'notes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'createdAt' in existing Realm file.");
        }
        // createdAt and plansCount must be INTEGER and not nullable, matching the long fields read
        // with getLong.
        if (table.isColumnNullable(columnInfo.createdAtColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("plansCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'plansCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("plansCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'plansCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.plansCountColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'plansCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'plansCount' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all thirteen fields pass; the returned indexes reflect the file's own
        // column positions.
        return columnInfo;
    }

    /**
     * The name validateTable checks for; it differs from the "Trainee" name used in
     * createRealmObjectSchema.
     */
    public static String getTableName() {
        return "class_Trainee";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes a Trainee from a JSONObject: with update true an existing row whose id matches is
     * reused, otherwise a new object is created; keys absent from the JSON leave their columns
     * untouched.
     */
    @SuppressWarnings("cast")
    public static Trainee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();

        TraineeRealmProxy obj = null;
        // Only the update path searches for an existing row; with update false a new object is
        // always requested below.
        if (update) {
            Table table = realm.schema.getTable(Trainee.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id searches for the row whose key is null, and any other value is read
            // with getString, so a numeric id like 7 becomes "7" before the lookup.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is filled just before construction so
                // realm$injectObjectContext binds the new proxy to this found row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Trainee.class), false, Collections.emptyList());
                    obj = new TraineeRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new object needs the key, so a JSON
        // without "id" is rejected here.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id still creates an object, with a null key, which the nullable id
                // column permits.
                obj = ( TraineeRealmProxy) realm.createObjectInternal(Trainee.class, null, true, excludeFields);
            } else {
                obj = ( TraineeRealmProxy) realm.createObjectInternal(Trainee.class, json.getString("id"), true, excludeFields);
            }
        }

        // Three cases per string key: absent leaves the column as is, JSON null writes null, and
        // anything else is read with getString.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(json.getString("email"));
            }
        }
        // A null for a primitive field throws; by then the object already exists and the keys
        // processed before this one have already been written.
        if (json.has("draftWatch")) {
            if (json.isNull("draftWatch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'draftWatch' to null.");
            } else {
                obj.realmSet$draftWatch(json.getBoolean("draftWatch"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                obj.realmSet$phoneNumber(null);
            } else {
                obj.realmSet$phoneNumber(json.getString("phoneNumber"));
            }
        }
        if (json.has("picture")) {
            if (json.isNull("picture")) {
                obj.realmSet$picture(null);
            } else {
                obj.realmSet$picture(json.getString("picture"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                obj.realmSet$age(null);
            } else {
                obj.realmSet$age(json.getString("age"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                obj.realmSet$gender(null);
            } else {
                obj.realmSet$gender(json.getString("gender"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                obj.realmSet$height(null);
            } else {
                obj.realmSet$height(json.getString("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                obj.realmSet$weight(null);
            } else {
                obj.realmSet$weight(json.getString("weight"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                obj.realmSet$notes(null);
            } else {
                obj.realmSet$notes(json.getString("notes"));
            }
        }
        // createdAt and plansCount are read with getLong, so a JSON value that getLong cannot
        // convert raises JSONException instead of writing.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                obj.realmSet$createdAt(json.getLong("createdAt"));
            }
        }
        if (json.has("plansCount")) {
            if (json.isNull("plansCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plansCount' to null.");
            } else {
                obj.realmSet$plansCount(json.getLong("plansCount"));
            }
        }
        // Returns the managed proxy, whether found by id or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Trainee createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Trainee collects the values, so the setters called in the loop are Trainee's
        // own, not the row-bound ones in this class.
        final Trainee obj = new Trainee();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
            case "id":
                // A null token must be consumed with skipValue before setting null, otherwise the
                // reader would still sit on that token for the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
                // Set even when id was null, so a null key counts as present and only a missing
                // "id" key is rejected after the loop.
                jsonHasPrimaryKey = true;
                // continue returns to the while loop for the next name; a key that appears twice
                // is simply set twice, and the later value wins.
                continue;
            case "name":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
                
                continue;
            case "email":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$email(null);
                } else {
                    obj.realmSet$email((String) reader.nextString());
                }
                
                continue;
            case "draftWatch":
                // A null for a primitive aborts the whole read; the helper is given the reader and
                // the message, and what it returns is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    throw AppHelpers.skipAndIllegalArgument(
                        reader, "Trying to set non-nullable field 'draftWatch' to null.");
                } else {
                    obj.realmSet$draftWatch((boolean) reader.nextBoolean());
                }
                
                continue;
            case "phoneNumber":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phoneNumber(null);
                } else {
                    obj.realmSet$phoneNumber((String) reader.nextString());
                }
                
                continue;
            case "picture":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$picture(null);
                } else {
                    obj.realmSet$picture((String) reader.nextString());
                }
                
                continue;
            case "age":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$age(null);
                } else {
                    obj.realmSet$age((String) reader.nextString());
                }
                
                continue;
            case "gender":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gender(null);
                } else {
                    obj.realmSet$gender((String) reader.nextString());
                }
                
                continue;
            case "height":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$height(null);
                } else {
                    obj.realmSet$height((String) reader.nextString());
                }
                
                continue;
            case "weight":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weight(null);
                } else {
                    obj.realmSet$weight((String) reader.nextString());
                }
                
                continue;
            case "notes":
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$notes(null);
                } else {
                    obj.realmSet$notes((String) reader.nextString());
                }
                
                continue;
            case "createdAt":
                if (reader.peek() == JsonToken.NULL) {
                    throw AppHelpers.skipAndIllegalArgument(
                        reader, "Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    obj.realmSet$createdAt((long) reader.nextLong());
                }
                
                continue;
            case "plansCount":
                if (reader.peek() == JsonToken.NULL) {
                    throw AppHelpers.skipAndIllegalArgument(
                        reader, "Trying to set non-nullable field 'plansCount' to null.");
                } else {
                    obj.realmSet$plansCount((long) reader.nextLong());
                }
                
                continue;
            // Unknown keys have their values skipped, including nested objects or arrays, so extra
            // JSON fields are tolerated.
            default:
                reader.skipValue();
            }

        }
        reader.endObject();
        // The id check waits until endObject because the key may come at any position in the
        // stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only here does the data reach the Realm; an exception in the loop leaves nothing
        // written.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Trainee for the given object: itself if it already belongs to this Realm
     * file, an earlier result from cache, an updated existing row when update is true and the id
     * matches, or else a fresh copy.
     */
    public static Trainee copyOrUpdate(Realm realm, Trainee object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A proxy bound to a Realm on another thread is refused before any lookup or write
                // is attempted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // A proxy already living in the Realm at this path is returned as is, since copying it
            // would target its own row.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && AppHelpers.realmPathOf(objProxy).equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so one source object visited
        // twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (Trainee) cachedRealmObject;
        } else {
            Trainee realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the update flag and drops to false when no row has this id,
            // sending the object down the plain copy path.
            if (canUpdate) {
                Table table = realm.schema.getTable(Trainee.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((TraineeRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // Example: update true but no row with id "t1" sets canUpdate false, and copy then
                // creates a row keyed "t1".
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Trainee.class), false, Collections.emptyList());
                        realmObject = new TraineeRealmProxy();
                        // Cached before any field is written, so a later lookup of the same source
                        // object during this copy already finds the managed result.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Copies every field except id, which already matches the found row and whose setter
            // throws once construction is finished.
            if (canUpdate) {
                ((TraineeRealmProxyInterface) realmObject).realmSet$name(((TraineeRealmProxyInterface) object).realmGet$name());
                ((TraineeRealmProxyInterface) realmObject).realmSet$email(((TraineeRealmProxyInterface) object).realmGet$email());
                ((TraineeRealmProxyInterface) realmObject).realmSet$draftWatch(((TraineeRealmProxyInterface) object).realmGet$draftWatch());
                ((TraineeRealmProxyInterface) realmObject).realmSet$phoneNumber(((TraineeRealmProxyInterface) object).realmGet$phoneNumber());
                ((TraineeRealmProxyInterface) realmObject).realmSet$picture(((TraineeRealmProxyInterface) object).realmGet$picture());
                ((TraineeRealmProxyInterface) realmObject).realmSet$age(((TraineeRealmProxyInterface) object).realmGet$age());
                ((TraineeRealmProxyInterface) realmObject).realmSet$gender(((TraineeRealmProxyInterface) object).realmGet$gender());
                ((TraineeRealmProxyInterface) realmObject).realmSet$height(((TraineeRealmProxyInterface) object).realmGet$height());
                ((TraineeRealmProxyInterface) realmObject).realmSet$weight(((TraineeRealmProxyInterface) object).realmGet$weight());
                ((TraineeRealmProxyInterface) realmObject).realmSet$notes(((TraineeRealmProxyInterface) object).realmGet$notes());
                ((TraineeRealmProxyInterface) realmObject).realmSet$createdAt(((TraineeRealmProxyInterface) object).realmGet$createdAt());
                ((TraineeRealmProxyInterface) realmObject).realmSet$plansCount(((TraineeRealmProxyInterface) object).realmGet$plansCount());
                return realmObject;
            }
            // Covers update false, a missing row, and update true with no match.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Trainee keyed by the source's id and copies the other twelve fields
     * onto it, unless cache already holds a result for this source object.
     */
    public static Trainee copy(Realm realm, Trainee newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Trainee) cachedRealmObject;
        } else {
            // The key goes into createObjectInternal, not through realmSet$id, since that setter
            // ignores or rejects key changes on a proxy.
            Trainee realmObject = realm.createObjectInternal(Trainee.class, ((TraineeRealmProxyInterface) newObject).realmGet$id(), false, Collections.emptyList());
            // Cached straight after creation, before the field copies, so the source object always
            // maps to this new instance.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TraineeRealmProxyInterface) realmObject).realmSet$name(((TraineeRealmProxyInterface) newObject).realmGet$name());
            ((TraineeRealmProxyInterface) realmObject).realmSet$email(((TraineeRealmProxyInterface) newObject).realmGet$email());
            ((TraineeRealmProxyInterface) realmObject).realmSet$draftWatch(((TraineeRealmProxyInterface) newObject).realmGet$draftWatch());
            ((TraineeRealmProxyInterface) realmObject).realmSet$phoneNumber(((TraineeRealmProxyInterface) newObject).realmGet$phoneNumber());
            ((TraineeRealmProxyInterface) realmObject).realmSet$picture(((TraineeRealmProxyInterface) newObject).realmGet$picture());
            ((TraineeRealmProxyInterface) realmObject).realmSet$age(((TraineeRealmProxyInterface) newObject).realmGet$age());
            ((TraineeRealmProxyInterface) realmObject).realmSet$gender(((TraineeRealmProxyInterface) newObject).realmGet$gender());
            ((TraineeRealmProxyInterface) realmObject).realmSet$height(((TraineeRealmProxyInterface) newObject).realmGet$height());
            ((TraineeRealmProxyInterface) realmObject).realmSet$weight(((TraineeRealmProxyInterface) newObject).realmGet$weight());
            ((TraineeRealmProxyInterface) realmObject).realmSet$notes(((TraineeRealmProxyInterface) newObject).realmGet$notes());
            ((TraineeRealmProxyInterface) realmObject).realmSet$createdAt(((TraineeRealmProxyInterface) newObject).realmGet$createdAt());
            ((TraineeRealmProxyInterface) realmObject).realmSet$plansCount(((TraineeRealmProxyInterface) newObject).realmGet$plansCount());
            return realmObject;
        }
    }

    /**
     * Writes one Trainee straight to the native table without building a proxy and returns its row
     * index; an id that already exists is not overwritten.
     */
    public static long insert(Realm realm, Trainee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // An object already in this Realm file gives its existing row index and nothing is
            // written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && AppHelpers.realmPathOf(objProxy).equals(realm.getPath())) {
                return AppHelpers.rowIndexOf(objProxy);
            }
        }
        Table table = realm.schema.getTable(Trainee.class);
        // The native pointer lets the Table.native* calls below write by row index without
        // creating Row objects.
        long tableNativePtr = table.getNativePtr();
        TraineeColumnInfo columnInfo = (TraineeColumnInfo) realm.schema.getColumnInfo(Trainee.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TraineeRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id looks for the row with a null key, a non-null one for a matching string,
        // mirroring copyOrUpdate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only when no row has this id is a new row created with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            // An existing row with this id is not reused here but handed to
            // throwDuplicatePrimaryKeyException, in contrast to insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index under the source object so callers passing the same cache can look
        // it up.
        cache.put(object, rowIndex);
        String realmGet$name = ((TraineeRealmProxyInterface) object).realmGet$name();
        // A null string is skipped rather than written as null, so the new row keeps whatever its
        // column already holds.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$email = ((TraineeRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        }
        // Primitive fields are always written, since they cannot be null; a Trainee with no
        // createdAt set still writes whatever its getter returns.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.draftWatchColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$draftWatch(), false);
        String realmGet$phoneNumber = ((TraineeRealmProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
        }
        String realmGet$picture = ((TraineeRealmProxyInterface) object).realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, rowIndex, realmGet$picture, false);
        }
        String realmGet$age = ((TraineeRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageColumn, rowIndex, realmGet$age, false);
        }
        String realmGet$gender = ((TraineeRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColumn, rowIndex, realmGet$gender, false);
        }
        String realmGet$height = ((TraineeRealmProxyInterface) object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightColumn, rowIndex, realmGet$height, false);
        }
        String realmGet$weight = ((TraineeRealmProxyInterface) object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightColumn, rowIndex, realmGet$weight, false);
        }
        String realmGet$notes = ((TraineeRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColumn, rowIndex, realmGet$notes, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plansCountColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$plansCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are fetched once
     * and reused for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(Trainee.class);
        long tableNativePtr = table.getNativePtr();
        TraineeColumnInfo columnInfo = (TraineeColumnInfo) realm.schema.getColumnInfo(Trainee.class);
        long pkColumnIndex = table.getPrimaryKey();
        Trainee object = null;
        while (objects.hasNext()) {
            object = (Trainee) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null
                            && AppHelpers.realmPathOf(objProxy).equals(realm.getPath())) {
                        // An object already in this Realm is recorded by its current row index and
                        // nothing is written for it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((TraineeRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Duplicate handling in the batch matches the single insert: a new row for an
                    // unseen id, the duplicate-key call for an existing one.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((TraineeRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$email = ((TraineeRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.draftWatchColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$draftWatch(), false);
                String realmGet$phoneNumber = ((TraineeRealmProxyInterface) object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
                }
                String realmGet$picture = ((TraineeRealmProxyInterface) object).realmGet$picture();
                if (realmGet$picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, rowIndex, realmGet$picture, false);
                }
                String realmGet$age = ((TraineeRealmProxyInterface) object).realmGet$age();
                if (realmGet$age != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ageColumn, rowIndex, realmGet$age, false);
                }
                String realmGet$gender = ((TraineeRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColumn, rowIndex, realmGet$gender, false);
                }
                String realmGet$height = ((TraineeRealmProxyInterface) object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heightColumn, rowIndex, realmGet$height, false);
                }
                String realmGet$weight = ((TraineeRealmProxyInterface) object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightColumn, rowIndex, realmGet$weight, false);
                }
                String realmGet$notes = ((TraineeRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColumn, rowIndex, realmGet$notes, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$createdAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plansCountColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$plansCount(), false);
            }
        }
    }

    /**
     * Writes one Trainee by id, reusing the matching row when one exists and creating it
     * otherwise, then overwrites all twelve non-key columns.
     */
    public static long insertOrUpdate(Realm realm, Trainee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && AppHelpers.realmPathOf(objProxy).equals(realm.getPath())) {
                return AppHelpers.rowIndexOf(objProxy);
            }
        }
        Table table = realm.schema.getTable(Trainee.class);
        long tableNativePtr = table.getNativePtr();
        TraineeColumnInfo columnInfo = (TraineeColumnInfo) realm.schema.getColumnInfo(Trainee.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TraineeRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate error here: a found row is simply reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((TraineeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // Null strings are written as null, unlike insert, because a reused row may still hold
            // an old value that must be cleared.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$email = ((TraineeRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.draftWatchColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$draftWatch(), false);
        String realmGet$phoneNumber = ((TraineeRealmProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, false);
        }
        String realmGet$picture = ((TraineeRealmProxyInterface) object).realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, rowIndex, realmGet$picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureColumn, rowIndex, false);
        }
        String realmGet$age = ((TraineeRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageColumn, rowIndex, realmGet$age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageColumn, rowIndex, false);
        }
        String realmGet$gender = ((TraineeRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColumn, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColumn, rowIndex, false);
        }
        String realmGet$height = ((TraineeRealmProxyInterface) object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightColumn, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColumn, rowIndex, false);
        }
        String realmGet$weight = ((TraineeRealmProxyInterface) object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightColumn, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightColumn, rowIndex, false);
        }
        String realmGet$notes = ((TraineeRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColumn, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plansCountColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$plansCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup across the iterator and writing nulls
     * explicitly like the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(Trainee.class);
        long tableNativePtr = table.getNativePtr();
        TraineeColumnInfo columnInfo = (TraineeColumnInfo) realm.schema.getColumnInfo(Trainee.class);
        long pkColumnIndex = table.getPrimaryKey();
        Trainee object = null;
        while (objects.hasNext()) {
            object = (Trainee) objects.next();
            // The cache check comes before the same-Realm check, so a repeated object costs only a
            // map lookup.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null
                            && AppHelpers.realmPathOf(objProxy).equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((TraineeRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Missing ids get a new row, found ids reuse theirs, so the batch never calls
                    // the duplicate-key path.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((TraineeRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$email = ((TraineeRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.draftWatchColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$draftWatch(), false);
                String realmGet$phoneNumber = ((TraineeRealmProxyInterface) object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, false);
                }
                String realmGet$picture = ((TraineeRealmProxyInterface) object).realmGet$picture();
                if (realmGet$picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, rowIndex, realmGet$picture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pictureColumn, rowIndex, false);
                }
                String realmGet$age = ((TraineeRealmProxyInterface) object).realmGet$age();
                if (realmGet$age != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ageColumn, rowIndex, realmGet$age, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ageColumn, rowIndex, false);
                }
                String realmGet$gender = ((TraineeRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColumn, rowIndex, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderColumn, rowIndex, false);
                }
                String realmGet$height = ((TraineeRealmProxyInterface) object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heightColumn, rowIndex, realmGet$height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightColumn, rowIndex, false);
                }
                String realmGet$weight = ((TraineeRealmProxyInterface) object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightColumn, rowIndex, realmGet$weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightColumn, rowIndex, false);
                }
                String realmGet$notes = ((TraineeRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColumn, rowIndex, realmGet$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notesColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$createdAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plansCountColumn, rowIndex, ((TraineeRealmProxyInterface) object).realmGet$plansCount(), false);
            }
        }
    }

    /**
     * Copies a managed Trainee into a plain Trainee that is no longer tied to the Realm, using
     * depth limits and a cache shared across one detach operation.
     */
    public static Trainee createDetachedCopy(Trainee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null; with maxDepth 2 a call at
        // currentDepth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Trainee unmanagedObject;
        // First visit: a new unmanaged object is cached along with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new Trainee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so the cached object is returned without
            // copying fields again; cached at minDepth 1 and reached at 3, it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return ( Trainee) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, say 1 after 2, so the same instance is
                // reused, its recorded depth lowered, and its fields copied again.
                unmanagedObject = ( Trainee) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$id(((TraineeRealmProxyInterface) realmObject).realmGet$id());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$name(((TraineeRealmProxyInterface) realmObject).realmGet$name());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$email(((TraineeRealmProxyInterface) realmObject).realmGet$email());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$draftWatch(((TraineeRealmProxyInterface) realmObject).realmGet$draftWatch());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$phoneNumber(((TraineeRealmProxyInterface) realmObject).realmGet$phoneNumber());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$picture(((TraineeRealmProxyInterface) realmObject).realmGet$picture());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$age(((TraineeRealmProxyInterface) realmObject).realmGet$age());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$gender(((TraineeRealmProxyInterface) realmObject).realmGet$gender());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$height(((TraineeRealmProxyInterface) realmObject).realmGet$height());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$weight(((TraineeRealmProxyInterface) realmObject).realmGet$weight());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$notes(((TraineeRealmProxyInterface) realmObject).realmGet$notes());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$createdAt(((TraineeRealmProxyInterface) realmObject).realmGet$createdAt());
        ((TraineeRealmProxyInterface) unmanagedObject).realmSet$plansCount(((TraineeRealmProxyInterface) realmObject).realmGet$plansCount());
        // Includes id, since a plain Trainee uses its own setter rather than this proxy's key
        // guard.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.isValid, otherwise lists each
     * field as a brace-wrapped name:value pair.
     */
    @Override
    public String toString() {
        // Checked first because every realmGet$ call below reads the row and would not succeed on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderWith("Trainee = proxy[", "{id:");
        // Each string value becomes the text "null" when absent; its getter is called twice, once
        // for the null test and once for the value.
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$id() != null ? realmGet$id() : "null"), "}", ",", "{name:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$name() != null ? realmGet$name() : "null"), "}", ",", "{email:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$email() != null ? realmGet$email() : "null"), "}", ",", "{draftWatch:");
        stringBuilder.append(realmGet$draftWatch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null"), "}", ",", "{picture:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$picture() != null ? realmGet$picture() : "null"), "}", ",", "{age:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$age() != null ? realmGet$age() : "null"), "}", ",", "{gender:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$gender() != null ? realmGet$gender() : "null"), "}", ",", "{height:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$height() != null ? realmGet$height() : "null"), "}", ",", "{weight:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$weight() != null ? realmGet$weight() : "null"), "}", ",", "{notes:");
        AppHelpers.appendFourStrings(stringBuilder, (realmGet$notes() != null ? realmGet$notes() : "null"), "}", ",", "{createdAt:");
        // The two long fields are appended directly as numbers before the builder is handed on
        // with the closing brace and bracket.
        return AppHelpers.closeWithBrackets(stringBuilder.append(realmGet$createdAt()).append("}").append(",").append("{plansCount:")
                .append(realmGet$plansCount()), "}", "]");
    }

    /**
     * Gives framework code access to this proxy's state; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares, Realm path, table name and row index, so equal
     * proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = AppHelpers.getRealmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 contributes 5, while 2^32 + 3 becomes (2^32
        // + 3) ^ 1 = 2^32 + 2, which the int cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain Trainee is never equal to a proxy even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        TraineeRealmProxy aTrainee = (TraineeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTrainee.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = AppHelpers.getRealmTableName(proxyState);
        String otherTableName = AppHelpers.getRealmTableName(aTrainee.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last because path and table name must match first for the index to name the
        // same row.
        if (proxyState.getRow$realm().getIndex()
                != aTrainee.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
