/*
 * Holds a muscle with its id, name, category list and filter ids, persisted in Realm under its id
 * and parsed from JSON by Gson. Two extra fields, content language and last sync time, carry
 * @Expose flags. Those flags keep Gson away from them only under an Expose-aware Gson setup. All
 * public access runs through the realmGet$ and realmSet$ accessors.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.MuscleEJRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MuscleEJ extends RealmObject implements MuscleEJRealmProxyInterface {

    /**
     * Primary key, so Realm holds one MuscleEJ per id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Each CategoryEJ in this list is a Realm object linked from this record.
     */
    @SerializedName("categories")
    private RealmList<CategoryEJ> categories;
    /**
     * The field is named filters but is read from "filter_ids" as a list of RealmString.
     */
    @SerializedName("filter_ids")
    private RealmList<RealmString> filters;
    @SerializedName("content_language")
    @Expose(deserialize = false, serialize = false)
    private String language;
    @SerializedName("last_sync")
    @Expose(deserialize = false, serialize = false)
    private long lastSync;

    /**
     * Context injection runs only for Realm proxy instances.
     */
    public MuscleEJ() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<CategoryEJ> getCategories() {
        return realmGet$categories();
    }

    public RealmList<RealmString> getFilters() {
        return realmGet$filters();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public long getLastSync() {
        return realmGet$lastSync();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setCategories(RealmList<CategoryEJ> categories) {
        realmSet$categories(categories);
    }

    public void setFilters(RealmList<RealmString> filters) {
        realmSet$filters(filters);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public void setLastSync(long lastSync) {
        realmSet$lastSync(lastSync);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public RealmList<CategoryEJ> realmGet$categories() {
        return categories;
    }

    @Override
    public RealmList<RealmString> realmGet$filters() {
        return filters;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public long realmGet$lastSync() {
        return lastSync;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$categories(RealmList<CategoryEJ> categories) {
        this.categories = categories;
    }

    @Override
    public void realmSet$filters(RealmList<RealmString> filters) {
        this.filters = filters;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$lastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
