/*
 * Maps the SubItem model onto a Realm table. Each realmGet$/realmSet$ pair reads or writes one
 * column of the row bound to this proxy, using the column keys kept in SubItemColumnInfo. Static
 * helpers create or update rows from a JSONObject or a JsonReader stream, copy unmanaged SubItem
 * objects into a Realm through OsObjectBuilder, write them directly with native Table calls
 * (single and batch insert/insertOrUpdate), and build detached unmanaged copies. A proxy only
 * works once realm$injectObjectContext has filled it from the thread-local
 * BaseRealm.objectContext, so every creator here sets that context just before calling the
 * constructor and clears it afterwards. The string id column is the primary key and cannot change
 * once the row exists.
 */
package io.realm;

import air.com.musclemotion.entities.SubItem;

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

/** Realm Proxy class for model `air.com.musclemotion.entities.SubItem`. */
@SuppressWarnings("all")
public class air_com_musclemotion_entities_SubItemRealmProxy extends SubItem implements io.realm.internal.RealmObjectProxy {
  /**
   * Holds the class name used for this model's schema entry. It matches the name given to the
   * schema builder and the name SubItemColumnInfo looks up, and getSimpleClassName returns it.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SubItem";
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised and then shared by every caller of
   * getExpectedObjectSchemaInfo. NO_ALIAS is a compile-time constant, so it is already set when
   * this initialiser runs.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext. Every accessor reads its column key from here, so the field must be
   * set before any getter or setter runs.
   */
  private SubItemColumnInfo columnInfo;
  /**
   * Carries the owning realm, the bound row, the accept-default flag and the excluded fields. It
   * stays null until realm$injectObjectContext runs.
   */
  private ProxyState<SubItem> proxyState;

  /**
   * The body dereferences proxyState, so it works only if realm$injectObjectContext has already
   * filled it. Each creator in this class sets BaseRealm.objectContext right before constructing a
   * proxy so that the context is there.
   */
  public air_com_musclemotion_entities_SubItemRealmProxy() {
    // After this call, isUnderConstruction turns false and the setters switch from default-value
    // writes to direct row writes.
    proxyState.setConstructionFinished();
  }

  /**
   * Reads the primary-key column of the bound row. The call on the realm comes before the row is
   * touched, as in every accessor here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
  }

  /**
   * During construction the value is dropped without any write, because the key is already given
   * when the row is created (through the builder, createRowWithPrimaryKey or realm.r with the id).
   * After construction every call throws, even one that passes the current value.
   */
  @Override
  public void realmSet$id(String value) {
    // Primary Key cannot be set after object is created
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$subcategoryId() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subcategoryIdColumn);
  }

  /**
   * Uses the two write modes shared by all setters here. After construction the value goes
   * straight into the row, and null clears the nullable column. During construction the value is
   * written only when the context accepts default values, and is dropped otherwise.
   */
  @Override
  public void realmSet$subcategoryId(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.subcategoryIdColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.subcategoryIdColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        // The final true is the isDefault flag of the Table setter, so this write is recorded as a
        // default value rather than as a plain change.
        row.getTable().setNull(columnInfo.subcategoryIdColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.subcategoryIdColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
  }

  /**
   * Same two-mode write as subcategoryId. The column is nullable, so null is stored as a real null
   * and not as an empty value.
   */
  @Override
  public void realmSet$name(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
    }
  }

  /**
   * The column is declared required in the schema, so this read has no null case and maps straight
   * to a primitive.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isPaid() {
    proxyState.getRealm$realm().e();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumn);
  }

  /**
   * Has no null branch because the parameter is primitive and the column is required. Otherwise it
   * follows the same construction and accept-default rules as the string setters.
   */
  @Override
  public void realmSet$isPaid(boolean value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPaidColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$thumbnailUrl() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColumn);
  }

  /**
   * Same two-mode write as the other nullable string columns. Passing null after construction
   * clears the stored value.
   */
  @Override
  public void realmSet$thumbnailUrl(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.thumbnailUrlColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.thumbnailUrlColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$videoUrl() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoUrlColumn);
  }

  /**
   * Same pattern as thumbnailUrl. Each column is written on its own, so setting one URL never
   * touches the others.
   */
  @Override
  public void realmSet$videoUrl(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.videoUrlColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.videoUrlColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.videoUrlColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.videoUrlColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$linkVideoUrl() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkVideoUrlColumn);
  }

  /**
   * Same nullable-string write pattern. During construction, without the accept-default flag, the
   * value is discarded.
   */
  @Override
  public void realmSet$linkVideoUrl(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.linkVideoUrlColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.linkVideoUrlColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.linkVideoUrlColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.linkVideoUrlColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$audioUrl() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioUrlColumn);
  }

  /**
   * Same nullable-string write pattern, keyed by audioUrlColumn.
   */
  @Override
  public void realmSet$audioUrl(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.audioUrlColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.audioUrlColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.audioUrlColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.audioUrlColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$subtitlesUrl() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitlesUrlColumn);
  }

  /**
   * Same nullable-string write pattern, keyed by subtitlesUrlColumn.
   */
  @Override
  public void realmSet$subtitlesUrl(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.subtitlesUrlColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.subtitlesUrlColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subtitlesUrlColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.subtitlesUrlColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$comingsoon() {
    proxyState.getRealm$realm().e();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comingsoonColumn);
  }

  /**
   * Required boolean column, written like isPaid. Only the construction and accept-default checks
   * decide whether the write happens.
   */
  @Override
  public void realmSet$comingsoon(boolean value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      proxyState.getRow$realm().setBoolean(columnInfo.comingsoonColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.comingsoonColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$generalTheoryId() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generalTheoryIdColumn);
  }

  /**
   * Same nullable-string write pattern, keyed by generalTheoryIdColumn.
   */
  @Override
  public void realmSet$generalTheoryId(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.generalTheoryIdColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.generalTheoryIdColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.generalTheoryIdColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.generalTheoryIdColumn, row.getObjectKey(), value, true);
    }
  }

  /**
   * The long column is required, so the stored value is returned as is, with no null handling.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$lastSync() {
    proxyState.getRealm$realm().e();
    return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncColumn);
  }

  /**
   * Writes the full 64-bit value. The default-value branch passes isDefault true, as the boolean
   * setters do.
   */
  @Override
  public void realmSet$lastSync(long value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      proxyState.getRow$realm().setLong(columnInfo.lastSyncColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.lastSyncColumn, row.getObjectKey(), value, true);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$language() {
    proxyState.getRealm$realm().e();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageColumn);
  }

  /**
   * Same nullable-string write pattern, keyed by languageColumn.
   */
  @Override
  public void realmSet$language(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().e();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.languageColumn);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.languageColumn, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.languageColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.languageColumn, row.getObjectKey(), value, true);
    }
  }

  /**
   * Fills the proxy from the thread-local object context. The early return makes repeated calls
   * harmless, so a proxy never gets rebound to another row. The context must be set by the caller
   * beforehand, as the creators below do.
   */
  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SubItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SubItem>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    // The accept-default flag copied here decides, while construction lasts, whether setter calls
    // reach the row at all.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Describes the table: 13 persisted and no computed properties, not embedded. In each property
   * call the three booleans are primary key, indexed and required. So id is the string primary
   * key, isPaid, comingsoon and lastSync are required, and the other strings are nullable.
   * Changing a property here also needs matching changes in SubItemColumnInfo, including its count
   * of 13.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SubItem", false, 13, 0);
    builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty(NO_ALIAS, "subcategoryId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "isPaid", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "thumbnailUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "videoUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "linkVideoUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "audioUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "subtitlesUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "comingsoon", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "generalTheoryId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "lastSync", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "language", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves this model's column keys against the given schema through the SubItemColumnInfo
   * constructor.
   */
  public static SubItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SubItemColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  /**
   * With update true, it first looks up a row whose id matches the JSON. If one is found, it binds
   * a proxy to that row with default values disabled. Otherwise the JSON must contain an id key,
   * and a new object is created through realm.r with that id, which may be null. Only keys present
   * in the JSON are applied. A null clears a nullable column, while a null for a non-nullable one
   * throws IllegalArgumentException. Absent keys leave the column as it was.
   */
  public static SubItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.<String>emptyList();
    air_com_musclemotion_entities_SubItemRealmProxy obj = null;
    if (update) {
      Table table = realm.t(SubItem.class);
      long pkColumnKey = ((SubItemColumnInfo) realm.getSchema().b(SubItem.class)).idColumn;
      long objKey;
      // JSONObject.isNull is also true when the key is missing. With update true and no id key,
      // the lookup therefore searches for a row with a null id. If such a row exists, it is
      // updated and the has("id") check below is never reached.
      if (json.isNull("id")) {
        objKey = table.findFirstNull(pkColumnKey);
      } else {
        objKey = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      // -1 means no row matched. For example, {"id":"a1"} with no stored "a1" falls through to
      // creation below.
      if (objKey != -1) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
          // The context must hold the row and column info while the constructor runs. The finally
          // block clears it even if construction throws, so the thread-local never keeps pointing
          // at this row.
          objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().b(SubItem.class), false,
              Collections.<String>emptyList());
          obj = new air_com_musclemotion_entities_SubItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A new row cannot be created without its primary key. For example, {"name":"x"} with update
      // false throws here before anything is written.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (air_com_musclemotion_entities_SubItemRealmProxy) realm.r(SubItem.class, null, excludeFields);
      } else {
        obj = (air_com_musclemotion_entities_SubItemRealmProxy) realm.r(SubItem.class, json.getString("id"), excludeFields);
      }
    }
    // Each block writes a column only if its key is present. For example,
    // {"id":"a1","isPaid":true} sets isPaid and leaves name and the URLs as the new row holds
    // them.
    if (json.has("subcategoryId")) {
      if (json.isNull("subcategoryId")) {
        obj.realmSet$subcategoryId(null);
      } else {
        obj.realmSet$subcategoryId(json.getString("subcategoryId"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        obj.realmSet$name(null);
      } else {
        obj.realmSet$name(json.getString("name"));
      }
    }
    // isPaid is required in the schema, so an explicit JSON null is rejected rather than turned
    // into false.
    if (json.has("isPaid")) {
      if (json.isNull("isPaid")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
      }
      obj.realmSet$isPaid(json.getBoolean("isPaid"));
    }
    if (json.has("thumbnailUrl")) {
      if (json.isNull("thumbnailUrl")) {
        obj.realmSet$thumbnailUrl(null);
      } else {
        obj.realmSet$thumbnailUrl(json.getString("thumbnailUrl"));
      }
    }
    if (json.has("videoUrl")) {
      if (json.isNull("videoUrl")) {
        obj.realmSet$videoUrl(null);
      } else {
        obj.realmSet$videoUrl(json.getString("videoUrl"));
      }
    }
    if (json.has("linkVideoUrl")) {
      if (json.isNull("linkVideoUrl")) {
        obj.realmSet$linkVideoUrl(null);
      } else {
        obj.realmSet$linkVideoUrl(json.getString("linkVideoUrl"));
      }
    }
    if (json.has("audioUrl")) {
      if (json.isNull("audioUrl")) {
        obj.realmSet$audioUrl(null);
      } else {
        obj.realmSet$audioUrl(json.getString("audioUrl"));
      }
    }
    if (json.has("subtitlesUrl")) {
      if (json.isNull("subtitlesUrl")) {
        obj.realmSet$subtitlesUrl(null);
      } else {
        obj.realmSet$subtitlesUrl(json.getString("subtitlesUrl"));
      }
    }
    if (json.has("comingsoon")) {
      if (json.isNull("comingsoon")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'comingsoon' to null.");
      }
      obj.realmSet$comingsoon(json.getBoolean("comingsoon"));
    }
    if (json.has("generalTheoryId")) {
      if (json.isNull("generalTheoryId")) {
        obj.realmSet$generalTheoryId(null);
      } else {
        obj.realmSet$generalTheoryId(json.getString("generalTheoryId"));
      }
    }
    // getLong converts the JSON number, for example 1700 becomes 1700L. Null is rejected because
    // the column is required.
    if (json.has("lastSync")) {
      if (json.isNull("lastSync")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
      }
      obj.realmSet$lastSync(json.getLong("lastSync"));
    }
    if (json.has("language")) {
      if (json.isNull("language")) {
        obj.realmSet$language(null);
      } else {
        obj.realmSet$language(json.getString("language"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into an unmanaged SubItem, then copies it into the realm with
   * copyToRealmOrUpdate. An existing row with the same id is therefore updated and not duplicated.
   * Fields whose keys are absent from the stream keep whatever value a new SubItem holds.
   */
  @TargetApi(11)
  public static SubItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    final SubItem obj = new SubItem();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id(reader.nextString());
        } else {
          // The null token has to be consumed before moving on. Otherwise the next nextName call
          // would find a value where it expects a name.
          reader.skipValue();
          obj.realmSet$id(null);
        }
        // Set even when the id is null, because a null key still counts as present. The check runs
        // only after the whole object has been read.
        jsonHasPrimaryKey = true;
      } else if (name.equals("subcategoryId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subcategoryId(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subcategoryId(null);
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$name(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$name(null);
        }
      } else if (name.equals("isPaid")) {
        if (reader.peek() == JsonToken.NULL) {
          // A null for this required field stops the parse with a throw before the token is
          // consumed.
          throw d_2.i(reader, "Trying to set non-nullable field 'isPaid' to null.");
        }
        obj.realmSet$isPaid(reader.nextBoolean());
      } else if (name.equals("thumbnailUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$thumbnailUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$thumbnailUrl(null);
        }
      } else if (name.equals("videoUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$videoUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$videoUrl(null);
        }
      } else if (name.equals("linkVideoUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$linkVideoUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$linkVideoUrl(null);
        }
      } else if (name.equals("audioUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$audioUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$audioUrl(null);
        }
      } else if (name.equals("subtitlesUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subtitlesUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subtitlesUrl(null);
        }
      } else if (name.equals("comingsoon")) {
        if (reader.peek() == JsonToken.NULL) {
          throw d_2.i(reader, "Trying to set non-nullable field 'comingsoon' to null.");
        }
        obj.realmSet$comingsoon(reader.nextBoolean());
      } else if (name.equals("generalTheoryId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$generalTheoryId(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$generalTheoryId(null);
        }
      } else if (name.equals("lastSync")) {
        if (reader.peek() == JsonToken.NULL) {
          throw d_2.i(reader, "Trying to set non-nullable field 'lastSync' to null.");
        }
        obj.realmSet$lastSync(reader.nextLong());
      } else if (name.equals("language")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$language(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$language(null);
        }
      } else {
        // Unknown keys are skipped together with their whole value, nested objects included, so
        // extra server fields do not break the import.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so a missing id is reported only once the object has been fully
    // read.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns the same object when it is an unfrozen managed proxy of a realm at this same path. It
   * throws when that realm belongs to another thread. Frozen objects and objects from other paths
   * fall through and are copied. After the cache check, update mode overwrites all 13 columns of
   * the row with the same id. If there is no such row, or update is false, copy creates a new row.
   */
  public static SubItem copyOrUpdate(Realm realm, SubItemColumnInfo columnInfo, SubItem object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects cannot be read across threads, so the thread check comes before the path
        // comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache links source objects already handled in this operation to their managed results. A
    // repeated source object therefore returns the same proxy instead of writing again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubItem) cachedRealmObject;
    }

    SubItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.t(SubItem.class);
      long pkColumnKey = columnInfo.idColumn;
      String value = object.realmGet$id();
      long objKey;
      if (value == null) {
        objKey = table.findFirstNull(pkColumnKey);
      } else {
        objKey = table.findFirstString(pkColumnKey, value);
      }
      // No existing row with this id, so canUpdate turns false and the object is copied as a new
      // row below.
      if (objKey == -1) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new air_com_musclemotion_entities_SubItemRealmProxy();
          // The proxy is cached before its columns are overwritten, so the mapping holds even for
          // later references to the same source in this call.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Writes every column, id included, and nulls as well. This overwrites the existing row
    // completely rather than merging with it. The flags decide how the builder treats unchanged
    // values.
    if (canUpdate) {
      Table table = realm.t(SubItem.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idColumn, object.realmGet$id());
      builder.addString(columnInfo.subcategoryIdColumn, object.realmGet$subcategoryId());
      builder.addString(columnInfo.nameColumn, object.realmGet$name());
      builder.addBoolean(columnInfo.isPaidColumn, object.realmGet$isPaid());
      builder.addString(columnInfo.thumbnailUrlColumn, object.realmGet$thumbnailUrl());
      builder.addString(columnInfo.videoUrlColumn, object.realmGet$videoUrl());
      builder.addString(columnInfo.linkVideoUrlColumn, object.realmGet$linkVideoUrl());
      builder.addString(columnInfo.audioUrlColumn, object.realmGet$audioUrl());
      builder.addString(columnInfo.subtitlesUrlColumn, object.realmGet$subtitlesUrl());
      builder.addBoolean(columnInfo.comingsoonColumn, object.realmGet$comingsoon());
      builder.addString(columnInfo.generalTheoryIdColumn, object.realmGet$generalTheoryId());
      builder.addInteger(columnInfo.lastSyncColumn, object.realmGet$lastSync());
      builder.addString(columnInfo.languageColumn, object.realmGet$language());
      builder.updateExistingTopLevelObject();
    } else {
      realmObject = copy(realm, columnInfo, object, update, cache, flags);
    }
    return realmObject;
  }

  /**
   * Creates a new row from all 13 field values and returns a proxy bound to it. If the cache
   * already holds newObject, that proxy is returned and nothing is written. The id is passed to
   * the builder together with the other fields.
   */
  public static SubItem copy(Realm realm, SubItemColumnInfo columnInfo, SubItem newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SubItem) cachedRealmObject;
    }

    Table table = realm.t(SubItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColumn, newObject.realmGet$id());
    builder.addString(columnInfo.subcategoryIdColumn, newObject.realmGet$subcategoryId());
    builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
    builder.addBoolean(columnInfo.isPaidColumn, newObject.realmGet$isPaid());
    builder.addString(columnInfo.thumbnailUrlColumn, newObject.realmGet$thumbnailUrl());
    builder.addString(columnInfo.videoUrlColumn, newObject.realmGet$videoUrl());
    builder.addString(columnInfo.linkVideoUrlColumn, newObject.realmGet$linkVideoUrl());
    builder.addString(columnInfo.audioUrlColumn, newObject.realmGet$audioUrl());
    builder.addString(columnInfo.subtitlesUrlColumn, newObject.realmGet$subtitlesUrl());
    builder.addBoolean(columnInfo.comingsoonColumn, newObject.realmGet$comingsoon());
    builder.addString(columnInfo.generalTheoryIdColumn, newObject.realmGet$generalTheoryId());
    builder.addInteger(columnInfo.lastSyncColumn, newObject.realmGet$lastSync());
    builder.addString(columnInfo.languageColumn, newObject.realmGet$language());

    // Create the underlying object and cache it before setting any object/objectlist references
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().b(SubItem.class), false, Collections.<String>emptyList());
    air_com_musclemotion_entities_SubItemRealmProxy realmObjectCopy = new air_com_musclemotion_entities_SubItemRealmProxy();
    objectContext.clear();
    // Records the copy so later references to newObject in the same operation reuse this proxy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object straight through native Table calls and returns its row key. A managed proxy
   * already in this realm is not written again. A second insert of an existing id throws through
   * throwDuplicatePrimaryKeyException. Null strings are skipped, so those columns keep the values
   * of the new row. The required boolean and long columns are always written.
   */
  public static long insert(Realm realm, SubItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return d_2.h(proxy);
      }
    }
    Table table = realm.t(SubItem.class);
    long tableNativePtr = table.getNativePtr();
    SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.getSchema().b(SubItem.class);
    long primaryKeyColumnIndex = columnInfo.idColumn;
    String primitiveKey = object.realmGet$id();
    long objKey;
    if (primitiveKey == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primitiveKey);
    }
    if (objKey == -1) {
      objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primitiveKey);
    } else {
      // For example, inserting id "x" when a row with "x" already exists finds a key other than -1
      // and throws here, before any column is written.
      Table.throwDuplicatePrimaryKeyException(primitiveKey);
    }
    // The key is cached before the columns are filled, so later references to this object in the
    // same operation resolve to the new row.
    cache.put(object, objKey);
    String realmGet$subcategoryId = object.realmGet$subcategoryId();
    if (realmGet$subcategoryId != null) {
      // The final false passes isDefault false, so these are plain writes and not default-value
      // writes.
      Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, objKey, realmGet$subcategoryId, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, objKey, object.realmGet$isPaid(), false);
    String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
    if (realmGet$thumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, objKey, realmGet$thumbnailUrl, false);
    }
    String realmGet$videoUrl = object.realmGet$videoUrl();
    if (realmGet$videoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, objKey, realmGet$videoUrl, false);
    }
    String realmGet$linkVideoUrl = object.realmGet$linkVideoUrl();
    if (realmGet$linkVideoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, objKey, realmGet$linkVideoUrl, false);
    }
    String realmGet$audioUrl = object.realmGet$audioUrl();
    if (realmGet$audioUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, objKey, realmGet$audioUrl, false);
    }
    String realmGet$subtitlesUrl = object.realmGet$subtitlesUrl();
    if (realmGet$subtitlesUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, objKey, realmGet$subtitlesUrl, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, objKey, object.realmGet$comingsoon(), false);
    String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
    if (realmGet$generalTheoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumn, objKey, realmGet$generalTheoryId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, objKey, object.realmGet$lastSync(), false);
    String realmGet$language = object.realmGet$language();
    if (realmGet$language != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
    }
    return objKey;
  }

  /**
   * Same as the single insert, except that an existing row with the same id is reused instead of
   * causing an error. Null strings are explicitly stored as null so that earlier values are
   * cleared. After the call, every non-key column reflects the object.
   */
  public static long insertOrUpdate(Realm realm, SubItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return d_2.h(proxy);
      }
    }
    Table table = realm.t(SubItem.class);
    long tableNativePtr = table.getNativePtr();
    SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.getSchema().b(SubItem.class);
    long primaryKeyColumnIndex = columnInfo.idColumn;
    String primitiveKey = object.realmGet$id();
    long objKey;
    if (primitiveKey == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primitiveKey);
    }
    if (objKey == -1) {
      // A new row is created only when no row with this id exists. Otherwise the found key is
      // overwritten in place.
      objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primitiveKey);
    }
    cache.put(object, objKey);
      String realmGet$subcategoryId = object.realmGet$subcategoryId();
      if (realmGet$subcategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, objKey, realmGet$subcategoryId, false);
      } else {
        // Without this explicit null, an update would leave an old subcategoryId behind when the
        // new object holds none.
        Table.nativeSetNull(tableNativePtr, columnInfo.subcategoryIdColumn, objKey, false);
      }
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, objKey, object.realmGet$isPaid(), false);
      String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
      if (realmGet$thumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, objKey, realmGet$thumbnailUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumn, objKey, false);
      }
      String realmGet$videoUrl = object.realmGet$videoUrl();
      if (realmGet$videoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, objKey, realmGet$videoUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, objKey, false);
      }
      String realmGet$linkVideoUrl = object.realmGet$linkVideoUrl();
      if (realmGet$linkVideoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, objKey, realmGet$linkVideoUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkVideoUrlColumn, objKey, false);
      }
      String realmGet$audioUrl = object.realmGet$audioUrl();
      if (realmGet$audioUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, objKey, realmGet$audioUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, objKey, false);
      }
      String realmGet$subtitlesUrl = object.realmGet$subtitlesUrl();
      if (realmGet$subtitlesUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, objKey, realmGet$subtitlesUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, objKey, object.realmGet$comingsoon(), false);
      String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
      if (realmGet$generalTheoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumn, objKey, realmGet$generalTheoryId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.generalTheoryIdColumn, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, objKey, object.realmGet$lastSync(), false);
      String realmGet$language = object.realmGet$language();
      if (realmGet$language != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, objKey, false);
      }
    return objKey;
  }

  /**
   * Batch form of insert. The table pointer and column info are looked up once and reused for
   * every object. Objects already in the cache are skipped. Managed proxies of this realm are only
   * recorded with their own row key. Each remaining object follows the single insert steps,
   * including the duplicate-key throw, which aborts the batch partway through.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.t(SubItem.class);
    long tableNativePtr = table.getNativePtr();
    SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.getSchema().b(SubItem.class);
    long primaryKeyColumnIndex = columnInfo.idColumn;
    SubItem object = null;
    while (objects.hasNext()) {
      object = (SubItem) objects.next();
      // Skips an object seen earlier in this batch or in an earlier step that shares the cache, so
      // it is not inserted twice.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // The object already lives in this realm, so only its row key is cached and nothing is
          // written.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primitiveKey = object.realmGet$id();
      long objKey;
      if (primitiveKey == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primitiveKey);
      }
      if (objKey == -1) {
        objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primitiveKey);
      } else {
        Table.throwDuplicatePrimaryKeyException(primitiveKey);
      }
      cache.put(object, objKey);
      String realmGet$subcategoryId = object.realmGet$subcategoryId();
      if (realmGet$subcategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, objKey, realmGet$subcategoryId, false);
      }
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, objKey, object.realmGet$isPaid(), false);
      String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
      if (realmGet$thumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, objKey, realmGet$thumbnailUrl, false);
      }
      String realmGet$videoUrl = object.realmGet$videoUrl();
      if (realmGet$videoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, objKey, realmGet$videoUrl, false);
      }
      String realmGet$linkVideoUrl = object.realmGet$linkVideoUrl();
      if (realmGet$linkVideoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, objKey, realmGet$linkVideoUrl, false);
      }
      String realmGet$audioUrl = object.realmGet$audioUrl();
      if (realmGet$audioUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, objKey, realmGet$audioUrl, false);
      }
      String realmGet$subtitlesUrl = object.realmGet$subtitlesUrl();
      if (realmGet$subtitlesUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, objKey, realmGet$subtitlesUrl, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, objKey, object.realmGet$comingsoon(), false);
      String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
      if (realmGet$generalTheoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumn, objKey, realmGet$generalTheoryId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, objKey, object.realmGet$lastSync(), false);
      String realmGet$language = object.realmGet$language();
      if (realmGet$language != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
      }
    }
  }

  /**
   * Batch form of insertOrUpdate. It has the same cache and same-realm skips as the batch insert,
   * but it reuses existing rows with the same id and writes explicit nulls. A repeated id in one
   * batch therefore ends with the values of the later object.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.t(SubItem.class);
    long tableNativePtr = table.getNativePtr();
    SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.getSchema().b(SubItem.class);
    long primaryKeyColumnIndex = columnInfo.idColumn;
    SubItem object = null;
    while (objects.hasNext()) {
      object = (SubItem) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primitiveKey = object.realmGet$id();
      long objKey;
      if (primitiveKey == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primitiveKey);
      }
      if (objKey == -1) {
        objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primitiveKey);
      }
      cache.put(object, objKey);
      String realmGet$subcategoryId = object.realmGet$subcategoryId();
      if (realmGet$subcategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, objKey, realmGet$subcategoryId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subcategoryIdColumn, objKey, false);
      }
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, objKey, object.realmGet$isPaid(), false);
      String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
      if (realmGet$thumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, objKey, realmGet$thumbnailUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumn, objKey, false);
      }
      String realmGet$videoUrl = object.realmGet$videoUrl();
      if (realmGet$videoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, objKey, realmGet$videoUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, objKey, false);
      }
      String realmGet$linkVideoUrl = object.realmGet$linkVideoUrl();
      if (realmGet$linkVideoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, objKey, realmGet$linkVideoUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkVideoUrlColumn, objKey, false);
      }
      String realmGet$audioUrl = object.realmGet$audioUrl();
      if (realmGet$audioUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, objKey, realmGet$audioUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, objKey, false);
      }
      String realmGet$subtitlesUrl = object.realmGet$subtitlesUrl();
      if (realmGet$subtitlesUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, objKey, realmGet$subtitlesUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, objKey, object.realmGet$comingsoon(), false);
      String realmGet$generalTheoryId = object.realmGet$generalTheoryId();
      if (realmGet$generalTheoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.generalTheoryIdColumn, objKey, realmGet$generalTheoryId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.generalTheoryIdColumn, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, objKey, object.realmGet$lastSync(), false);
      String realmGet$language = object.realmGet$language();
      if (realmGet$language != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, objKey, false);
      }
    }
  }

  /**
   * Copies a managed SubItem into a new unmanaged one, copying each field. It returns null when
   * currentDepth exceeds maxDepth or the input is null. For example, with maxDepth 0, depth 0 is
   * copied and depth 1 gives null. The cast to RealmObjectProxy means the input must be a managed
   * proxy.
   */
  public static SubItem createDetachedCopy(SubItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SubItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SubItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SubItem) cachedObject.object;
      }
      unmanagedObject = (SubItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The unmanaged SubItem has no proxy state, so these setters act on the plain object, and
    // setting id is allowed here.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$subcategoryId(realmObject.realmGet$subcategoryId());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$isPaid(realmObject.realmGet$isPaid());
    unmanagedObject.realmSet$thumbnailUrl(realmObject.realmGet$thumbnailUrl());
    unmanagedObject.realmSet$videoUrl(realmObject.realmGet$videoUrl());
    unmanagedObject.realmSet$linkVideoUrl(realmObject.realmGet$linkVideoUrl());
    unmanagedObject.realmSet$audioUrl(realmObject.realmGet$audioUrl());
    unmanagedObject.realmSet$subtitlesUrl(realmObject.realmGet$subtitlesUrl());
    unmanagedObject.realmSet$comingsoon(realmObject.realmGet$comingsoon());
    unmanagedObject.realmSet$generalTheoryId(realmObject.realmGet$generalTheoryId());
    unmanagedObject.realmSet$lastSync(realmObject.realmGet$lastSync());
    unmanagedObject.realmSet$language(realmObject.realmGet$language());
    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" for a proxy that is no longer valid, without reading any column.
   * Otherwise it lists every column in schema order, writing null strings as "null". For example:
   * SubItem = proxy[{id:a1},{subcategoryId:null},...,{language:en}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SubItem = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subcategoryId:");
    stringBuilder.append(realmGet$subcategoryId() != null ? realmGet$subcategoryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPaid:");
    stringBuilder.append(realmGet$isPaid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailUrl:");
    stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videoUrl:");
    stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{linkVideoUrl:");
    stringBuilder.append(realmGet$linkVideoUrl() != null ? realmGet$linkVideoUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{audioUrl:");
    stringBuilder.append(realmGet$audioUrl() != null ? realmGet$audioUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitlesUrl:");
    stringBuilder.append(realmGet$subtitlesUrl() != null ? realmGet$subtitlesUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comingsoon:");
    stringBuilder.append(realmGet$comingsoon());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{generalTheoryId:");
    stringBuilder.append(realmGet$generalTheoryId() != null ? realmGet$generalTheoryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastSync:");
    stringBuilder.append(realmGet$lastSync());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{language:");
    stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built only from the realm path, the string d_2.r returns and the row key, and never from
   * column values. The hash therefore stays the same while fields change. Each of these three
   * inputs is also compared in equals, so equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = d_2.r(proxyState);
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its high and low halves. For example, key 5 gives
    // 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they share the realm path, the frozen state, the realm version,
   * the d_2.r string and the row key. Two proxies of the same row from different versions, or one
   * frozen and one live, are therefore not equal. A plain SubItem is never equal to a proxy,
   * because the classes differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    air_com_musclemotion_entities_SubItemRealmProxy aSubItem = (air_com_musclemotion_entities_SubItemRealmProxy)o;

    BaseRealm otherRealm = aSubItem.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = d_2.r(proxyState);
    String otherTableName = d_2.r(aSubItem.proxyState);
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    return proxyState.getRow$realm().getObjectKey() == aSubItem.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Holds the column key for each of the 13 properties, looked up by name in the schema's SubItem
   * entry. Accessors and writers use these keys and never use positions.
   */
  public static final class SubItemColumnInfo extends ColumnInfo {
    public long idColumn;
    public long subcategoryIdColumn;
    public long nameColumn;
    public long isPaidColumn;
    public long thumbnailUrlColumn;
    public long videoUrlColumn;
    public long linkVideoUrlColumn;
    public long audioUrlColumn;
    public long subtitlesUrlColumn;
    public long comingsoonColumn;
    public long generalTheoryIdColumn;
    public long lastSyncColumn;
    public long languageColumn;

    public SubItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 13 matches the number of addColumnDetails calls and the property count given
      // to the schema builder.
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubItem");
      // Both names passed are the same because no column has an alias. The returned key is what
      // every accessor uses for this column.
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.subcategoryIdColumn = addColumnDetails("subcategoryId", "subcategoryId", objectSchemaInfo);
      this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
      this.isPaidColumn = addColumnDetails("isPaid", "isPaid", objectSchemaInfo);
      this.thumbnailUrlColumn = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
      this.videoUrlColumn = addColumnDetails("videoUrl", "videoUrl", objectSchemaInfo);
      this.linkVideoUrlColumn = addColumnDetails("linkVideoUrl", "linkVideoUrl", objectSchemaInfo);
      this.audioUrlColumn = addColumnDetails("audioUrl", "audioUrl", objectSchemaInfo);
      this.subtitlesUrlColumn = addColumnDetails("subtitlesUrl", "subtitlesUrl", objectSchemaInfo);
      this.comingsoonColumn = addColumnDetails("comingsoon", "comingsoon", objectSchemaInfo);
      this.generalTheoryIdColumn = addColumnDetails("generalTheoryId", "generalTheoryId", objectSchemaInfo);
      this.lastSyncColumn = addColumnDetails("lastSync", "lastSync", objectSchemaInfo);
      this.languageColumn = addColumnDetails("language", "language", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst. Both must be SubItemColumnInfo, or the casts throw.
     * A new column must also be added here, or dst keeps a stale key.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final SubItemColumnInfo srcInfo = (SubItemColumnInfo) src;
      final SubItemColumnInfo dstInfo = (SubItemColumnInfo) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.subcategoryIdColumn = srcInfo.subcategoryIdColumn;
      dstInfo.nameColumn = srcInfo.nameColumn;
      dstInfo.isPaidColumn = srcInfo.isPaidColumn;
      dstInfo.thumbnailUrlColumn = srcInfo.thumbnailUrlColumn;
      dstInfo.videoUrlColumn = srcInfo.videoUrlColumn;
      dstInfo.linkVideoUrlColumn = srcInfo.linkVideoUrlColumn;
      dstInfo.audioUrlColumn = srcInfo.audioUrlColumn;
      dstInfo.subtitlesUrlColumn = srcInfo.subtitlesUrlColumn;
      dstInfo.comingsoonColumn = srcInfo.comingsoonColumn;
      dstInfo.generalTheoryIdColumn = srcInfo.generalTheoryIdColumn;
      dstInfo.lastSyncColumn = srcInfo.lastSyncColumn;
      dstInfo.languageColumn = srcInfo.languageColumn;
    }
  }
}
