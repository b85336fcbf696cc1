/*
 * Declares realmGet$ and realmSet$ pairs for seventeen fields, each a primitive long. Every getter
 * has a setter of the same name, listed in the same order, and a managed object reads and writes
 * each field through its pair. Because no field is boxed, none of them can hold null.
 */
package io.realm;

/**
 * Realm-generated interface: the realmGet$/realmSet$ accessors of
 * {@code air.com.musclemotion.entities.response.ServerUpdateData}.
 */
public interface ServerUpdateDataRealmProxyInterface {

    /**
     * All seventeen getters return primitive long. A field never written reads as 0 rather than
     * null.
     */
    public long realmGet$books();

    public long realmGet$justVideoIndexCategories();

    public long realmGet$justVideoIndexItems();

    public long realmGet$justVideoIndexSubcategories();

    public long realmGet$muscularAssets();

    public long realmGet$muscularSubmuscles();

    public long realmGet$news();

    public long realmGet$programCategories();

    public long realmGet$programCategoryItems();

    public long realmGet$programVideos();

    public long realmGet$skeletalAssets();

    public long realmGet$skeletalBones();

    public long realmGet$skeletalSubjoints();

    /**
     * The underscore in Body_parts is part of the field name, so both this getter and its setter
     * keep it exactly.
     */
    public long realmGet$videoWithDetailsBody_parts();

    public long realmGet$videoWithDetailsExercises();

    public long realmGet$videoWithDetailsFilters();

    public long realmGet$videoWithDetailsMuscles();

    /**
     * The setters start here and follow the getters' order, one per field. Each takes a primitive
     * long.
     */
    public void realmSet$books(long value);

    public void realmSet$justVideoIndexCategories(long value);

    public void realmSet$justVideoIndexItems(long value);

    public void realmSet$justVideoIndexSubcategories(long value);

    public void realmSet$muscularAssets(long value);

    public void realmSet$muscularSubmuscles(long value);

    public void realmSet$news(long value);

    public void realmSet$programCategories(long value);

    public void realmSet$programCategoryItems(long value);

    public void realmSet$programVideos(long value);

    public void realmSet$skeletalAssets(long value);

    public void realmSet$skeletalBones(long value);

    public void realmSet$skeletalSubjoints(long value);

    public void realmSet$videoWithDetailsBody_parts(long value);

    public void realmSet$videoWithDetailsExercises(long value);

    public void realmSet$videoWithDetailsFilters(long value);

    public void realmSet$videoWithDetailsMuscles(long value);
}
