/*
 * Binds the AssetExtendedEJ model to a Realm table row: every realmGet$/realmSet$ override reads
 * or writes one column of the row held in proxyState, using column keys resolved once into
 * AssetExtendedEJColumnInfo. The static methods move data in. copy and copyOrUpdate build managed
 * proxies, insert and insertOrUpdate write straight to the native table and return row keys, and
 * two JSON readers parse an object or a stream. All of them recurse into the RealmString, Video
 * and MuscleGroups proxies for the four lists and the one link, sharing a cache map so each source
 * object is handled once. createDetachedCopy goes the other way, producing unmanaged objects
 * bounded by depth. Setters take a separate path while a proxy is under construction, and new
 * proxies are created only after the thread's object context has been set.
 */
package io.realm;

import air.com.musclemotion.StringBuilderUtils;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.realm.RealmString;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.exoplayer2.extractor.d_2;

import io.realm.exceptions.RealmException;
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

/**
 * Proxy subclass whose instances keep no field values of their own. Each accessor goes to the row
 * referenced by proxyState, so reads reflect the stored data rather than a snapshot. The only
 * state kept besides proxyState and columnInfo is the four list wrappers, created on first access.
 */
public class air_com_musclemotion_entities_AssetExtendedEJRealmProxy extends AssetExtendedEJ
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 14 persisted properties, looked up by name in the
     * AssetExtendedEJ object schema. The count passed to super matches the 14 properties that
     * createExpectedObjectSchemaInfo declares. Adding a field means adding a key here, a lookup in
     * the constructor and a line in b.
     */
    public static final class AssetExtendedEJColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column. copyOrUpdate, insert, insertOrUpdate and the JSON
         * object reader search this column to find an existing row before deciding whether to
         * create one.
         */
        public long idIndex;
        public long nameIndex;
        public long isPaidIndex;
        public long thumbUrlIndex;
        /**
         * Keys of list columns, this one and the three Video lists below, go to getModelList or
         * new OsList rather than to the scalar getters and setters.
         */
        public long filtersIndex;
        public long analyseImageUrlIndex;
        public long correctVideosIndex;
        public long mistakeVideosIndex;
        public long preparatoryExercisesIndex;
        /**
         * Key of the single-object link column, read with isNullLink and getLink and written with
         * setLink, nullifyLink or the native link calls.
         */
        public long muscleGroupsIndex;
        public long generalExerciseIdIndex;
        /**
         * Integer column which, like isPaidIndex, holds a primitive; no setter or insert path ever
         * writes null to it.
         */
        public long lastSyncIndex;
        public long languageIndex;
        public long modeIndex;

        public AssetExtendedEJColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // Resolves the schema entry by the internal class name. Each addColumnDetails call
            // then gives the same name twice, so the Java field name and the stored column name
            // match for all 14 columns, and the returned key is kept in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssetExtendedEJ");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isPaidIndex = addColumnDetails("isPaid", "isPaid", objectSchemaInfo);
            this.thumbUrlIndex = addColumnDetails("thumbUrl", "thumbUrl", objectSchemaInfo);
            this.filtersIndex = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.analyseImageUrlIndex = addColumnDetails("analyseImageUrl", "analyseImageUrl", objectSchemaInfo);
            this.correctVideosIndex = addColumnDetails("correctVideos", "correctVideos", objectSchemaInfo);
            this.mistakeVideosIndex = addColumnDetails("mistakeVideos", "mistakeVideos", objectSchemaInfo);
            this.preparatoryExercisesIndex = addColumnDetails("preparatoryExercises", "preparatoryExercises", objectSchemaInfo);
            this.muscleGroupsIndex = addColumnDetails("muscleGroups", "muscleGroups", objectSchemaInfo);
            this.generalExerciseIdIndex = addColumnDetails("generalExerciseId", "generalExerciseId", objectSchemaInfo);
            this.lastSyncIndex = addColumnDetails("lastSync", "lastSync", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.modeIndex = addColumnDetails("mode", "mode", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst, so one column info can take over the keys of
         * another without a new schema lookup. Both arguments must be AssetExtendedEJColumnInfo,
         * or the casts throw ClassCastException. A key left out of this list would keep its old
         * value in dst.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssetExtendedEJColumnInfo src = (AssetExtendedEJColumnInfo) rawSrc;
            final AssetExtendedEJColumnInfo dst = (AssetExtendedEJColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.isPaidIndex = src.isPaidIndex;
            dst.thumbUrlIndex = src.thumbUrlIndex;
            dst.filtersIndex = src.filtersIndex;
            dst.analyseImageUrlIndex = src.analyseImageUrlIndex;
            dst.correctVideosIndex = src.correctVideosIndex;
            dst.mistakeVideosIndex = src.mistakeVideosIndex;
            dst.preparatoryExercisesIndex = src.preparatoryExercisesIndex;
            dst.muscleGroupsIndex = src.muscleGroupsIndex;
            dst.generalExerciseIdIndex = src.generalExerciseIdIndex;
            dst.lastSyncIndex = src.lastSyncIndex;
            dst.languageIndex = src.languageIndex;
            dst.modeIndex = src.modeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm. This field is set in the same call as proxyState, in
     * realm$injectObjectContext, and every accessor reads its keys from here.
     */
    private AssetExtendedEJColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names for this instance. It is
     * null until realm$injectObjectContext runs, and once set that method leaves it alone.
     */
    private ProxyState<AssetExtendedEJ> proxyState;
    /**
     * Lazily built list wrappers, one per list column. After the first getter call the same
     * RealmList instance is returned every time, so all callers share one live view of the column.
     */
    private RealmList<RealmString> filtersRealmList;
    private RealmList<Video> correctVideosRealmList;
    private RealmList<Video> mistakeVideosRealmList;
    private RealmList<Video> preparatoryExercisesRealmList;

    /**
     * Marks construction as finished; until this runs, the setters take their under-construction
     * path. The body needs proxyState to be non-null already. Callers in this class set the
     * thread's object context, from which realm$injectObjectContext fills proxyState, before
     * calling new and clear it afterwards.
     */
    public air_com_musclemotion_entities_AssetExtendedEJRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. The early return makes
     * repeated calls harmless: the values from the first call are kept. The context has to hold
     * this proxy's Realm and row when the first call happens.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssetExtendedEJColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssetExtendedEJ>(this);
        // The Realm, row, default-value flag and exclude list are all taken from the one context.
        // A proxy therefore works on exactly the row and settings chosen by the code that created
        // it.
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Calls the Realm's e() before touching the row, as every accessor in this class does. The
        // read then goes to the row by column key on each call; nothing is cached. The cast only
        // restates the return type of getString.
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction the call is ignored, since the id value goes into the row when
        // the row is made: through createRowWithPrimaryKey, the builder's id entry, or the id
        // passed to realm.r. After construction, any call throws RealmException, even one with the
        // value already stored.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is created.
            return;
        }
        proxyState.getRealm$realm().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // A null stored in the nullable name column comes back as a Java null.
        proxyState.getRealm$realm().e();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Under construction the value is written only when the context accepts default values.
        // copy, copyOrUpdate and createOrUpdateUsingJsonObject set the context with that flag
        // false, so values assigned while their proxies are still being constructed are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the row's table, using the column key and the
            // row's object key with a trailing true argument. After construction the Row setters
            // are used instead.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, null maps to setNull and any other value to setString. Both are
        // allowed because the schema declares name without the required flag.
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        // Any string, including an empty one, is stored as given; no trimming or validation
        // happens here.
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isPaid() {
        proxyState.getRealm$realm().e();
        // Reads the boolean column; a required primitive column has no null state to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidIndex);
    }

    @Override
    public void realmSet$isPaid(boolean value) {
        // There is no null branch: the boolean primitive cannot be null, and the schema marks
        // isPaid as required. The construction and normal paths otherwise follow the same pattern
        // as the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPaidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$thumbUrl() {
        proxyState.getRealm$realm().e();
        // thumbUrl is a nullable string column, read the same way as name.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbUrlIndex);
    }

    @Override
    public void realmSet$thumbUrl(String value) {
        // Same default-value rule as realmSet$name: during construction the write is skipped
        // unless the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        // Null clears the column with setNull instead of storing an empty string, so a later read
        // returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbUrlIndex, value);
    }

    /**
     * The first call wraps the row's OsList in a RealmList of RealmString bound to this Realm and
     * keeps it. Later calls return that same wrapper, so changes made through it are visible to
     * every holder.
     */
    @Override
    public RealmList<RealmString> realmGet$filters() {
        proxyState.getRealm$realm().e();
        // use the cached value if available
        if (filtersRealmList != null) {
            return filtersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersIndex);
            filtersRealmList = new RealmList<RealmString>(proxyState.getRealm$realm(), osList, RealmString.class);
            return filtersRealmList;
        }
    }

    /**
     * Replaces the contents of the filters list column with the given elements. During
     * construction, the call does nothing when defaults are not accepted or when 'filters' is in
     * the exclude list. Otherwise an unmanaged list is rebuilt first, so that unmanaged elements
     * are copied in with copyToRealm while null and managed elements pass through unchanged.
     */
    @Override
    public void realmSet$filters(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The name checked here must match the one createOrUpdateUsingJsonObject adds to
            // excludeFields. Otherwise a value assigned during construction would overwrite the
            // list the JSON later fills.
            if (proxyState.getExcludeFields$realm().contains("filters")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as it is, and its elements
            // are checked one by one below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    // Null entries and already managed entries are kept as they are. Only
                    // unmanaged entries are copied into this Realm, and the copies are added in
                    // the same order, so positions are preserved.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().e();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.filtersIndex);
        // Example: the row holds 3 links and value has 3, so positions 0 to 2 are handled in
        // place. If value has 2 entries, or is null, the column is emptied first; then null stops
        // there, and 2 entries are appended.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is replaced in place.
            int objects = value.size();
            RealmString linkedObject;
            // checkValidObject checks each element in the body; the update then passes that
            // element, the list and i to d_2.c, and the returned value becomes the next i.
            for (int i = 0; i < objects; i = d_2.c((RealmObjectProxy) linkedObject, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // removeAll runs before the null check, so passing null leaves an empty list rather
            // than leaving the existing entries.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            RealmString linkedObject;
            // Each element is checked, then the update hands it with the list and i to d_2.b,
            // whose result is the next i.
            for (int i = 0; i < objects; i = d_2.b((RealmObjectProxy) linkedObject, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$analyseImageUrl() {
        proxyState.getRealm$realm().e();
        // analyseImageUrl is a nullable string column, read straight from the row each time.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.analyseImageUrlIndex);
    }

    @Override
    public void realmSet$analyseImageUrl(String value) {
        // Skipped during construction unless defaults are accepted; otherwise written through the
        // table with the row's object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.analyseImageUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.analyseImageUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        // Null is written as setNull, other values as setString; there is no length or format
        // check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.analyseImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.analyseImageUrlIndex, value);
    }

    /**
     * Builds and keeps a RealmList of Video over the correctVideos column on the first call. Each
     * of the three Video lists has its own field, so the wrappers never share state.
     */
    @Override
    public RealmList<Video> realmGet$correctVideos() {
        proxyState.getRealm$realm().e();
        // use the cached value if available
        if (correctVideosRealmList != null) {
            return correctVideosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.correctVideosIndex);
            correctVideosRealmList = new RealmList<Video>(proxyState.getRealm$realm(), osList, Video.class);
            return correctVideosRealmList;
        }
    }

    /**
     * Same flow as realmSet$filters for a Video list. Exclusion during construction uses the
     * literal 'correctVideos'; unmanaged Video entries go through copyToRealm before they are
     * linked.
     */
    @Override
    public void realmSet$correctVideos(RealmList<Video> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("correctVideos")) {
                return;
            }
            // A managed list passes straight through. Each of its elements must still pass
            // checkValidObject in the loops below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Video> original = value;
                value = new RealmList<Video>();
                for (Video item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().e();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.correctVideosIndex);
        // Null never takes the in-place branch; it falls to the clearing path, leaving the column
        // empty.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is replaced in place.
            int objects = value.size();
            Video linkedObject;
            for (int i = 0; i < objects; i = d_2.c((RealmObjectProxy) linkedObject, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Sizes differ or value is null: the old entries are dropped before any new one is
            // added.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Video linkedObject;
            for (int i = 0; i < objects; i = d_2.b((RealmObjectProxy) linkedObject, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    public RealmList<Video> realmGet$mistakeVideos() {
        // Lazily wraps the mistakeVideos column in a RealmList of Video and returns the kept
        // wrapper on later calls.
        proxyState.getRealm$realm().e();
        // use the cached value if available
        if (mistakeVideosRealmList != null) {
            return mistakeVideosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mistakeVideosIndex);
            mistakeVideosRealmList = new RealmList<Video>(proxyState.getRealm$realm(), osList, Video.class);
            return mistakeVideosRealmList;
        }
    }

    /**
     * Same rules as the other list setters: construction respects the default-value flag and the
     * 'mistakeVideos' exclusion, and unmanaged elements are copied into the Realm first.
     */
    @Override
    public void realmSet$mistakeVideos(RealmList<Video> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mistakeVideos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Video> original = value;
                value = new RealmList<Video>();
                for (Video item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().e();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.mistakeVideosIndex);
        // Equal sizes keep the list length and process each position; anything else clears and
        // rebuilds the list in source order.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is replaced in place.
            int objects = value.size();
            Video linkedObject;
            for (int i = 0; i < objects; i = d_2.c((RealmObjectProxy) linkedObject, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Clearing comes first, so a null argument empties mistakeVideos.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Video linkedObject;
            for (int i = 0; i < objects; i = d_2.b((RealmObjectProxy) linkedObject, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    public RealmList<Video> realmGet$preparatoryExercises() {
        // Wraps preparatoryExercises on first use. The element type is Video, like the two other
        // Video lists, although the column is separate.
        proxyState.getRealm$realm().e();
        // use the cached value if available
        if (preparatoryExercisesRealmList != null) {
            return preparatoryExercisesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preparatoryExercisesIndex);
            preparatoryExercisesRealmList = new RealmList<Video>(proxyState.getRealm$realm(), osList, Video.class);
            return preparatoryExercisesRealmList;
        }
    }

    /**
     * Behaves like the other list setters. The exclusion name 'preparatoryExercises' matches the
     * key checked by the JSON object reader.
     */
    @Override
    public void realmSet$preparatoryExercises(RealmList<Video> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preparatoryExercises")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Video> original = value;
                value = new RealmList<Video>();
                for (Video item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().e();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.preparatoryExercisesIndex);
        // Example: 4 stored links and 4 new values go through the in-place loop; 0 new values on 4
        // stored links take the else branch, which clears to 0.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is replaced in place.
            int objects = value.size();
            Video linkedObject;
            for (int i = 0; i < objects; i = d_2.c((RealmObjectProxy) linkedObject, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Clearing precedes the null return, so null empties this column too.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Video linkedObject;
            for (int i = 0; i < objects; i = d_2.b((RealmObjectProxy) linkedObject, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise the result comes from the Realm's i()
     * with the MuscleGroups class, the linked key and an empty exclude list. No field keeps it, so
     * i() runs on every read.
     */
    @Override
    public MuscleGroups realmGet$muscleGroups() {
        proxyState.getRealm$realm().e();
        if (proxyState.getRow$realm().isNullLink(columnInfo.muscleGroupsIndex)) {
            return null;
        }
        return (MuscleGroups) proxyState.getRealm$realm().i(MuscleGroups.class, proxyState.getRow$realm().getLink(columnInfo.muscleGroupsIndex), Collections.<String>emptyList());
    }

    /**
     * Sets or clears the muscleGroups link. The Realm is taken before branching because the
     * construction path may call copyToRealm. During construction the write is skipped unless
     * defaults are accepted and 'muscleGroups' is not excluded; an unmanaged value is copied into
     * the Realm first.
     */
    @Override
    public void realmSet$muscleGroups(MuscleGroups value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("muscleGroups")) {
                return;
            }
            // Only an unmanaged object is copied; a managed one is linked as is after
            // checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link on the row and returns without the validity check.
            if (value == null) {
               row.nullifyLink(columnInfo.muscleGroupsIndex);
               return;
            }
            proxyState.checkValidObject(value);
            // The copied or already managed value is passed as a proxy to d_2.h, and the result
            // becomes the link target in the table write.
            row.getTable().setLink(columnInfo.muscleGroupsIndex, row.getObjectKey(), d_2.h((RealmObjectProxy) value), true);
            return;
        }
        proxyState.getRealm$realm().e();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.muscleGroupsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The stored target is the object key from the value's own proxyState, so the value must
        // be a managed proxy. checkValidObject runs first on it.
        proxyState.getRow$realm().setLink(columnInfo.muscleGroupsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$generalExerciseId() {
        proxyState.getRealm$realm().e();
        // generalExerciseId is stored as a nullable string, read on each call.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generalExerciseIdIndex);
    }

    @Override
    public void realmSet$generalExerciseId(String value) {
        // Construction path: honours the default-value flag, then writes null or the string
        // through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.generalExerciseIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.generalExerciseIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        // After construction, null clears the column; other values replace it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.generalExerciseIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.generalExerciseIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastSync() {
        proxyState.getRealm$realm().e();
        // lastSync is a required integer column returned as a Java long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncIndex);
    }

    @Override
    public void realmSet$lastSync(long value) {
        // Like isPaid, this primitive has no null branch. The default-value flag still decides
        // whether a value set during construction is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        proxyState.getRow$realm().setLong(columnInfo.lastSyncIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$language() {
        proxyState.getRealm$realm().e();
        // language is a nullable string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(String value) {
        // Writes during construction only when defaults are accepted, using the table and object
        // key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        // Null is stored as null rather than as text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mode() {
        proxyState.getRealm$realm().e();
        // mode is a nullable string column, read straight from the row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modeIndex);
    }

    @Override
    public void realmSet$mode(String value) {
        // Same two-path pattern as the other string setters: the table write during construction,
        // the Row setters afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().e();
        // A null mode is written with setNull, so realmGet$mode then returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modeIndex, value);
    }

    /**
     * Returns 'Invalid object' for an invalid row without reading any column. Otherwise nullable
     * strings print their value or the text null, list fields print only their size, for example
     * RealmList<Video>[3], and muscleGroups prints the label MuscleGroups or null. The output
     * never reads fields of linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringBuilderUtils.create("AssetExtendedEJ = proxy[", "{id:");
        StringBuilderUtils.append(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        StringBuilderUtils.append(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{isPaid:");
        stringBuilder.append(realmGet$isPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbUrl:");
        StringBuilderUtils.append(stringBuilder, realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null", "}", ",", "{filters:");
        stringBuilder.append("RealmList<RealmString>[");
        // Only the element count of each list is printed, so a large list adds a few characters
        // rather than its contents.
        stringBuilder.append(realmGet$filters().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyseImageUrl:");
        StringBuilderUtils.append(stringBuilder, realmGet$analyseImageUrl() != null ? realmGet$analyseImageUrl() : "null", "}", ",", "{correctVideos:");
        stringBuilder.append("RealmList<Video>[");
        stringBuilder.append(realmGet$correctVideos().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mistakeVideos:");
        stringBuilder.append("RealmList<Video>[");
        stringBuilder.append(realmGet$mistakeVideos().size());
        StringBuilderUtils.append(stringBuilder, "]", "}", ",", "{preparatoryExercises:");
        stringBuilder.append("RealmList<Video>[");
        stringBuilder.append(realmGet$preparatoryExercises().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muscleGroups:");
        // Only the presence of the link is shown; the linked object's own fields are not read
        // here.
        StringBuilderUtils.append(stringBuilder, realmGet$muscleGroups() != null ? "MuscleGroups" : "null", "}", ",", "{generalExerciseId:");
        StringBuilderUtils.append(stringBuilder, realmGet$generalExerciseId() != null ? realmGet$generalExerciseId() : "null", "}", ",", "{lastSync:");
        stringBuilder.append(realmGet$lastSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        StringBuilderUtils.append(stringBuilder, realmGet$language() != null ? realmGet$language() : "null", "}", ",", "{mode:");
        return StringBuilderUtils.appendAndBuild(stringBuilder, realmGet$mode() != null ? realmGet$mode() : "null", "}", "]");
    }

    /**
     * Exposes the shared state so that other proxies and the static methods can reach this
     * object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the string returned by d_2.r and the object key with the 17 and 31
     * multipliers. The 64-bit key is folded by XOR of its two halves, so key 5 gives 5 and key
     * 2^32 gives 1. Proxies that are equal under equals share all three inputs and so get the same
     * hash.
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
     * Two proxies are equal only when they are the same class and share the Realm path, the frozen
     * state, the shared Realm's version ID, the string from d_2.r and the object key. A frozen and
     * a live proxy of the same row, or proxies at different versions, therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        air_com_musclemotion_entities_AssetExtendedEJRealmProxy otherProxy = (air_com_musclemotion_entities_AssetExtendedEJRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match; a null path on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d_2.r(proxyState);
        String otherTableName = d_2.r(otherProxy.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns a managed AssetExtendedEJ for object. A non-frozen proxy whose Realm has the same
     * path is returned unchanged. If that Realm's b_2 differs from this one's,
     * IllegalArgumentException is thrown before the path is compared. Otherwise the cache is
     * checked; with update true and a row matching the id, that row is overwritten field by field.
     * Every other case goes to copy.
     */
    public static AssetExtendedEJ copyOrUpdate(Realm realm, AssetExtendedEJColumnInfo columnInfo, AssetExtendedEJ object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied as data, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.b_2 != realm.b_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice through the graph yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetExtendedEJ) cachedRealmObject;
        }

        air_com_musclemotion_entities_AssetExtendedEJRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AssetExtendedEJ.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            // A null id is a valid key here: the search then looks for the row whose id column is
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the new proxy to the found row through the thread's object context,
                    // with default values off. clear() in finally empties the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.air_com_musclemotion_entities_AssetExtendedEJRealmProxy();
                    // Caching before any field is written lets children that point back to this
                    // object resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this id, so a new one is created through copy instead of an update.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Write every field of the source object onto the existing row.
            Table table = realm.getTable(AssetExtendedEJ.class);
            // The builder collects every column, id included, and applies them together at
            // updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addBoolean(columnInfo.isPaidIndex, object.realmGet$isPaid());
            builder.addString(columnInfo.thumbUrlIndex, object.realmGet$thumbUrl());

            RealmList<RealmString> filtersList = object.realmGet$filters();
            if (filtersList != null) {
                RealmList<RealmString> filtersManagedCopy = new RealmList<RealmString>();
                // Each filters entry is taken from the cache or upserted through the RealmString
                // proxy's copyOrUpdate with update true. The new list then replaces the stored one
                // through addObjectList.
                for (int i = 0; i < filtersList.size(); i++) {
                    RealmString filtersItem = filtersList.get(i);
                    RealmString cachefiltersItem = (RealmString) cache.get(filtersItem);
                    if (cachefiltersItem != null) {
                        filtersManagedCopy.add(cachefiltersItem);
                    } else {
                        filtersManagedCopy.add(air_com_musclemotion_realm_RealmStringRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), filtersItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.filtersIndex, filtersManagedCopy);
            } else {
                // A null source list goes to d_2.y with the builder and column key instead of an
                // addObjectList call.
                d_2.y(builder, columnInfo.filtersIndex);
            }

            builder.addString(columnInfo.analyseImageUrlIndex, object.realmGet$analyseImageUrl());

            RealmList<Video> correctVideosList = object.realmGet$correctVideos();
            if (correctVideosList != null) {
                RealmList<Video> correctVideosManagedCopy = new RealmList<Video>();
                for (int i = 0; i < correctVideosList.size(); i++) {
                    Video correctVideosItem = correctVideosList.get(i);
                    Video cachecorrectVideosItem = (Video) cache.get(correctVideosItem);
                    if (cachecorrectVideosItem != null) {
                        correctVideosManagedCopy.add(cachecorrectVideosItem);
                    } else {
                        // Video entries are resolved the same way; an entry shared by several
                        // lists is copied once and reused from the cache.
                        correctVideosManagedCopy.add(air_com_musclemotion_entities_VideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), correctVideosItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.correctVideosIndex, correctVideosManagedCopy);
            } else {
                d_2.y(builder, columnInfo.correctVideosIndex);
            }

            RealmList<Video> mistakeVideosList = object.realmGet$mistakeVideos();
            if (mistakeVideosList != null) {
                RealmList<Video> mistakeVideosManagedCopy = new RealmList<Video>();
                for (int i = 0; i < mistakeVideosList.size(); i++) {
                    Video mistakeVideosItem = mistakeVideosList.get(i);
                    Video cachemistakeVideosItem = (Video) cache.get(mistakeVideosItem);
                    if (cachemistakeVideosItem != null) {
                        mistakeVideosManagedCopy.add(cachemistakeVideosItem);
                    } else {
                        mistakeVideosManagedCopy.add(air_com_musclemotion_entities_VideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), mistakeVideosItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.mistakeVideosIndex, mistakeVideosManagedCopy);
            } else {
                d_2.y(builder, columnInfo.mistakeVideosIndex);
            }

            RealmList<Video> preparatoryExercisesList = object.realmGet$preparatoryExercises();
            if (preparatoryExercisesList != null) {
                RealmList<Video> preparatoryExercisesManagedCopy = new RealmList<Video>();
                for (int i = 0; i < preparatoryExercisesList.size(); i++) {
                    Video preparatoryExercisesItem = preparatoryExercisesList.get(i);
                    Video cachepreparatoryExercisesItem = (Video) cache.get(preparatoryExercisesItem);
                    if (cachepreparatoryExercisesItem != null) {
                        preparatoryExercisesManagedCopy.add(cachepreparatoryExercisesItem);
                    } else {
                        preparatoryExercisesManagedCopy.add(air_com_musclemotion_entities_VideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), preparatoryExercisesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.preparatoryExercisesIndex, preparatoryExercisesManagedCopy);
            } else {
                d_2.y(builder, columnInfo.preparatoryExercisesIndex);
            }

            MuscleGroups musclegroupsObj = object.realmGet$muscleGroups();
            if (musclegroupsObj == null) {
                // A null link is written as null, so any link the existing row had is cleared.
                builder.addNull(columnInfo.muscleGroupsIndex);
            } else {
                MuscleGroups cachemusclegroups = (MuscleGroups) cache.get(musclegroupsObj);
                if (cachemusclegroups != null) {
                    builder.addObject(columnInfo.muscleGroupsIndex, cachemusclegroups);
                } else {
                    // The linked MuscleGroups is upserted by its own proxy, passing the same cache
                    // and flags so shared objects stay single.
                    builder.addObject(columnInfo.muscleGroupsIndex, air_com_musclemotion_entities_MuscleGroupsRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_MuscleGroupsRealmProxy.MuscleGroupsColumnInfo) realm.getSchema().getColumnInfo(MuscleGroups.class), musclegroupsObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.generalExerciseIdIndex, object.realmGet$generalExerciseId());
            builder.addInteger(columnInfo.lastSyncIndex, object.realmGet$lastSync());
            builder.addString(columnInfo.languageIndex, object.realmGet$language());
            builder.addString(columnInfo.modeIndex, object.realmGet$mode());

            // Applies the collected values to the row found by id. realmObjectCopy already points
            // at that row and is the returned result.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalar columns, id included, go
     * through the builder and createNewObject. Only after the proxy is made and cached are the
     * lists and the link filled, each child resolved from the cache or through its proxy's
     * copyOrUpdate with the caller's update flag.
     */
    public static AssetExtendedEJ copy(Realm realm, AssetExtendedEJColumnInfo columnInfo, AssetExtendedEJ newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation returns its earlier proxy, which also ends
        // cycles in the object graph.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetExtendedEJ) cachedRealmObject;
        }

        Table table = realm.getTable(AssetExtendedEJ.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isPaidIndex, newObject.realmGet$isPaid());
        builder.addString(columnInfo.thumbUrlIndex, newObject.realmGet$thumbUrl());
        builder.addString(columnInfo.analyseImageUrlIndex, newObject.realmGet$analyseImageUrl());
        builder.addString(columnInfo.generalExerciseIdIndex, newObject.realmGet$generalExerciseId());
        builder.addInteger(columnInfo.lastSyncIndex, newObject.realmGet$lastSync());
        builder.addString(columnInfo.languageIndex, newObject.realmGet$language());
        builder.addString(columnInfo.modeIndex, newObject.realmGet$mode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssetExtendedEJ.class), false, Collections.<String>emptyList());
        // The constructor takes the new row from the context set just above; clear() follows right
        // after.
        io.realm.air_com_musclemotion_entities_AssetExtendedEJRealmProxy realmObjectCopy = new io.realm.air_com_musclemotion_entities_AssetExtendedEJRealmProxy();
        objectContext.clear();
        // From here on, any child that refers back to newObject resolves to this proxy through the
        // cache.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> filtersList = newObject.realmGet$filters();
        if (filtersList != null) {
            // The target is the new proxy's live list, fetched through its getter. clear() empties
            // it before entries are appended in source order.
            RealmList<RealmString> filtersManagedCopy = realmObjectCopy.realmGet$filters();
            filtersManagedCopy.clear();
            for (int i = 0; i < filtersList.size(); i++) {
                RealmString filtersItem = filtersList.get(i);
                RealmString cachefiltersItem = (RealmString) cache.get(filtersItem);
                if (cachefiltersItem != null) {
                    filtersManagedCopy.add(cachefiltersItem);
                } else {
                    // Uncached strings go through the RealmString proxy's copyOrUpdate, passing on
                    // this call's update flag and the shared cache.
                    filtersManagedCopy.add(air_com_musclemotion_realm_RealmStringRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), filtersItem, update, cache, flags));
                }
            }
        }

        RealmList<Video> correctVideosList = newObject.realmGet$correctVideos();
        if (correctVideosList != null) {
            // Same pattern for correctVideos: take the live list, clear it, then append the cached
            // or copied Video for each source entry.
            RealmList<Video> correctVideosManagedCopy = realmObjectCopy.realmGet$correctVideos();
            correctVideosManagedCopy.clear();
            for (int i = 0; i < correctVideosList.size(); i++) {
                Video correctVideosItem = correctVideosList.get(i);
                Video cachecorrectVideosItem = (Video) cache.get(correctVideosItem);
                if (cachecorrectVideosItem != null) {
                    correctVideosManagedCopy.add(cachecorrectVideosItem);
                } else {
                    correctVideosManagedCopy.add(air_com_musclemotion_entities_VideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), correctVideosItem, update, cache, flags));
                }
            }
        }

        RealmList<Video> mistakeVideosList = newObject.realmGet$mistakeVideos();
        if (mistakeVideosList != null) {
            // mistakeVideos is filled after correctVideos, so a Video appearing in both lists is
            // copied once and found in the cache the second time.
            RealmList<Video> mistakeVideosManagedCopy = realmObjectCopy.realmGet$mistakeVideos();
            mistakeVideosManagedCopy.clear();
            for (int i = 0; i < mistakeVideosList.size(); i++) {
                Video mistakeVideosItem = mistakeVideosList.get(i);
                Video cachemistakeVideosItem = (Video) cache.get(mistakeVideosItem);
                if (cachemistakeVideosItem != null) {
                    mistakeVideosManagedCopy.add(cachemistakeVideosItem);
                } else {
                    mistakeVideosManagedCopy.add(air_com_musclemotion_entities_VideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), mistakeVideosItem, update, cache, flags));
                }
            }
        }

        RealmList<Video> preparatoryExercisesList = newObject.realmGet$preparatoryExercises();
        if (preparatoryExercisesList != null) {
            // preparatoryExercises follows the same clear-and-append sequence with Video entries.
            RealmList<Video> preparatoryExercisesManagedCopy = realmObjectCopy.realmGet$preparatoryExercises();
            preparatoryExercisesManagedCopy.clear();
            for (int i = 0; i < preparatoryExercisesList.size(); i++) {
                Video preparatoryExercisesItem = preparatoryExercisesList.get(i);
                Video cachepreparatoryExercisesItem = (Video) cache.get(preparatoryExercisesItem);
                if (cachepreparatoryExercisesItem != null) {
                    preparatoryExercisesManagedCopy.add(cachepreparatoryExercisesItem);
                } else {
                    preparatoryExercisesManagedCopy.add(air_com_musclemotion_entities_VideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), preparatoryExercisesItem, update, cache, flags));
                }
            }
        }

        MuscleGroups musclegroupsObj = newObject.realmGet$muscleGroups();
        if (musclegroupsObj == null) {
            // Link writes go through the proxy's own setter. Construction has finished by now, so
            // realmSet$muscleGroups takes its normal path: it checks validity and stores the
            // object key, or clears the link for null.
            realmObjectCopy.realmSet$muscleGroups(null);
        } else {
            MuscleGroups cachemusclegroups = (MuscleGroups) cache.get(musclegroupsObj);
            if (cachemusclegroups != null) {
                realmObjectCopy.realmSet$muscleGroups(cachemusclegroups);
            } else {
                realmObjectCopy.realmSet$muscleGroups(air_com_musclemotion_entities_MuscleGroupsRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_MuscleGroupsRealmProxy.MuscleGroupsColumnInfo) realm.getSchema().getColumnInfo(MuscleGroups.class), musclegroupsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns the row key, without
     * creating a proxy. A non-frozen object whose Realm has the same path is not written; d_2.h's
     * value for it is returned instead. An existing row with the same id, a null id included,
     * leads to Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, AssetExtendedEJ object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realmTmp = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realmTmp != null && realmTmp.getPath().equals(realm.getPath())) {
                return d_2.h((RealmObjectProxy) object);
            }
        }
        Table table = realm.getTable(AssetExtendedEJ.class);
        long tableNativePtr = table.getNativePtr();
        AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.getSchema().getColumnInfo(AssetExtendedEJ.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id searches for a row with a null key, so a second object with a null id counts
        // as a duplicate as well.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: a matching id reaches the duplicate-key exception, whereas
            // insertOrUpdate reuses that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any list or link is written, so a child that refers back to
        // this object finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped rather than written as null; the row is new, so the column
        // keeps the content it was created with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // isPaid and lastSync are primitives and are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, object.realmGet$isPaid(), false);
        String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
        }

        RealmList<RealmString> filtersList = object.realmGet$filters();
        if (filtersList != null) {
            // Opens an OsList on the new row's filters column and appends each entry's row key in
            // source order. A null source list leaves the column as created.
            OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
            for (RealmString filtersItem : filtersList) {
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    // Entries not yet in the cache are inserted by the RealmString proxy, which
                    // records their keys in the same map.
                    cacheItemIndexfilters = air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, filtersItem, cache);
                }
                filtersOsList.addRow(cacheItemIndexfilters);
            }
        }

        String realmGet$analyseImageUrl = object.realmGet$analyseImageUrl();
        if (realmGet$analyseImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlIndex, rowIndex, realmGet$analyseImageUrl, false);
        }

        RealmList<Video> correctVideosList = object.realmGet$correctVideos();
        if (correctVideosList != null) {
            OsList correctVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.correctVideosIndex);
            for (Video correctVideosItem : correctVideosList) {
                // Example: a Video listed in both correctVideos and mistakeVideos is inserted once
                // here; the later list finds its key in the cache and adds the same row.
                Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
                if (cacheItemIndexcorrectVideos == null) {
                    cacheItemIndexcorrectVideos = air_com_musclemotion_entities_VideoRealmProxy.insert(realm, correctVideosItem, cache);
                }
                correctVideosOsList.addRow(cacheItemIndexcorrectVideos);
            }
        }

        RealmList<Video> mistakeVideosList = object.realmGet$mistakeVideos();
        if (mistakeVideosList != null) {
            OsList mistakeVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mistakeVideosIndex);
            for (Video mistakeVideosItem : mistakeVideosList) {
                Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
                if (cacheItemIndexmistakeVideos == null) {
                    cacheItemIndexmistakeVideos = air_com_musclemotion_entities_VideoRealmProxy.insert(realm, mistakeVideosItem, cache);
                }
                mistakeVideosOsList.addRow(cacheItemIndexmistakeVideos);
            }
        }

        RealmList<Video> preparatoryExercisesList = object.realmGet$preparatoryExercises();
        if (preparatoryExercisesList != null) {
            OsList preparatoryExercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparatoryExercisesIndex);
            for (Video preparatoryExercisesItem : preparatoryExercisesList) {
                Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
                if (cacheItemIndexpreparatoryExercises == null) {
                    cacheItemIndexpreparatoryExercises = air_com_musclemotion_entities_VideoRealmProxy.insert(realm, preparatoryExercisesItem, cache);
                }
                preparatoryExercisesOsList.addRow(cacheItemIndexpreparatoryExercises);
            }
        }

        MuscleGroups musclegroupsObj = object.realmGet$muscleGroups();
        if (musclegroupsObj != null) {
            Long cachemusclegroups = cache.get(musclegroupsObj);
            if (cachemusclegroups == null) {
                cachemusclegroups = air_com_musclemotion_entities_MuscleGroupsRealmProxy.insert(realm, musclegroupsObj, cache);
            }
            // The link is set to the cached or freshly inserted MuscleGroups key; a null link is
            // not written at all.
            Table.nativeSetLink(tableNativePtr, columnInfo.muscleGroupsIndex, rowIndex, cachemusclegroups, false);
        }
        String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
        if (realmGet$generalExerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdIndex, rowIndex, realmGet$generalExerciseId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        }
        String realmGet$mode = object.realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
        }
        // Returns the key of the created row, which callers holding the cache can also read from
        // it.
        return rowIndex;
    }

    /**
     * Performs the single-object insert for each element of the iterator, sharing one table,
     * native pointer and column info. Objects already in the cache are skipped. A managed object
     * whose Realm has the same path is recorded with its object key and not written. Nothing is
     * returned; all keys end up in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AssetExtendedEJ.class);
        long tableNativePtr = table.getNativePtr();
        AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.getSchema().getColumnInfo(AssetExtendedEJ.class);
        long pkColumnIndex = columnInfo.idIndex;
        AssetExtendedEJ object = null;
        while (objects.hasNext()) {
            object = (AssetExtendedEJ) objects.next();
            // Skipping cached instances means an object repeated in the iterator, or one already
            // inserted as someone's child, is written once. Two distinct instances with the same
            // id still reach the duplicate-key exception.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm realmTmp = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (realmTmp != null && realmTmp.getPath().equals(realm.getPath())) {
                    // Same-path managed objects contribute their existing key, so later list
                    // entries pointing at them link to the stored row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A repeated id among distinct instances throws here, stopping the loop at that
                // object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, object.realmGet$isPaid(), false);
            String realmGet$thumbUrl = object.realmGet$thumbUrl();
            if (realmGet$thumbUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
            }

            RealmList<RealmString> filtersList = object.realmGet$filters();
            if (filtersList != null) {
                // As in the single insert, list columns of the new row are filled by appending
                // keys; null lists are left alone.
                OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
                for (RealmString filtersItem : filtersList) {
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, filtersItem, cache);
                    }
                    filtersOsList.addRow(cacheItemIndexfilters);
                }
            }

            String realmGet$analyseImageUrl = object.realmGet$analyseImageUrl();
            if (realmGet$analyseImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlIndex, rowIndex, realmGet$analyseImageUrl, false);
            }

            RealmList<Video> correctVideosList = object.realmGet$correctVideos();
            if (correctVideosList != null) {
                OsList correctVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.correctVideosIndex);
                for (Video correctVideosItem : correctVideosList) {
                    Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
                    if (cacheItemIndexcorrectVideos == null) {
                        cacheItemIndexcorrectVideos = air_com_musclemotion_entities_VideoRealmProxy.insert(realm, correctVideosItem, cache);
                    }
                    correctVideosOsList.addRow(cacheItemIndexcorrectVideos);
                }
            }

            RealmList<Video> mistakeVideosList = object.realmGet$mistakeVideos();
            if (mistakeVideosList != null) {
                OsList mistakeVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mistakeVideosIndex);
                for (Video mistakeVideosItem : mistakeVideosList) {
                    Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
                    if (cacheItemIndexmistakeVideos == null) {
                        cacheItemIndexmistakeVideos = air_com_musclemotion_entities_VideoRealmProxy.insert(realm, mistakeVideosItem, cache);
                    }
                    mistakeVideosOsList.addRow(cacheItemIndexmistakeVideos);
                }
            }

            RealmList<Video> preparatoryExercisesList = object.realmGet$preparatoryExercises();
            if (preparatoryExercisesList != null) {
                OsList preparatoryExercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparatoryExercisesIndex);
                for (Video preparatoryExercisesItem : preparatoryExercisesList) {
                    Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
                    if (cacheItemIndexpreparatoryExercises == null) {
                        cacheItemIndexpreparatoryExercises = air_com_musclemotion_entities_VideoRealmProxy.insert(realm, preparatoryExercisesItem, cache);
                    }
                    preparatoryExercisesOsList.addRow(cacheItemIndexpreparatoryExercises);
                }
            }

            MuscleGroups musclegroupsObj = object.realmGet$muscleGroups();
            if (musclegroupsObj != null) {
                Long cachemusclegroups = cache.get(musclegroupsObj);
                if (cachemusclegroups == null) {
                    cachemusclegroups = air_com_musclemotion_entities_MuscleGroupsRealmProxy.insert(realm, musclegroupsObj, cache);
                }
                // The link takes the cached or newly inserted MuscleGroups key.
                Table.nativeSetLink(tableNativePtr, columnInfo.muscleGroupsIndex, rowIndex, cachemusclegroups, false);
            }
            String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
            if (realmGet$generalExerciseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdIndex, rowIndex, realmGet$generalExerciseId, false);
            }
            // lastSync is always written, with 0 when the source holds 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
            String realmGet$language = object.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
            }
            String realmGet$mode = object.realmGet$mode();
            if (realmGet$mode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
            }
        }
    }

    /**
     * Writes object into the row whose id matches, creating that row only when none exists, and
     * returns the row key. Unlike insert, every nullable column is written, with null where the
     * source holds null, lists are made to match, and the link is cleared when absent. The row
     * thus ends up mirroring the object rather than merging with old values.
     */
    public static long insertOrUpdate(Realm realm, AssetExtendedEJ object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realmTmp = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realmTmp != null && realmTmp.getPath().equals(realm.getPath())) {
                return d_2.h((RealmObjectProxy) object);
            }
        }
        Table table = realm.getTable(AssetExtendedEJ.class);
        long tableNativePtr = table.getNativePtr();
        AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.getSchema().getColumnInfo(AssetExtendedEJ.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: an existing row with this id is reused and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Clearing on null matters here, since the row may already hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, object.realmGet$isPaid(), false);
        String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, false);
        }

        // The OsList is opened on the row's current column before the source is read, so its size
        // decides between the in-place and rebuild paths.
        OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
        RealmList<RealmString> filtersList = object.realmGet$filters();
        if (filtersList != null && filtersList.size() == filtersOsList.size()) {
            // Lists of equal length: each element is replaced in place.
            int objectCount = filtersList.size();
            RealmString filtersItem;
            Long cacheItemIndexfilters;
            // For each position i, the update passes to d_2.d either the entry's cached key or,
            // when missing, the key returned by the RealmString proxy's insertOrUpdate, along with
            // the list and i. The result is the next i. The body only fetches the entry and its
            // cache lookup.
            for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexfilters == null
                    ? Long.valueOf(air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache))
                    : cacheItemIndexfilters, filtersOsList, i, i, 1)) {
                filtersItem = filtersList.get(i);
                cacheItemIndexfilters = cache.get(filtersItem);
            }
        } else {
            // Sizes differ or the source is null, so the column is emptied first; a null source
            // therefore leaves an empty list.
            filtersOsList.removeAll();
            if (filtersList != null) {
                for (RealmString filtersItem : filtersList) {
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                    }
                    filtersOsList.addRow(cacheItemIndexfilters);
                }
            }
        }

        String realmGet$analyseImageUrl = object.realmGet$analyseImageUrl();
        if (realmGet$analyseImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlIndex, rowIndex, realmGet$analyseImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.analyseImageUrlIndex, rowIndex, false);
        }

        OsList correctVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.correctVideosIndex);
        RealmList<Video> correctVideosList = object.realmGet$correctVideos();
        if (correctVideosList != null && correctVideosList.size() == correctVideosOsList.size()) {
            // Lists of equal length: each element is replaced in place.
            int objectCount = correctVideosList.size();
            Video correctVideosItem;
            Long cacheItemIndexcorrectVideos;
            // Same per-position scheme for correctVideos, with uncached entries upserted by the
            // Video proxy.
            for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexcorrectVideos == null
                    ? Long.valueOf(air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, correctVideosItem, cache))
                    : cacheItemIndexcorrectVideos, correctVideosOsList, i, i, 1)) {
                correctVideosItem = correctVideosList.get(i);
                cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
            }
        } else {
            // Example: stored list of 2 and source of 5, so the list is cleared and all 5 keys are
            // appended in order.
            correctVideosOsList.removeAll();
            if (correctVideosList != null) {
                for (Video correctVideosItem : correctVideosList) {
                    Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
                    if (cacheItemIndexcorrectVideos == null) {
                        cacheItemIndexcorrectVideos = air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, correctVideosItem, cache);
                    }
                    correctVideosOsList.addRow(cacheItemIndexcorrectVideos);
                }
            }
        }

        OsList mistakeVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mistakeVideosIndex);
        RealmList<Video> mistakeVideosList = object.realmGet$mistakeVideos();
        if (mistakeVideosList != null && mistakeVideosList.size() == mistakeVideosOsList.size()) {
            // Lists of equal length: each element is replaced in place.
            int objectCount = mistakeVideosList.size();
            Video mistakeVideosItem;
            Long cacheItemIndexmistakeVideos;
            // mistakeVideos is matched the same way; a Video already upserted for correctVideos
            // comes from the cache without another write.
            for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexmistakeVideos == null
                    ? Long.valueOf(air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, mistakeVideosItem, cache))
                    : cacheItemIndexmistakeVideos, mistakeVideosOsList, i, i, 1)) {
                mistakeVideosItem = mistakeVideosList.get(i);
                cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
            }
        } else {
            mistakeVideosOsList.removeAll();
            if (mistakeVideosList != null) {
                for (Video mistakeVideosItem : mistakeVideosList) {
                    Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
                    if (cacheItemIndexmistakeVideos == null) {
                        cacheItemIndexmistakeVideos = air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, mistakeVideosItem, cache);
                    }
                    mistakeVideosOsList.addRow(cacheItemIndexmistakeVideos);
                }
            }
        }

        OsList preparatoryExercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparatoryExercisesIndex);
        RealmList<Video> preparatoryExercisesList = object.realmGet$preparatoryExercises();
        if (preparatoryExercisesList != null && preparatoryExercisesList.size() == preparatoryExercisesOsList.size()) {
            // Lists of equal length: each element is replaced in place.
            int objectCount = preparatoryExercisesList.size();
            Video preparatoryExercisesItem;
            Long cacheItemIndexpreparatoryExercises;
            // preparatoryExercises uses the same in-place path when its stored and source sizes
            // match.
            for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexpreparatoryExercises == null
                    ? Long.valueOf(air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, preparatoryExercisesItem, cache))
                    : cacheItemIndexpreparatoryExercises, preparatoryExercisesOsList, i, i, 1)) {
                preparatoryExercisesItem = preparatoryExercisesList.get(i);
                cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
            }
        } else {
            preparatoryExercisesOsList.removeAll();
            if (preparatoryExercisesList != null) {
                for (Video preparatoryExercisesItem : preparatoryExercisesList) {
                    Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
                    if (cacheItemIndexpreparatoryExercises == null) {
                        cacheItemIndexpreparatoryExercises = air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, preparatoryExercisesItem, cache);
                    }
                    preparatoryExercisesOsList.addRow(cacheItemIndexpreparatoryExercises);
                }
            }
        }

        MuscleGroups musclegroupsObj = object.realmGet$muscleGroups();
        if (musclegroupsObj != null) {
            Long cachemusclegroups = cache.get(musclegroupsObj);
            if (cachemusclegroups == null) {
                cachemusclegroups = air_com_musclemotion_entities_MuscleGroupsRealmProxy.insertOrUpdate(realm, musclegroupsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.muscleGroupsIndex, rowIndex, cachemusclegroups, false);
        } else {
            // A null link is cleared with nativeNullifyLink, removing any target the existing row
            // had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.muscleGroupsIndex, rowIndex);
        }
        String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
        if (realmGet$generalExerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdIndex, rowIndex, realmGet$generalExerciseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.generalExerciseIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$mode = object.realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
        } else {
            // A null mode is written as null, replacing any earlier value in the reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in the cache, records same-path
     * managed objects by key, and upserts every other object by id. Repeated ids among distinct
     * instances are allowed. For example, two objects with id a produce one row holding the second
     * object's values, because the second search finds the row the first created.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AssetExtendedEJ.class);
        long tableNativePtr = table.getNativePtr();
        AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.getSchema().getColumnInfo(AssetExtendedEJ.class);
        long pkColumnIndex = columnInfo.idIndex;
        AssetExtendedEJ object = null;
        while (objects.hasNext()) {
            object = (AssetExtendedEJ) objects.next();
            // A cached instance was already written in this batch, either directly or as a child,
            // and is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm realmTmp = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (realmTmp != null && realmTmp.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The key is cached before the lists, as in the single form, so back-references inside
            // the lists resolve to this row.
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, object.realmGet$isPaid(), false);
            String realmGet$thumbUrl = object.realmGet$thumbUrl();
            if (realmGet$thumbUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, false);
            }

            OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
            RealmList<RealmString> filtersList = object.realmGet$filters();
            // The stored list is compared with the source on every object; the in-place path
            // applies only when the sizes match.
            if (filtersList != null && filtersList.size() == filtersOsList.size()) {
                // Lists of equal length: each element is replaced in place.
                int objectCount = filtersList.size();
                RealmString filtersItem;
                Long cacheItemIndexfilters;
                // Each step hands d_2.d the entry's key, upserting the RealmString first when the
                // cache has none, and takes the next i from the result.
                for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexfilters == null
                        ? Long.valueOf(air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache))
                        : cacheItemIndexfilters, filtersOsList, i, i, 1)) {
                    filtersItem = filtersList.get(i);
                    cacheItemIndexfilters = cache.get(filtersItem);
                }
            } else {
                // Mismatched or null source: the stored list is cleared, then rebuilt from the
                // source if there is one.
                filtersOsList.removeAll();
                if (filtersList != null) {
                    for (RealmString filtersItem : filtersList) {
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                        }
                        filtersOsList.addRow(cacheItemIndexfilters);
                    }
                }
            }

            String realmGet$analyseImageUrl = object.realmGet$analyseImageUrl();
            if (realmGet$analyseImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlIndex, rowIndex, realmGet$analyseImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.analyseImageUrlIndex, rowIndex, false);
            }

            OsList correctVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.correctVideosIndex);
            RealmList<Video> correctVideosList = object.realmGet$correctVideos();
            if (correctVideosList != null && correctVideosList.size() == correctVideosOsList.size()) {
                // Lists of equal length: each element is replaced in place.
                int objectCount = correctVideosList.size();
                Video correctVideosItem;
                Long cacheItemIndexcorrectVideos;
                // correctVideos follows the same in-place scheme, with Video entries upserted on a
                // cache miss.
                for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexcorrectVideos == null
                        ? Long.valueOf(air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, correctVideosItem, cache))
                        : cacheItemIndexcorrectVideos, correctVideosOsList, i, i, 1)) {
                    correctVideosItem = correctVideosList.get(i);
                    cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
                }
            } else {
                correctVideosOsList.removeAll();
                if (correctVideosList != null) {
                    for (Video correctVideosItem : correctVideosList) {
                        Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
                        if (cacheItemIndexcorrectVideos == null) {
                            cacheItemIndexcorrectVideos = air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, correctVideosItem, cache);
                        }
                        correctVideosOsList.addRow(cacheItemIndexcorrectVideos);
                    }
                }
            }

            OsList mistakeVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mistakeVideosIndex);
            RealmList<Video> mistakeVideosList = object.realmGet$mistakeVideos();
            if (mistakeVideosList != null && mistakeVideosList.size() == mistakeVideosOsList.size()) {
                // Lists of equal length: each element is replaced in place.
                int objectCount = mistakeVideosList.size();
                Video mistakeVideosItem;
                Long cacheItemIndexmistakeVideos;
                // The per-position scheme repeats for mistakeVideos; cache hits skip the Video
                // upsert.
                for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexmistakeVideos == null
                        ? Long.valueOf(air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, mistakeVideosItem, cache))
                        : cacheItemIndexmistakeVideos, mistakeVideosOsList, i, i, 1)) {
                    mistakeVideosItem = mistakeVideosList.get(i);
                    cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
                }
            } else {
                mistakeVideosOsList.removeAll();
                if (mistakeVideosList != null) {
                    for (Video mistakeVideosItem : mistakeVideosList) {
                        Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
                        if (cacheItemIndexmistakeVideos == null) {
                            cacheItemIndexmistakeVideos = air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, mistakeVideosItem, cache);
                        }
                        mistakeVideosOsList.addRow(cacheItemIndexmistakeVideos);
                    }
                }
            }

            OsList preparatoryExercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparatoryExercisesIndex);
            RealmList<Video> preparatoryExercisesList = object.realmGet$preparatoryExercises();
            if (preparatoryExercisesList != null && preparatoryExercisesList.size() == preparatoryExercisesOsList.size()) {
                // Lists of equal length: each element is replaced in place.
                int objectCount = preparatoryExercisesList.size();
                Video preparatoryExercisesItem;
                Long cacheItemIndexpreparatoryExercises;
                // preparatoryExercises is the last list column handled for each object.
                for (int i = 0; i < objectCount; i = d_2.d(cacheItemIndexpreparatoryExercises == null
                        ? Long.valueOf(air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, preparatoryExercisesItem, cache))
                        : cacheItemIndexpreparatoryExercises, preparatoryExercisesOsList, i, i, 1)) {
                    preparatoryExercisesItem = preparatoryExercisesList.get(i);
                    cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
                }
            } else {
                preparatoryExercisesOsList.removeAll();
                if (preparatoryExercisesList != null) {
                    for (Video preparatoryExercisesItem : preparatoryExercisesList) {
                        Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
                        if (cacheItemIndexpreparatoryExercises == null) {
                            cacheItemIndexpreparatoryExercises = air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, preparatoryExercisesItem, cache);
                        }
                        preparatoryExercisesOsList.addRow(cacheItemIndexpreparatoryExercises);
                    }
                }
            }

            MuscleGroups musclegroupsObj = object.realmGet$muscleGroups();
            if (musclegroupsObj != null) {
                Long cachemusclegroups = cache.get(musclegroupsObj);
                if (cachemusclegroups == null) {
                    cachemusclegroups = air_com_musclemotion_entities_MuscleGroupsRealmProxy.insertOrUpdate(realm, musclegroupsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.muscleGroupsIndex, rowIndex, cachemusclegroups, false);
            } else {
                // A null link clears whatever target this row held before.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.muscleGroupsIndex, rowIndex);
            }
            String realmGet$generalExerciseId = object.realmGet$generalExerciseId();
            if (realmGet$generalExerciseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.generalExerciseIdIndex, rowIndex, realmGet$generalExerciseId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.generalExerciseIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
            String realmGet$language = object.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
            }
            String realmGet$mode = object.realmGet$mode();
            if (realmGet$mode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
            } else {
                // Every nullable column is rewritten, so no value from an earlier version of the
                // row survives an update.
                Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged AssetExtendedEJ from a managed one, following the lists and the link
     * down to maxDepth. Null input, or a currentDepth beyond maxDepth, returns null. The cache
     * maps each managed object to its copy and the smallest depth at which it was reached, so
     * shared or cyclic objects yield a single copy.
     */
    public static AssetExtendedEJ createDetachedCopy(AssetExtendedEJ realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetExtendedEJ unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetExtendedEJ();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as far, so it
            // is reused. Reached at a smaller depth, the copy is refilled and minDepth lowered:
            // first seen at depth 2 with maxDepth 2, its lists were null; seen again at depth 1,
            // they are filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssetExtendedEJ) cachedObject.object;
            }
            unmanagedObject = (AssetExtendedEJ) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied at every depth, including maxDepth; only the lists and the link
        // depend on the depth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$isPaid(realmObject.realmGet$isPaid());
        unmanagedObject.realmSet$thumbUrl(realmObject.realmGet$thumbUrl());

        // Deep copy of filters
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than an empty list, so a cut-off list and
            // one with no entries look different.
            unmanagedObject.realmSet$filters(null);
        } else {
            RealmList<RealmString> managedfiltersList = realmObject.realmGet$filters();
            RealmList<RealmString> unmanagedfiltersList = new RealmList<RealmString>();
            // The empty list is attached before it is filled. Entries come from the RealmString
            // proxy's createDetachedCopy at depth currentDepth plus 1, sharing this cache.
            unmanagedObject.realmSet$filters(unmanagedfiltersList);
            int nextDepth = currentDepth + 1;
            // The size is read from the managed list once, before the loop begins.
            int size = managedfiltersList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = air_com_musclemotion_realm_RealmStringRealmProxy.createDetachedCopy(managedfiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiltersList.add(item);
            }
        }

        unmanagedObject.realmSet$analyseImageUrl(realmObject.realmGet$analyseImageUrl());

        // Deep copy of correctVideos
        if (currentDepth == maxDepth) {
            // With maxDepth 0, every list of the top object is null and only scalars are copied.
            unmanagedObject.realmSet$correctVideos(null);
        } else {
            RealmList<Video> managedcorrectVideosList = realmObject.realmGet$correctVideos();
            RealmList<Video> unmanagedcorrectVideosList = new RealmList<Video>();
            unmanagedObject.realmSet$correctVideos(unmanagedcorrectVideosList);
            int nextDepth = currentDepth + 1;
            int size = managedcorrectVideosList.size();
            for (int i = 0; i < size; i++) {
                // Entries are copied one depth further down. A Video that appears twice, in this
                // list or in the others, becomes one shared copy through the cache.
                Video item = air_com_musclemotion_entities_VideoRealmProxy.createDetachedCopy(managedcorrectVideosList.get(i), nextDepth, maxDepth, cache);
                unmanagedcorrectVideosList.add(item);
            }
        }

        // Deep copy of mistakeVideos
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mistakeVideos(null);
        } else {
            RealmList<Video> managedmistakeVideosList = realmObject.realmGet$mistakeVideos();
            RealmList<Video> unmanagedmistakeVideosList = new RealmList<Video>();
            unmanagedObject.realmSet$mistakeVideos(unmanagedmistakeVideosList);
            int nextDepth = currentDepth + 1;
            int size = managedmistakeVideosList.size();
            for (int i = 0; i < size; i++) {
                // The mistakeVideos copies share the same cache, so a Video also present in
                // correctVideos reuses its copy.
                Video item = air_com_musclemotion_entities_VideoRealmProxy.createDetachedCopy(managedmistakeVideosList.get(i), nextDepth, maxDepth, cache);
                unmanagedmistakeVideosList.add(item);
            }
        }

        // Deep copy of preparatoryExercises
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$preparatoryExercises(null);
        } else {
            RealmList<Video> managedpreparatoryExercisesList = realmObject.realmGet$preparatoryExercises();
            RealmList<Video> unmanagedpreparatoryExercisesList = new RealmList<Video>();
            unmanagedObject.realmSet$preparatoryExercises(unmanagedpreparatoryExercisesList);
            int nextDepth = currentDepth + 1;
            int size = managedpreparatoryExercisesList.size();
            for (int i = 0; i < size; i++) {
                // preparatoryExercises entries are detached like the other Video lists.
                Video item = air_com_musclemotion_entities_VideoRealmProxy.createDetachedCopy(managedpreparatoryExercisesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreparatoryExercisesList.add(item);
            }
        }

        // Deep copy of muscleGroups
        unmanagedObject.realmSet$muscleGroups(air_com_musclemotion_entities_MuscleGroupsRealmProxy.createDetachedCopy(realmObject.realmGet$muscleGroups(), currentDepth + 1, maxDepth, cache));
        // Scalars after the link are copied unconditionally, like the ones at the top.
        unmanagedObject.realmSet$generalExerciseId(realmObject.realmGet$generalExerciseId());
        unmanagedObject.realmSet$lastSync(realmObject.realmGet$lastSync());
        unmanagedObject.realmSet$language(realmObject.realmGet$language());
        unmanagedObject.realmSet$mode(realmObject.realmGet$mode());
        return unmanagedObject;
    }

    /**
     * Returns the schema built once in the static initializer; every call gives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given schema; all 14 key lookups happen in the constructor.
     */
    public static AssetExtendedEJColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetExtendedEJColumnInfo(schemaInfo);
    }

    /**
     * This name matches ClassNameHelper.INTERNAL_CLASS_NAME and the literal used in the schema and
     * column lookups; all of them must change together.
     */
    public static String getSimpleClassName() {
        return "AssetExtendedEJ";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssetExtendedEJ";
    }

    /**
     * Declares 14 persisted properties and 0 computed ones, matching the count in the column info.
     * Of the nine scalars, the first boolean flag is set only for id, the primary key, and the
     * last only for isPaid and lastSync, the primitives the JSON readers refuse to set to null.
     * filters and the three Video lists are LIST links and muscleGroups an OBJECT link, each
     * naming its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AssetExtendedEJ", false, 14, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "thumbUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "filters", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "analyseImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "correctVideos", RealmFieldType.LIST, "Video");
        builder.addPersistedLinkProperty("", "mistakeVideos", RealmFieldType.LIST, "Video");
        builder.addPersistedLinkProperty("", "preparatoryExercises", RealmFieldType.LIST, "Video");
        builder.addPersistedLinkProperty("", "muscleGroups", RealmFieldType.OBJECT, "MuscleGroups");
        builder.addPersistedProperty("", "generalExerciseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastSync", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true, it first binds a
     * proxy to the row whose id matches. Otherwise, or when none matches, it creates a row through
     * realm.r with the id and an exclude list. Each key present in the JSON is then applied
     * through the setters: absent keys leave columns unchanged, null clears nullable fields, and
     * null for isPaid or lastSync throws IllegalArgumentException.
     */
    public static AssetExtendedEJ createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 matches the five link and list fields that can be excluded: filters,
        // the three Video lists and muscleGroups.
        final List<String> excludeFields = new ArrayList<String>(5);
        io.realm.air_com_musclemotion_entities_AssetExtendedEJRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AssetExtendedEJ.class);
            long pkColumnIndex = ((AssetExtendedEJColumnInfo) realm.getSchema().getColumnInfo(AssetExtendedEJ.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id searches for the row whose id is null; getString is reached only for
            // non-null ids.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the matched row with default values off; clear() runs
                    // in finally, so the thread's context is emptied even on failure.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AssetExtendedEJ.class), false, Collections.<String> emptyList());
                    obj = new io.realm.air_com_musclemotion_entities_AssetExtendedEJRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link and list keys present in the JSON go into the exclude list given at creation.
            // Because the setters skip excluded fields under construction, only the JSON's values
            // fill these columns.
            if (json.has("filters")) {
                excludeFields.add("filters");
            }
            if (json.has("correctVideos")) {
                excludeFields.add("correctVideos");
            }
            if (json.has("mistakeVideos")) {
                excludeFields.add("mistakeVideos");
            }
            if (json.has("preparatoryExercises")) {
                excludeFields.add("preparatoryExercises");
            }
            if (json.has("muscleGroups")) {
                excludeFields.add("muscleGroups");
            }
            // A new object requires the id key, and its absence throws even when update was
            // requested but no row matched. An explicit null is accepted and creates the object
            // with a null id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.air_com_musclemotion_entities_AssetExtendedEJRealmProxy) realm.r(AssetExtendedEJ.class, null, excludeFields);
                } else {
                    obj = (io.realm.air_com_musclemotion_entities_AssetExtendedEJRealmProxy) realm.r(AssetExtendedEJ.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        // Absent isPaid leaves the column as it is; only an explicit JSON null is rejected.
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
            } else {
                obj.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                obj.realmSet$thumbUrl(null);
            } else {
                obj.realmSet$thumbUrl((String) json.getString("thumbUrl"));
            }
        }
        if (json.has("filters")) {
            if (json.isNull("filters")) {
                obj.realmSet$filters(null);
            } else {
                // The stored list is cleared and then refilled from the array in order. Each
                // element is created or updated by the RealmString proxy's JSON reader with the
                // same update flag, and an empty array leaves an empty list.
                obj.realmGet$filters().clear();
                JSONArray array = json.getJSONArray("filters");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = air_com_musclemotion_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$filters().add(item);
                }
            }
        }
        if (json.has("analyseImageUrl")) {
            if (json.isNull("analyseImageUrl")) {
                obj.realmSet$analyseImageUrl(null);
            } else {
                obj.realmSet$analyseImageUrl((String) json.getString("analyseImageUrl"));
            }
        }
        if (json.has("correctVideos")) {
            if (json.isNull("correctVideos")) {
                obj.realmSet$correctVideos(null);
            } else {
                // correctVideos is rebuilt the same way, each array element parsed by the Video
                // proxy's JSON reader.
                obj.realmGet$correctVideos().clear();
                JSONArray array = json.getJSONArray("correctVideos");
                for (int i = 0; i < array.length(); i++) {
                    Video item = air_com_musclemotion_entities_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$correctVideos().add(item);
                }
            }
        }
        if (json.has("mistakeVideos")) {
            if (json.isNull("mistakeVideos")) {
                obj.realmSet$mistakeVideos(null);
            } else {
                // mistakeVideos is cleared before the array is read, so entries from an earlier
                // version of the row do not remain.
                obj.realmGet$mistakeVideos().clear();
                JSONArray array = json.getJSONArray("mistakeVideos");
                for (int i = 0; i < array.length(); i++) {
                    Video item = air_com_musclemotion_entities_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$mistakeVideos().add(item);
                }
            }
        }
        if (json.has("preparatoryExercises")) {
            if (json.isNull("preparatoryExercises")) {
                obj.realmSet$preparatoryExercises(null);
            } else {
                // preparatoryExercises follows the same clear-then-append order.
                obj.realmGet$preparatoryExercises().clear();
                JSONArray array = json.getJSONArray("preparatoryExercises");
                for (int i = 0; i < array.length(); i++) {
                    Video item = air_com_musclemotion_entities_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$preparatoryExercises().add(item);
                }
            }
        }
        if (json.has("muscleGroups")) {
            if (json.isNull("muscleGroups")) {
                obj.realmSet$muscleGroups(null);
            } else {
                // The nested object is parsed by the MuscleGroups proxy with the same update flag,
                // then linked through the setter.
                MuscleGroups musclegroupsObj = air_com_musclemotion_entities_MuscleGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("muscleGroups"), update);
                obj.realmSet$muscleGroups(musclegroupsObj);
            }
        }
        if (json.has("generalExerciseId")) {
            if (json.isNull("generalExerciseId")) {
                obj.realmSet$generalExerciseId(null);
            } else {
                obj.realmSet$generalExerciseId((String) json.getString("generalExerciseId"));
            }
        }
        if (json.has("lastSync")) {
            if (json.isNull("lastSync")) {
                // lastSync is a primitive column; a JSON null cannot be stored and is rejected.
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
            } else {
                obj.realmSet$lastSync((long) json.getLong("lastSync"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                obj.realmSet$language(null);
            } else {
                obj.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("mode")) {
            if (json.isNull("mode")) {
                obj.realmSet$mode(null);
            } else {
                obj.realmSet$mode((String) json.getString("mode"));
            }
        }
        // The result is either the proxy over the matched row or the newly created one; in both
        // cases it is managed.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged AssetExtendedEJ. Nested RealmString,
     * Video and MuscleGroups values are built through their proxies' stream readers. The object is
     * then stored with copyToRealmOrUpdate. Keys may come in any order, and unknown keys are
     * skipped with skipValue.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AssetExtendedEJ createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AssetExtendedEJ obj = new AssetExtendedEJ();
        // Records whether an id key appeared at all, even with a null value. The check happens
        // only after the whole object has been consumed.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null before the field is set, keeping the reader
                    // in step for the next name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("isPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null for the primitive isPaid throws the exception that d_2.i builds from
                    // the reader and this message.
                    throw d_2.i(reader, "Trying to set non-nullable field 'isPaid' to null.");
                } else {
                    obj.realmSet$isPaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("thumbUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbUrl(null);
                }
            } else if (name.equals("filters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$filters(null);
                } else {
                    // A fresh list is attached before the array is read, so the getter returns it
                    // for appending. A repeated filters key replaces the earlier entries with a
                    // new list.
                    obj.realmSet$filters(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = air_com_musclemotion_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$filters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("analyseImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$analyseImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$analyseImageUrl(null);
                }
            } else if (name.equals("correctVideos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$correctVideos(null);
                } else {
                    // Video entries are parsed one by one until the array ends; endArray then
                    // closes it.
                    obj.realmSet$correctVideos(new RealmList<Video>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Video item = air_com_musclemotion_entities_VideoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$correctVideos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mistakeVideos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mistakeVideos(null);
                } else {
                    obj.realmSet$mistakeVideos(new RealmList<Video>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Video item = air_com_musclemotion_entities_VideoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$mistakeVideos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("preparatoryExercises")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preparatoryExercises(null);
                } else {
                    obj.realmSet$preparatoryExercises(new RealmList<Video>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Video item = air_com_musclemotion_entities_VideoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$preparatoryExercises().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("muscleGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$muscleGroups(null);
                } else {
                    // The nested object is parsed from the current position; the reader must be at
                    // its start, which peek just confirmed is not null.
                    MuscleGroups musclegroupsObj = air_com_musclemotion_entities_MuscleGroupsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$muscleGroups(musclegroupsObj);
                }
            } else if (name.equals("generalExerciseId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$generalExerciseId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$generalExerciseId(null);
                }
            } else if (name.equals("lastSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Rejects null for the primitive lastSync the same way as isPaid.
                    throw d_2.i(reader, "Trying to set non-nullable field 'lastSync' to null.");
                } else {
                    obj.realmSet$lastSync((long) reader.nextLong());
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$language((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$language(null);
                }
            } else if (name.equals("mode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mode(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested arrays and
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream with no id key fails here, after reading, before copyToRealmOrUpdate is
        // reached.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on id, so an existing row with the same id is overwritten
        // with these values, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

}
