/*
 * Maps the NewsItem model onto a Realm table so that each instance of this class stands for one
 * stored row. Its realmGet$ and realmSet$ overrides read and write that row's 17 columns through a
 * ProxyState and the column keys held in NewsItemColumnInfo. The static members move data in and
 * out of the table: they describe the schema, import JSON from a stream or a JSONObject, copy an
 * unmanaged NewsItem in, and build an unmanaged copy of a managed one. A copy goes in through
 * copy/copyOrUpdate, which return proxies, or through insert/insertOrUpdate, which write by native
 * table pointer and return row keys. A proxy can only be constructed after BaseRealm.objectContext
 * holds a realm, row and column info, because realm$injectObjectContext reads its state from
 * there. Each construction site in this class sets that context just before calling new and clears
 * it afterwards.
 */
package io.realm;

import air.com.musclemotion.entities.NewsItem;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.exoplayer2.extractor.d_2;

import io.realm.exceptions.RealmException;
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
 * Subclasses NewsItem so a managed row can be returned wherever a NewsItem is expected. Every
 * property accessor is overridden so that it reads or writes the row held in proxyState, using the
 * keys in columnInfo.
 */
public class air_com_musclemotion_entities_NewsItemRealmProxy extends NewsItem
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 17 persisted NewsItem properties, so an accessor can
     * address a column of the row without looking it up by name. The constructor fills the keys
     * from a schema, and b copies them from another instance.
     */
    public static final class NewsItemColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, named after it. The constructor sets them from the
         * NewsItem object schema, and b can replace them all. Accessors read them on every call,
         * so they have to belong to the same schema as the row being read.
         */
        public long idColumnIndex;
        public long typeColumnIndex;
        public long titleColumnIndex;
        public long subtitleColumnIndex;
        public long imageUrlColumnIndex;
        public long dateColumnIndex;
        public long isPaidColumnIndex;
        public long theoryIdColumnIndex;
        public long sectionColumnIndex;
        public long exerciseIdColumnIndex;
        public long muscularIdColumnIndex;
        public long skeletalIdColumnIndex;
        public long mmplanIdColumnIndex;
        public long mmplanDisplayIdColumnIndex;
        public long newsIdColumnIndex;
        public long generalTheoryIdColumnIndex;
        public long generalExerciseIdColumnIndex;

        /**
         * Reads the NewsItem object schema from schemaInfo and passes each property name twice,
         * together with that schema, to a, storing each result in the matching field. The 17
         * passed to super equals the number of properties declared in
         * createExpectedObjectSchemaInfo and the number of key fields in this class.
         */
        public NewsItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The lookup uses the class name "NewsItem", the same string that getSimpleClassName,
            // ClassNameHelper and the schema builder use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsItem");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.typeColumnIndex = a("type", "type", objectSchemaInfo);
            this.titleColumnIndex = a("title", "title", objectSchemaInfo);
            this.subtitleColumnIndex = a("subtitle", "subtitle", objectSchemaInfo);
            this.imageUrlColumnIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.dateColumnIndex = a("date", "date", objectSchemaInfo);
            this.isPaidColumnIndex = a("isPaid", "isPaid", objectSchemaInfo);
            this.theoryIdColumnIndex = a("theoryId", "theoryId", objectSchemaInfo);
            this.sectionColumnIndex = a("section", "section", objectSchemaInfo);
            this.exerciseIdColumnIndex = a("exerciseId", "exerciseId", objectSchemaInfo);
            this.muscularIdColumnIndex = a("muscularId", "muscularId", objectSchemaInfo);
            this.skeletalIdColumnIndex = a("skeletalId", "skeletalId", objectSchemaInfo);
            this.mmplanIdColumnIndex = a("mmplanId", "mmplanId", objectSchemaInfo);
            this.mmplanDisplayIdColumnIndex = a("mmplanDisplayId", "mmplanDisplayId", objectSchemaInfo);
            this.newsIdColumnIndex = a("newsId", "newsId", objectSchemaInfo);
            this.generalTheoryIdColumnIndex = a("generalTheoryId", "generalTheoryId", objectSchemaInfo);
            this.generalExerciseIdColumnIndex = a("generalExerciseId", "generalExerciseId", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst one field at a time. Both arguments must be
         * NewsItemColumnInfo, or the casts below throw ClassCastException. A key field added to
         * this class must also be added here, or dst keeps its old value for that column.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final NewsItemColumnInfo srcInfo = (NewsItemColumnInfo) src;
            final NewsItemColumnInfo dstInfo = (NewsItemColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.typeColumnIndex = srcInfo.typeColumnIndex;
            dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
            dstInfo.subtitleColumnIndex = srcInfo.subtitleColumnIndex;
            dstInfo.imageUrlColumnIndex = srcInfo.imageUrlColumnIndex;
            dstInfo.dateColumnIndex = srcInfo.dateColumnIndex;
            dstInfo.isPaidColumnIndex = srcInfo.isPaidColumnIndex;
            dstInfo.theoryIdColumnIndex = srcInfo.theoryIdColumnIndex;
            dstInfo.sectionColumnIndex = srcInfo.sectionColumnIndex;
            dstInfo.exerciseIdColumnIndex = srcInfo.exerciseIdColumnIndex;
            dstInfo.muscularIdColumnIndex = srcInfo.muscularIdColumnIndex;
            dstInfo.skeletalIdColumnIndex = srcInfo.skeletalIdColumnIndex;
            dstInfo.mmplanIdColumnIndex = srcInfo.mmplanIdColumnIndex;
            dstInfo.mmplanDisplayIdColumnIndex = srcInfo.mmplanDisplayIdColumnIndex;
            dstInfo.newsIdColumnIndex = srcInfo.newsIdColumnIndex;
            dstInfo.generalTheoryIdColumnIndex = srcInfo.generalTheoryIdColumnIndex;
            dstInfo.generalExerciseIdColumnIndex = srcInfo.generalExerciseIdColumnIndex;
        }
    }

    /**
     * Passed as the first argument to the schema builder and to every addPersistedProperty call.
     * It is a compile-time constant, so it already holds its value when the static initializer for
     * expectedObjectSchemaInfo runs a few lines below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext.
     * Every accessor dereferences this field, so it is null until injection has happened.
     */
    private NewsItemColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the exclude list for this object. It is
     * assigned only in realm$injectObjectContext, and every accessor and the constructor body
     * dereference it.
     */
    private ProxyState<NewsItem> proxyState;
    /**
     * Built once when the class is initialized. Every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction as finished. After this, the setters write through the Row instead of the
     * default-value path, and realmSet$id throws. proxyState must already be non-null at this
     * point. Its only assignment is in realm$injectObjectContext, which reads
     * BaseRealm.objectContext, and every construction site in this class calls objectContext.set
     * before new.
     */
    public air_com_musclemotion_entities_NewsItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds this proxy's state from the current object context: the realm from context.a(), the
     * row, the accept-default-value flag and the exclude fields. It also takes the column info
     * from the same context. The null check turns any second call into a no-op, so the state
     * captured the first time is kept even if the context is later set for another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must describe this object at this moment. The construction sites here set it
        // immediately before new and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewsItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewsItem>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string from the row using the cached id column key. The id column is
     * not required in the schema, so this can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor in this class calls e() on the realm before it touches the row.
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * After construction this always throws, whatever the argument, even the id the row already
     * has. During construction the call is skipped because the key is always supplied when the row
     * is created: by OsObjectBuilder in copy, by createRowWithPrimaryKey in insert, or as an
     * argument to realm.r in the JSON path.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().e();
        // There is no comparison with the current value, so passing the same id also throws.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * type is a nullable STRING column, so a row whose type column has been cleared returns null
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumnIndex);
    }

    /**
     * Has two write paths. While the proxy is still under construction, a value is applied only if
     * the context accepted default values, and it is written through the row's Table by object key
     * with the default flag set to true. Once construction has finished, the value is written
     * directly through the Row. A null value goes to setNull, because type is a nullable column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, writes made during construction are dropped, so
            // they cannot overwrite data in the row the proxy was attached to. Every
            // objectContext.set call in this class passes false as the fourth argument.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() and is addressed by the
            // row's object key, not through the Row object itself.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction, e() runs on the realm first and the value is then written straight
        // to the Row.
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, value);
    }

    /**
     * Returns the stored title string, or null when the column holds no value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }

    /**
     * Uses the same two-phase write as the type setter: dropped during construction unless
     * defaults are accepted, otherwise a Table write with the default flag. After construction it
     * writes to the Row, and null clears the column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // title is nullable in the schema, so null is stored as a cleared column rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
    }

    /**
     * Returns the subtitle column of this row, which may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleColumnIndex);
    }

    /**
     * For example, realmSet$subtitle(null) on a finished proxy calls setNull on the subtitle
     * column only and leaves the other 16 columns unchanged.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // A non-null subtitle replaces the stored string exactly as passed.
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColumnIndex, value);
    }

    /**
     * Returns the imageUrl column as stored. Nothing here checks its format.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColumnIndex);
    }

    /**
     * imageUrl is written the same way as the other nullable strings. With acceptDefaultValue
     * false, a value set during construction never reaches the row.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColumnIndex, value);
    }

    /**
     * date is a required INTEGER column, so the row always holds a value and the primitive long
     * return can never be null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$date() {
        proxyState.getRealm$realm().e();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateColumnIndex);
    }

    /**
     * There is no null branch, because the parameter is a primitive and the schema marks date as
     * required. During construction with defaults accepted, the long goes to Table.setLong with
     * the default flag set to true.
     */
    @Override
    public void realmSet$date(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        // After construction the long is written directly to the row's date column.
        proxyState.getRow$realm().setLong(columnInfo.dateColumnIndex, value);
    }

    /**
     * isPaid is a required BOOLEAN column, so a stored row always yields true or false here.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isPaid() {
        proxyState.getRealm$realm().e();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumnIndex);
    }

    /**
     * Like the date setter, this has no null handling. During construction, when default values
     * are accepted, the boolean is written through the Table by object key.
     */
    @Override
    public void realmSet$isPaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPaidColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        // After construction, e() runs and then the Row's isPaid column is overwritten.
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumnIndex, value);
    }

    /**
     * Reads the theoryId string. Null means the column was never set or was cleared.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$theoryId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.theoryIdColumnIndex);
    }

    /**
     * A nullable string setter: null goes to setNull and any other string goes to setString. Both
     * are skipped during construction when the context does not accept default values.
     */
    @Override
    public void realmSet$theoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.theoryIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.theoryIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.theoryIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.theoryIdColumnIndex, value);
    }

    /**
     * Returns the section column of this row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$section() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sectionColumnIndex);
    }

    /**
     * Writes section under the same rules as the other nullable string columns. During
     * construction a null is written with the default flag, just as a string is.
     */
    @Override
    public void realmSet$section(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sectionColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sectionColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sectionColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sectionColumnIndex, value);
    }

    /**
     * Reads exerciseId from the row using the key cached in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$exerciseId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exerciseIdColumnIndex);
    }

    /**
     * exerciseId stays writable after construction, unlike id. Only the primary key setter throws
     * once the proxy is finished.
     */
    @Override
    public void realmSet$exerciseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exerciseIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.exerciseIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exerciseIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exerciseIdColumnIndex, value);
    }

    /**
     * Returns muscularId, which can be null because the column is not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$muscularId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.muscularIdColumnIndex);
    }

    /**
     * During construction the value reaches the table only when acceptDefaultValue is true. After
     * construction every call writes to the Row.
     */
    @Override
    public void realmSet$muscularId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.muscularIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.muscularIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.muscularIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.muscularIdColumnIndex, value);
    }

    /**
     * Reads the skeletalId column of the row this proxy wraps.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$skeletalId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skeletalIdColumnIndex);
    }

    /**
     * skeletalId follows the shared nullable-string pattern: construction-time writes go through
     * the Table, and later writes go through the Row.
     */
    @Override
    public void realmSet$skeletalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skeletalIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.skeletalIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skeletalIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.skeletalIdColumnIndex, value);
    }

    /**
     * Returns mmplanId, or null when the column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mmplanId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mmplanIdColumnIndex);
    }

    /**
     * Writes mmplanId. A null argument clears the column instead of failing, because the schema
     * does not mark the column as required.
     */
    @Override
    public void realmSet$mmplanId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mmplanIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mmplanIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mmplanIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mmplanIdColumnIndex, value);
    }

    /**
     * Reads mmplanDisplayId, a nullable string column separate from mmplanId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mmplanDisplayId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mmplanDisplayIdColumnIndex);
    }

    /**
     * Each mmplanDisplayId write affects only this column's key. mmplanId is written by its own
     * setter.
     */
    @Override
    public void realmSet$mmplanDisplayId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mmplanDisplayIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mmplanDisplayIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mmplanDisplayIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mmplanDisplayIdColumnIndex, value);
    }

    /**
     * Returns the newsId column. It is a plain string column, separate from the id primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$newsId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newsIdColumnIndex);
    }

    /**
     * Writing newsId does not touch the primary key, so it is allowed after construction, unlike
     * realmSet$id.
     */
    @Override
    public void realmSet$newsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newsIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newsIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newsIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newsIdColumnIndex, value);
    }

    /**
     * Reads generalTheoryId, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$generalTheoryId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generalTheoryIdColumnIndex);
    }

    /**
     * Applies a generalTheoryId value. During construction it goes through the Table with the
     * default flag, and after construction through the Row.
     */
    @Override
    public void realmSet$generalTheoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.generalTheoryIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.generalTheoryIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.generalTheoryIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.generalTheoryIdColumnIndex, value);
    }

    /**
     * Reads generalExerciseId, the last column declared in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$generalExerciseId() {
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generalExerciseIdColumnIndex);
    }

    /**
     * Writes generalExerciseId using the same null-or-string rule as the other optional string
     * columns.
     */
    @Override
    public void realmSet$generalExerciseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.generalExerciseIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.generalExerciseIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.generalExerciseIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.generalExerciseIdColumnIndex, value);
    }

    /**
     * Returns the schema built once by createExpectedObjectSchemaInfo. Every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys from schemaInfo. The keys are valid only for tables that
     * this schemaInfo describes.
     */
    public static NewsItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsItemColumnInfo(schemaInfo);
    }

    /**
     * Exposes the state set by realm$injectObjectContext. It stays null if injection never ran.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they refer to the same object in the same snapshot. Both
     * must be of this exact class, share a realm path (compared null-safely), have the same frozen
     * flag and the same version ID, give matching d_2.r values for their proxy states, and hold
     * the same object key. So two proxies for one row read at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass comparison, rather than instanceof, means a plain NewsItem never equals a
        // proxy, even when both have the same id.
        if (o == null || getClass() != o.getClass()) return false;

        air_com_musclemotion_entities_NewsItemRealmProxy aNewsItem = (air_com_musclemotion_entities_NewsItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNewsItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates a live object from one read at another version, even when
        // the object key is the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d_2.r(proxyState);
        String otherTableName = d_2.r(aNewsItem.proxyState);
        // Compares the two d_2.r values null-safely, then compares the object keys as plain longs.
        return (tableName != null ? tableName.equals(otherTableName) : otherTableName == null) && proxyState.getRow$realm().getObjectKey() == aNewsItem.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the realm path, the d_2.r value and the object key using the usual scheme of
     * starting at 17 and multiplying by 31. The frozen flag and the version are left out, so the
     * hash depends only on values that equal proxies are guaranteed to share.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = d_2.r(proxyState);
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 XOR (key >>> 32) = 0x1
        // gives 0x100000003, which truncates to 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Returns the same class name used for the schema lookup and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "NewsItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewsItem";
    }

    /**
     * Declares the 17 persisted properties in column order. The three booleans after each type
     * mark primary key, indexed and required. Only id is the primary key, and only date and isPaid
     * are required. That is why the JSON paths reject null for those two and their setters have no
     * null branch. id is not required, so every lookup path here has a branch for a null key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 matches the number of addPersistedProperty calls below, and the 0 means no
        // computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NewsItem", false, 17, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isPaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "theoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "section", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "exerciseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "muscularId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "skeletalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mmplanId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mmplanDisplayId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "newsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "generalTheoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "generalExerciseId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Reads one JSON object into an unmanaged NewsItem, then passes it to copyToRealmOrUpdate, so
     * a stored row with the same id is updated instead of duplicated. Keys are matched exactly and
     * case-sensitively. Nothing reaches the realm until the whole object has been read and the id
     * key has been confirmed.
     */
    @TargetApi(11)
    public static NewsItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        NewsItem obj = new NewsItem();
        reader.beginObject();
        // Set as soon as the id key appears, even with a null value, so an object whose id is JSON
        // null passes the check after the loop.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before the field is set, or the
                // reader would still be on the null token when it asks for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    // date is required, so a JSON null aborts the import by throwing the exception
                    // returned by d_2.i. Nothing has been written yet, because obj is still
                    // unmanaged.
                    throw d_2.i(reader, "Trying to set non-nullable field 'date' to null.");
                } else {
                    // nextLong throws if the value is not a whole number within long range, and
                    // the import stops there.
                    obj.realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("isPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // isPaid is also required, so null is rejected in the same way as date.
                    throw d_2.i(reader, "Trying to set non-nullable field 'isPaid' to null.");
                } else {
                    obj.realmSet$isPaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("theoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$theoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$theoryId(null);
                }
            } else if (name.equals("section")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$section((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$section(null);
                }
            } else if (name.equals("exerciseId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$exerciseId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$exerciseId(null);
                }
            } else if (name.equals("muscularId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$muscularId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$muscularId(null);
                }
            } else if (name.equals("skeletalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$skeletalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$skeletalId(null);
                }
            } else if (name.equals("mmplanId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mmplanId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mmplanId(null);
                }
            } else if (name.equals("mmplanDisplayId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mmplanDisplayId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mmplanDisplayId(null);
                }
            } else if (name.equals("newsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$newsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$newsId(null);
                }
            } else if (name.equals("generalTheoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$generalTheoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$generalTheoryId(null);
                }
            } else if (name.equals("generalExerciseId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$generalExerciseId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$generalExerciseId(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader lands on the next name.
                reader.skipValue();
            }
        }
        // endObject must follow the loop, or an enclosing reader would be left inside this object.
        reader.endObject();
        // The id check runs only after the whole object has been read, so a missing key is
        // reported at the end.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Both insert and update go through copyToRealmOrUpdate, which matches on the id read
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Finds or creates the managed row for json's id, then applies only the keys present in json,
     * leaving absent keys as they are. With update true and a matching row, a new proxy wraps that
     * existing row. Otherwise realm.r is called with the class, the id (or null) and an empty
     * exclude list, and its result becomes the target for the field writes.
     */
    public static NewsItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        air_com_musclemotion_entities_NewsItemRealmProxy obj = null;
        if (update) {
            Table table = realm.t(NewsItem.class);
            long pkColumnIndex = ((NewsItemColumnInfo) realm.getSchema().b(NewsItem.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for an absent key as well as for JSON null. So with update
            // true, a json without id looks for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The constructor pulls realm, row and column info from this context, so it must
                // be set first. Clearing it in finally means a failed construction does not leave
                // it pointing at this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(NewsItem.class), false, Collections.<String> emptyList());
                    obj = new air_com_musclemotion_entities_NewsItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This check runs only when no existing row was reused. So with update true, a json
            // without id can still succeed by matching a row whose key is null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The id is passed here at creation and is not written again below, because
                // realmSet$id throws on a finished proxy.
                obj = (air_com_musclemotion_entities_NewsItemRealmProxy) realm.r(NewsItem.class, null, excludeFields);
            } else {
                obj = (air_com_musclemotion_entities_NewsItemRealmProxy) realm.r(NewsItem.class, json.getString("id"), excludeFields);
            }
        }

        // Each optional key follows the same rule: absent leaves the column untouched, JSON null
        // clears it, and anything else is read with getString and written through the setter.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // If date or isPaid is JSON null, IllegalArgumentException is thrown after the earlier
        // keys have already been written to the managed row. The partial update is undone only if
        // the caller cancels its write transaction.
        if (json.has("date")) {
            if (json.isNull("date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                obj.realmSet$date((long) json.getLong("date"));
            }
        }
        // An isPaid that is present but not boolean makes getBoolean throw JSONException, which
        // this method declares.
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
            } else {
                obj.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
            }
        }
        if (json.has("theoryId")) {
            if (json.isNull("theoryId")) {
                obj.realmSet$theoryId(null);
            } else {
                obj.realmSet$theoryId((String) json.getString("theoryId"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                obj.realmSet$section(null);
            } else {
                obj.realmSet$section((String) json.getString("section"));
            }
        }
        if (json.has("exerciseId")) {
            if (json.isNull("exerciseId")) {
                obj.realmSet$exerciseId(null);
            } else {
                obj.realmSet$exerciseId((String) json.getString("exerciseId"));
            }
        }
        if (json.has("muscularId")) {
            if (json.isNull("muscularId")) {
                obj.realmSet$muscularId(null);
            } else {
                obj.realmSet$muscularId((String) json.getString("muscularId"));
            }
        }
        if (json.has("skeletalId")) {
            if (json.isNull("skeletalId")) {
                obj.realmSet$skeletalId(null);
            } else {
                obj.realmSet$skeletalId((String) json.getString("skeletalId"));
            }
        }
        if (json.has("mmplanId")) {
            if (json.isNull("mmplanId")) {
                obj.realmSet$mmplanId(null);
            } else {
                obj.realmSet$mmplanId((String) json.getString("mmplanId"));
            }
        }
        if (json.has("mmplanDisplayId")) {
            if (json.isNull("mmplanDisplayId")) {
                obj.realmSet$mmplanDisplayId(null);
            } else {
                obj.realmSet$mmplanDisplayId((String) json.getString("mmplanDisplayId"));
            }
        }
        if (json.has("newsId")) {
            if (json.isNull("newsId")) {
                obj.realmSet$newsId(null);
            } else {
                obj.realmSet$newsId((String) json.getString("newsId"));
            }
        }
        if (json.has("generalTheoryId")) {
            if (json.isNull("generalTheoryId")) {
                obj.realmSet$generalTheoryId(null);
            } else {
                obj.realmSet$generalTheoryId((String) json.getString("generalTheoryId"));
            }
        }
        if (json.has("generalExerciseId")) {
            if (json.isNull("generalExerciseId")) {
                obj.realmSet$generalExerciseId(null);
            } else {
                obj.realmSet$generalExerciseId((String) json.getString("generalExerciseId"));
            }
        }
        // Returns the target proxy whether it was reused or newly created. Keys absent from json
        // were left unchanged on it.
        return obj;
    }

    /**
     * Returns a managed NewsItem in realm for object. That is the object itself if it already
     * belongs to this realm's file, or the cached result if this import has already handled it.
     * With update true and a matching id, it is the existing row with every column overwritten;
     * otherwise it is a new row made by copy.
     */
    public static NewsItem copyOrUpdate(Realm realm, NewsItemColumnInfo columnInfo, NewsItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            // Frozen objects skip this block. They fall through to the cache and the lookup, so
            // they get copied rather than returned as they are.
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                    // Compares the b_2 fields of the two realms, and a mismatch throws before any
                    // field is read.
                    if (realm$realm.b_2 != realm.b_2) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same file path means the object already lives here, so it is returned
                    // unchanged and the cache is not touched.
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result for the whole import, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsItem) cachedRealmObject;
        }

        NewsItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.t(NewsItem.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            // id is nullable, so a null key looks for the row whose key is null instead of doing a
            // string match.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so canUpdate becomes false and the code falls through to
                // copy, which creates one.
                canUpdate = false;
            } else {
                try {
                    // The fourth argument, false, makes any setter call made during construction
                    // be dropped instead of overwriting the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new air_com_musclemotion_entities_NewsItemRealmProxy();
                    // Cached before the columns are rewritten, so any later request for the same
                    // source returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with all values of the given object.
            Table table = realm.t(NewsItem.class);
            // Collects all 17 columns, id included, from the source object. flags are passed
            // straight to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addString(columnInfo.typeColumnIndex, object.realmGet$type());
            builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
            builder.addString(columnInfo.subtitleColumnIndex, object.realmGet$subtitle());
            builder.addString(columnInfo.imageUrlColumnIndex, object.realmGet$imageUrl());
            builder.addInteger(columnInfo.dateColumnIndex, object.realmGet$date());
            builder.addBoolean(columnInfo.isPaidColumnIndex, object.realmGet$isPaid());
            builder.addString(columnInfo.theoryIdColumnIndex, object.realmGet$theoryId());
            builder.addString(columnInfo.sectionColumnIndex, object.realmGet$section());
            builder.addString(columnInfo.exerciseIdColumnIndex, object.realmGet$exerciseId());
            builder.addString(columnInfo.muscularIdColumnIndex, object.realmGet$muscularId());
            builder.addString(columnInfo.skeletalIdColumnIndex, object.realmGet$skeletalId());
            builder.addString(columnInfo.mmplanIdColumnIndex, object.realmGet$mmplanId());
            builder.addString(columnInfo.mmplanDisplayIdColumnIndex, object.realmGet$mmplanDisplayId());
            builder.addString(columnInfo.newsIdColumnIndex, object.realmGet$newsId());
            builder.addString(columnInfo.generalTheoryIdColumnIndex, object.realmGet$generalTheoryId());
            builder.addString(columnInfo.generalExerciseIdColumnIndex, object.realmGet$generalExerciseId());

            // Writes the collected values onto the row found above. The proxy built earlier
            // already wraps that row, so it is returned without being rebuilt.
            builder.updateExistingTopLevelObject();
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy over it. A cache hit
     * returns the earlier copy, so one source object never creates two rows in the same import.
     */
    public static NewsItem copy(Realm realm, NewsItemColumnInfo columnInfo, NewsItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsItem) cachedRealmObject;
        }

        Table table = realm.t(NewsItem.class);
        // The builder gathers all values so the row is created in one step, with the primary key
        // among them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
        builder.addString(columnInfo.subtitleColumnIndex, newObject.realmGet$subtitle());
        builder.addString(columnInfo.imageUrlColumnIndex, newObject.realmGet$imageUrl());
        builder.addInteger(columnInfo.dateColumnIndex, newObject.realmGet$date());
        builder.addBoolean(columnInfo.isPaidColumnIndex, newObject.realmGet$isPaid());
        builder.addString(columnInfo.theoryIdColumnIndex, newObject.realmGet$theoryId());
        builder.addString(columnInfo.sectionColumnIndex, newObject.realmGet$section());
        builder.addString(columnInfo.exerciseIdColumnIndex, newObject.realmGet$exerciseId());
        builder.addString(columnInfo.muscularIdColumnIndex, newObject.realmGet$muscularId());
        builder.addString(columnInfo.skeletalIdColumnIndex, newObject.realmGet$skeletalId());
        builder.addString(columnInfo.mmplanIdColumnIndex, newObject.realmGet$mmplanId());
        builder.addString(columnInfo.mmplanDisplayIdColumnIndex, newObject.realmGet$mmplanDisplayId());
        builder.addString(columnInfo.newsIdColumnIndex, newObject.realmGet$newsId());
        builder.addString(columnInfo.generalTheoryIdColumnIndex, newObject.realmGet$generalTheoryId());
        builder.addString(columnInfo.generalExerciseIdColumnIndex, newObject.realmGet$generalExerciseId());

        // createNewObject inserts the row. The context is then set for that row so the new proxy
        // wraps it.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // objectContext.set must come before new, because the proxy takes its realm and row from
        // the context. clear follows so the next construction starts without this row.
        objectContext.set(realm, row, realm.getSchema().b(NewsItem.class), false, Collections.<String>emptyList());
        air_com_musclemotion_entities_NewsItemRealmProxy managedCopy = new air_com_musclemotion_entities_NewsItemRealmProxy();
        objectContext.clear();
        // Cached after creation, so a repeated reference in the same import returns this copy
        // instead of trying to insert the same key again.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row directly through the table's native pointer and returns its row
     * key, without building a proxy. An id that is already present ends in a duplicate-key
     * exception. Null strings are skipped rather than written as null, which insertOrUpdate does
     * differently.
     */
    public static long insert(Realm realm, NewsItem object, Map<RealmModel,Long> cache) {
        // An unfrozen managed object from this same realm file is not read field by field. The
        // result of d_2.h for it is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return d_2.h(((RealmObjectProxy)object));
        }
        Table table = realm.t(NewsItem.class);
        // The native pointer and the column keys are fetched once and reused for every write
        // below.
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().b(NewsItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            // A null id searches for the row whose key is null, as in the other lookup paths.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with id already in place. The other columns
            // are filled in afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error here. The call throws, so the writes below are not
            // reached for that object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row key for this source object before the other columns are written.
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            // The last argument, false, is the default flag, so these writes are treated as
            // ordinary values.
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumnIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
        }
        // date and isPaid are primitives, so they are always written, including 0 and false.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, object.realmGet$date(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, object.realmGet$isPaid(), false);
        String realmGet$theoryId = object.realmGet$theoryId();
        if (realmGet$theoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumnIndex, rowIndex, realmGet$theoryId, false);
        }
        String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumnIndex, rowIndex, realmGet$section, false);
        }
        String realmGet$exerciseId = object.realmGet$exerciseId();
        if (realmGet$exerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumnIndex, rowIndex, realmGet$exerciseId, false);
        }
        String realmGet$muscularId = object.realmGet$muscularId();
        if (realmGet$muscularId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumnIndex, rowIndex, realmGet$muscularId, false);
        }
        String realmGet$skeletalId = object.realmGet$skeletalId();
        if (realmGet$skeletalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumnIndex, rowIndex, realmGet$skeletalId, false);
        }
        String realmGet$mmplanId = object.realmGet$mmplanId();
        if (realmGet$mmplanId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmplanIdColumnIndex, rowIndex, realmGet$mmplanId, false);
        }
        String realmGet$mmplanDisplayId = object.realmGet$mmplanDisplayId();
        if (realmGet$mmplanDisplayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmplanDisplayIdColumnIndex, rowIndex, realmGet$mmplanDisplayId, false);
        }
        String realmGet$newsId = object.realmGet$newsId();
        if (realmGet$newsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsIdColumnIndex, rowIndex, realmGet$newsId, false);
        }
        String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
        if (realmGet$generalTheoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumnIndex, rowIndex, realmGet$generalTheoryId, false);
        }
        String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
        if (realmGet$generalExerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdColumnIndex, rowIndex, realmGet$generalExerciseId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column keys are fetched once for all objects.
     * Objects already in cache are skipped, so the same instance appearing twice in the iterator
     * is inserted only once. Two different instances with the same id still end in the
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.t(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().b(NewsItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        NewsItem object = null;
        while (objects.hasNext()) {
            object = (NewsItem) objects.next();
            // This cache check is what removes repeats within the batch. The single-object insert
            // has no such check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded under its existing object key
                    // and is not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key stops the whole batch at this object. Objects already
                    // inserted keep their rows.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumnIndex, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
                }
                // The primitive columns are written for every object, whatever their values.
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, object.realmGet$date(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, object.realmGet$isPaid(), false);
                String realmGet$theoryId = object.realmGet$theoryId();
                if (realmGet$theoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumnIndex, rowIndex, realmGet$theoryId, false);
                }
                String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumnIndex, rowIndex, realmGet$section, false);
                }
                String realmGet$exerciseId = object.realmGet$exerciseId();
                if (realmGet$exerciseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumnIndex, rowIndex, realmGet$exerciseId, false);
                }
                String realmGet$muscularId = object.realmGet$muscularId();
                if (realmGet$muscularId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumnIndex, rowIndex, realmGet$muscularId, false);
                }
                String realmGet$skeletalId = object.realmGet$skeletalId();
                if (realmGet$skeletalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumnIndex, rowIndex, realmGet$skeletalId, false);
                }
                String realmGet$mmplanId = object.realmGet$mmplanId();
                if (realmGet$mmplanId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mmplanIdColumnIndex, rowIndex, realmGet$mmplanId, false);
                }
                String realmGet$mmplanDisplayId = object.realmGet$mmplanDisplayId();
                if (realmGet$mmplanDisplayId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mmplanDisplayIdColumnIndex, rowIndex, realmGet$mmplanDisplayId, false);
                }
                String realmGet$newsId = object.realmGet$newsId();
                if (realmGet$newsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newsIdColumnIndex, rowIndex, realmGet$newsId, false);
                }
                String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
                if (realmGet$generalTheoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumnIndex, rowIndex, realmGet$generalTheoryId, false);
                }
                String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
                if (realmGet$generalExerciseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdColumnIndex, rowIndex, realmGet$generalExerciseId, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing id is reused instead of rejected. The row is found or
     * created, then every column is overwritten, nulls included, so the row ends up matching
     * object exactly. For example, a stored row with title "A" and an object whose title is null
     * ends with title null.
     */
    public static long insertOrUpdate(Realm realm, NewsItem object, Map<RealmModel,Long> cache) {
        // A managed object from this file returns the result of d_2.h without its fields being
        // read, as in insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return d_2.h(((RealmObjectProxy)object));
        }
        Table table = realm.t(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().b(NewsItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row. A match is updated in place without any exception.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row key, new or reused, under the source object.
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        } else {
            // The explicit null clears any value the row held before. Without this branch an old
            // title would remain after an update.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumnIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumnIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
        }
        // The required columns are overwritten unconditionally, just as the string columns are.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, object.realmGet$date(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, object.realmGet$isPaid(), false);
        String realmGet$theoryId = object.realmGet$theoryId();
        if (realmGet$theoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumnIndex, rowIndex, realmGet$theoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theoryIdColumnIndex, rowIndex, false);
        }
        String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumnIndex, rowIndex, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumnIndex, rowIndex, false);
        }
        String realmGet$exerciseId = object.realmGet$exerciseId();
        if (realmGet$exerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumnIndex, rowIndex, realmGet$exerciseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColumnIndex, rowIndex, false);
        }
        String realmGet$muscularId = object.realmGet$muscularId();
        if (realmGet$muscularId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumnIndex, rowIndex, realmGet$muscularId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.muscularIdColumnIndex, rowIndex, false);
        }
        String realmGet$skeletalId = object.realmGet$skeletalId();
        if (realmGet$skeletalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumnIndex, rowIndex, realmGet$skeletalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skeletalIdColumnIndex, rowIndex, false);
        }
        String realmGet$mmplanId = object.realmGet$mmplanId();
        if (realmGet$mmplanId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmplanIdColumnIndex, rowIndex, realmGet$mmplanId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mmplanIdColumnIndex, rowIndex, false);
        }
        String realmGet$mmplanDisplayId = object.realmGet$mmplanDisplayId();
        if (realmGet$mmplanDisplayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmplanDisplayIdColumnIndex, rowIndex, realmGet$mmplanDisplayId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mmplanDisplayIdColumnIndex, rowIndex, false);
        }
        String realmGet$newsId = object.realmGet$newsId();
        if (realmGet$newsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsIdColumnIndex, rowIndex, realmGet$newsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newsIdColumnIndex, rowIndex, false);
        }
        String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
        if (realmGet$generalTheoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumnIndex, rowIndex, realmGet$generalTheoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.generalTheoryIdColumnIndex, rowIndex, false);
        }
        String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
        if (realmGet$generalExerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdColumnIndex, rowIndex, realmGet$generalExerciseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.generalExerciseIdColumnIndex, rowIndex, false);
        }
        // Returns the key of the row that now holds object's values, whether it was created or
        // reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache are skipped, and a managed object
     * from this file is recorded by its existing key. Every other object creates or overwrites its
     * row, so two instances with the same id leave the row holding the later one's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.t(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().b(NewsItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        NewsItem object = null;
        while (objects.hasNext()) {
            object = (NewsItem) objects.next();
            // Without this check, a repeated instance would be written again. Skipping it keeps
            // the first write and the cached key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row. An existing key falls through and the row is
                // overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
                } else {
                    // Clears the column when the source value is null, so stale data from an
                    // earlier import does not survive.
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumnIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumnIndex, rowIndex, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
                }
                // date and isPaid always take the object's values, including 0 and false.
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColumnIndex, rowIndex, object.realmGet$date(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, object.realmGet$isPaid(), false);
                String realmGet$theoryId = object.realmGet$theoryId();
                if (realmGet$theoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumnIndex, rowIndex, realmGet$theoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.theoryIdColumnIndex, rowIndex, false);
                }
                String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumnIndex, rowIndex, realmGet$section, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumnIndex, rowIndex, false);
                }
                String realmGet$exerciseId = object.realmGet$exerciseId();
                if (realmGet$exerciseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumnIndex, rowIndex, realmGet$exerciseId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColumnIndex, rowIndex, false);
                }
                String realmGet$muscularId = object.realmGet$muscularId();
                if (realmGet$muscularId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumnIndex, rowIndex, realmGet$muscularId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.muscularIdColumnIndex, rowIndex, false);
                }
                String realmGet$skeletalId = object.realmGet$skeletalId();
                if (realmGet$skeletalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumnIndex, rowIndex, realmGet$skeletalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skeletalIdColumnIndex, rowIndex, false);
                }
                String realmGet$mmplanId = object.realmGet$mmplanId();
                if (realmGet$mmplanId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mmplanIdColumnIndex, rowIndex, realmGet$mmplanId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mmplanIdColumnIndex, rowIndex, false);
                }
                String realmGet$mmplanDisplayId = object.realmGet$mmplanDisplayId();
                if (realmGet$mmplanDisplayId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mmplanDisplayIdColumnIndex, rowIndex, realmGet$mmplanDisplayId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mmplanDisplayIdColumnIndex, rowIndex, false);
                }
                String realmGet$newsId = object.realmGet$newsId();
                if (realmGet$newsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newsIdColumnIndex, rowIndex, realmGet$newsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newsIdColumnIndex, rowIndex, false);
                }
                String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
                if (realmGet$generalTheoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumnIndex, rowIndex, realmGet$generalTheoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.generalTheoryIdColumnIndex, rowIndex, false);
                }
                String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
                if (realmGet$generalExerciseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdColumnIndex, rowIndex, realmGet$generalExerciseId, false);
                } else {
                    // This is the last column. After it the row mirrors the source object in every
                    // column.
                    Table.nativeSetNull(tableNativePtr, columnInfo.generalExerciseIdColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged NewsItem holding the current values of a managed one, and returns null
     * past maxDepth or for null input. cache maps each managed object to its copy and the
     * shallowest depth at which it was copied. If the object was first copied at depth 0 and is
     * asked for again at depth 1, the cached copy is returned as it is. If it was first copied at
     * depth 2 and is asked for at depth 1, the same copy is refilled and minDepth becomes 1.
     */
    public static NewsItem createDetachedCopy(NewsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsItem();
            // The entry is added before the fields are copied, so the depth check above sees it on
            // any later call.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy was filled at this depth or a shallower one, so it is returned
            // without being refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewsItem)cachedObject.object;
            }
            unmanagedObject = (NewsItem)cachedObject.object;
            // The request is shallower than before, so minDepth is lowered and the existing copy
            // is refilled below.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The setters are called on a plain NewsItem, not on this proxy class, so the throwing
        // realmSet$id override of this class does not apply to it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        // The primitive values are copied directly. The source getters read the managed row each
        // time.
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$isPaid(realmObject.realmGet$isPaid());
        unmanagedObject.realmSet$theoryId(realmObject.realmGet$theoryId());
        unmanagedObject.realmSet$section(realmObject.realmGet$section());
        unmanagedObject.realmSet$exerciseId(realmObject.realmGet$exerciseId());
        unmanagedObject.realmSet$muscularId(realmObject.realmGet$muscularId());
        unmanagedObject.realmSet$skeletalId(realmObject.realmGet$skeletalId());
        unmanagedObject.realmSet$mmplanId(realmObject.realmGet$mmplanId());
        unmanagedObject.realmSet$mmplanDisplayId(realmObject.realmGet$mmplanDisplayId());
        unmanagedObject.realmSet$newsId(realmObject.realmGet$newsId());
        unmanagedObject.realmSet$generalTheoryId(realmObject.realmGet$generalTheoryId());
        unmanagedObject.realmSet$generalExerciseId(realmObject.realmGet$generalExerciseId());

        // The returned object is not tied to the realm. Later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Lists every column as {name:value}, separated by commas, inside "NewsItem = proxy[" and "]".
     * Nullable strings print as null when they are null. For example, an object with id n1, date 5
     * and isPaid true prints as NewsItem =
     * proxy[{id:n1},{type:null},...,{date:5},{isPaid:true},...].
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid cannot be read, so a fixed text is returned
        // without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsItem = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once to append, so the
        // row is read twice for that field.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // Primitives are appended directly, with no null test.
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaid:");
        stringBuilder.append(realmGet$isPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theoryId:");
        stringBuilder.append(realmGet$theoryId() != null ? realmGet$theoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? realmGet$section() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseId:");
        stringBuilder.append(realmGet$exerciseId() != null ? realmGet$exerciseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muscularId:");
        stringBuilder.append(realmGet$muscularId() != null ? realmGet$muscularId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeletalId:");
        stringBuilder.append(realmGet$skeletalId() != null ? realmGet$skeletalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mmplanId:");
        stringBuilder.append(realmGet$mmplanId() != null ? realmGet$mmplanId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mmplanDisplayId:");
        stringBuilder.append(realmGet$mmplanDisplayId() != null ? realmGet$mmplanDisplayId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsId:");
        stringBuilder.append(realmGet$newsId() != null ? realmGet$newsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generalTheoryId:");
        stringBuilder.append(realmGet$generalTheoryId() != null ? realmGet$generalTheoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generalExerciseId:");
        stringBuilder.append(realmGet$generalExerciseId() != null ? realmGet$generalExerciseId() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder constructor. Each field entry is wrapped
        // in its own braces.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
