/*
 * Holds one long per server content section as a Realm object, read by Gson from a flat JSON
 * object whose keys contain slashes. Every getter and setter forwards to its realmGet$/realmSet$
 * pair, so a managed proxy reads the stored row and an unmanaged instance reads its own fields.
 * There is no primary key, so Realm does not stop several such rows from existing. No method here
 * compares or combines the values; each one is read and written on its own.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ServerUpdateDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ServerUpdateData extends RealmObject implements ServerUpdateDataRealmProxyInterface {
    @SerializedName("books")
    private long books;
    /**
     * Gson sets a primitive long only when its key is present, so if "just_video_index/categories"
     * is missing this field keeps its default of 0. A stored 0 therefore cannot be told apart from
     * a key that was absent.
     */
    @SerializedName("just_video_index/categories")
    private long justVideoIndexCategories;
    @SerializedName("just_video_index/items")
    private long justVideoIndexItems;
    @SerializedName("just_video_index/subcategories")
    private long justVideoIndexSubcategories;
    @SerializedName("muscular/assets")
    private long muscularAssets;
    @SerializedName("muscular/submuscles")
    private long muscularSubmuscles;
    /**
     * Worked case: JSON holding only {"news": 5} yields news = 5, and every other field stays 0.
     */
    @SerializedName("news")
    private long news;
    /**
     * Java names do not always follow the key. "programs/categories" lands in programCategories
     * and "programs/items" in programCategoryItems, so trace a value by its JSON key rather than
     * its field name.
     */
    @SerializedName("programs/categories")
    private long programCategories;
    @SerializedName("programs/items")
    private long programCategoryItems;
    @SerializedName("programs/videos")
    private long programVideos;
    @SerializedName("skeletal/assets")
    private long skeletalAssets;
    @SerializedName("skeletal/bones")
    private long skeletalBones;
    @SerializedName("skeletal/subjoints")
    private long skeletalSubjoints;
    @SerializedName("video_with_details/body_parts")
    private long videoWithDetailsBody_parts;
    @SerializedName("video_with_details/exercises")
    private long videoWithDetailsExercises;
    @SerializedName("video_with_details/filters")
    private long videoWithDetailsFilters;
    @SerializedName("video_with_details/muscles")
    private long videoWithDetailsMuscles;

    /**
     * Realm needs this no-argument constructor, and Gson uses it too, so all seventeen counters
     * start at 0. The instanceof check passes only for Realm's proxy subclass, which must have its
     * object context injected before any realmGet$ call.
     */
    public ServerUpdateData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public getters go through realmGet$ instead of reading the field. On a managed instance they
     * return the stored value, which reading the field directly would not.
     */
    public long getBooks() {
        return realmGet$books();
    }

    public long getJustVideoIndexCategories() {
        return realmGet$justVideoIndexCategories();
    }

    public long getJustVideoIndexItems() {
        return realmGet$justVideoIndexItems();
    }

    public long getJustVideoIndexSubcategories() {
        return realmGet$justVideoIndexSubcategories();
    }

    /**
     * The muscular and skeletal getters forward the same way. Their keys share the "muscular/" and
     * "skeletal/" prefixes, but each value is a separate field.
     */
    public long getMuscularAssets() {
        return realmGet$muscularAssets();
    }

    public long getMuscularSubmuscles() {
        return realmGet$muscularSubmuscles();
    }

    public long getNews() {
        return realmGet$news();
    }

    public long getProgramCategories() {
        return realmGet$programCategories();
    }

    public long getProgramCategoryItems() {
        return realmGet$programCategoryItems();
    }

    public long getProgramVideos() {
        return realmGet$programVideos();
    }

    public long getSkeletalAssets() {
        return realmGet$skeletalAssets();
    }

    public long getSkeletalBones() {
        return realmGet$skeletalBones();
    }

    public long getSkeletalSubjoints() {
        return realmGet$skeletalSubjoints();
    }

    /**
     * Keeps the underscore from the field name, so callers must use this exact spelling.
     */
    public long getVideoWithDetailsBody_parts() {
        return realmGet$videoWithDetailsBody_parts();
    }

    public long getVideoWithDetailsExercises() {
        return realmGet$videoWithDetailsExercises();
    }

    public long getVideoWithDetailsFilters() {
        return realmGet$videoWithDetailsFilters();
    }

    public long getVideoWithDetailsMuscles() {
        return realmGet$videoWithDetailsMuscles();
    }

    /**
     * Setters also forward to realmSet$. On a managed proxy the write needs an open Realm write
     * transaction, while on an unmanaged object it only changes the field.
     */
    public void setBooks(long books) {
        realmSet$books(books);
    }

    public void setJustVideoIndexCategories(long justVideoIndexCategories) {
        realmSet$justVideoIndexCategories(justVideoIndexCategories);
    }

    public void setJustVideoIndexItems(long justVideoIndexItems) {
        realmSet$justVideoIndexItems(justVideoIndexItems);
    }

    public void setJustVideoIndexSubcategories(long justVideoIndexSubcategories) {
        realmSet$justVideoIndexSubcategories(justVideoIndexSubcategories);
    }

    public void setMuscularAssets(long muscularAssets) {
        realmSet$muscularAssets(muscularAssets);
    }

    public void setMuscularSubmuscles(long muscularSubmuscles) {
        realmSet$muscularSubmuscles(muscularSubmuscles);
    }

    public void setNews(long news) {
        realmSet$news(news);
    }

    public void setProgramCategories(long programCategories) {
        realmSet$programCategories(programCategories);
    }

    public void setProgramCategoryItems(long programCategoryItems) {
        realmSet$programCategoryItems(programCategoryItems);
    }

    /**
     * The program setters each touch one value and leave the other two program counters unchanged.
     */
    public void setProgramVideos(long programVideos) {
        realmSet$programVideos(programVideos);
    }

    public void setSkeletalAssets(long skeletalAssets) {
        realmSet$skeletalAssets(skeletalAssets);
    }

    public void setSkeletalBones(long skeletalBones) {
        realmSet$skeletalBones(skeletalBones);
    }

    public void setSkeletalSubjoints(long skeletalSubjoints) {
        realmSet$skeletalSubjoints(skeletalSubjoints);
    }

    /**
     * Like the other setters, this stores the value as given, and a negative number is kept.
     */
    public void setVideoWithDetailsBody_parts(long videoWithDetailsBody_parts) {
        realmSet$videoWithDetailsBody_parts(videoWithDetailsBody_parts);
    }

    public void setVideoWithDetailsExercises(long videoWithDetailsExercises) {
        realmSet$videoWithDetailsExercises(videoWithDetailsExercises);
    }

    public void setVideoWithDetailsFilters(long videoWithDetailsFilters) {
        realmSet$videoWithDetailsFilters(videoWithDetailsFilters);
    }

    public void setVideoWithDetailsMuscles(long videoWithDetailsMuscles) {
        realmSet$videoWithDetailsMuscles(videoWithDetailsMuscles);
    }

    /**
     * Plain field reads that satisfy the generated proxy interface for unmanaged instances; the
     * managed proxy overrides each one.
     */
    @Override
    public long realmGet$books() {
        return this.books;
    }

    @Override
    public long realmGet$justVideoIndexCategories() {
        return this.justVideoIndexCategories;
    }

    @Override
    public long realmGet$justVideoIndexItems() {
        return this.justVideoIndexItems;
    }

    @Override
    public long realmGet$justVideoIndexSubcategories() {
        return this.justVideoIndexSubcategories;
    }

    @Override
    public long realmGet$muscularAssets() {
        return this.muscularAssets;
    }

    @Override
    public long realmGet$muscularSubmuscles() {
        return this.muscularSubmuscles;
    }

    @Override
    public long realmGet$news() {
        return this.news;
    }

    @Override
    public long realmGet$programCategories() {
        return this.programCategories;
    }

    @Override
    public long realmGet$programCategoryItems() {
        return this.programCategoryItems;
    }

    @Override
    public long realmGet$programVideos() {
        return this.programVideos;
    }

    @Override
    public long realmGet$skeletalAssets() {
        return this.skeletalAssets;
    }

    @Override
    public long realmGet$skeletalBones() {
        return this.skeletalBones;
    }

    @Override
    public long realmGet$skeletalSubjoints() {
        return this.skeletalSubjoints;
    }

    /**
     * Reads the underscored field directly; it is one of four "video_with_details/" values stored
     * independently.
     */
    @Override
    public long realmGet$videoWithDetailsBody_parts() {
        return this.videoWithDetailsBody_parts;
    }

    @Override
    public long realmGet$videoWithDetailsExercises() {
        return this.videoWithDetailsExercises;
    }

    @Override
    public long realmGet$videoWithDetailsFilters() {
        return this.videoWithDetailsFilters;
    }

    @Override
    public long realmGet$videoWithDetailsMuscles() {
        return this.videoWithDetailsMuscles;
    }

    /**
     * Plain field writes for unmanaged instances. Nothing is checked, so any long, including
     * negative values, is stored unchanged.
     */
    @Override
    public void realmSet$books(long books) {
        this.books = books;
    }

    @Override
    public void realmSet$justVideoIndexCategories(long justVideoIndexCategories) {
        this.justVideoIndexCategories = justVideoIndexCategories;
    }

    @Override
    public void realmSet$justVideoIndexItems(long justVideoIndexItems) {
        this.justVideoIndexItems = justVideoIndexItems;
    }

    @Override
    public void realmSet$justVideoIndexSubcategories(long justVideoIndexSubcategories) {
        this.justVideoIndexSubcategories = justVideoIndexSubcategories;
    }

    @Override
    public void realmSet$muscularAssets(long muscularAssets) {
        this.muscularAssets = muscularAssets;
    }

    @Override
    public void realmSet$muscularSubmuscles(long muscularSubmuscles) {
        this.muscularSubmuscles = muscularSubmuscles;
    }

    @Override
    public void realmSet$news(long news) {
        this.news = news;
    }

    @Override
    public void realmSet$programCategories(long programCategories) {
        this.programCategories = programCategories;
    }

    @Override
    public void realmSet$programCategoryItems(long programCategoryItems) {
        this.programCategoryItems = programCategoryItems;
    }

    @Override
    public void realmSet$programVideos(long programVideos) {
        this.programVideos = programVideos;
    }

    @Override
    public void realmSet$skeletalAssets(long skeletalAssets) {
        this.skeletalAssets = skeletalAssets;
    }

    @Override
    public void realmSet$skeletalBones(long skeletalBones) {
        this.skeletalBones = skeletalBones;
    }

    @Override
    public void realmSet$skeletalSubjoints(long skeletalSubjoints) {
        this.skeletalSubjoints = skeletalSubjoints;
    }

    /**
     * The video-with-details writers below each set exactly one field, matching their realmGet$
     * readers above.
     */
    @Override
    public void realmSet$videoWithDetailsBody_parts(long videoWithDetailsBody_parts) {
        this.videoWithDetailsBody_parts = videoWithDetailsBody_parts;
    }

    @Override
    public void realmSet$videoWithDetailsExercises(long videoWithDetailsExercises) {
        this.videoWithDetailsExercises = videoWithDetailsExercises;
    }

    @Override
    public void realmSet$videoWithDetailsFilters(long videoWithDetailsFilters) {
        this.videoWithDetailsFilters = videoWithDetailsFilters;
    }

    @Override
    public void realmSet$videoWithDetailsMuscles(long videoWithDetailsMuscles) {
        this.videoWithDetailsMuscles = videoWithDetailsMuscles;
    }
}
