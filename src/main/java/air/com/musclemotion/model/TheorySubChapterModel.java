/*
 * Loads one category for a sub-chapter screen and hands it to the presenter. loadSubChapter stores
 * the mode, then getCategory picks a freshness check. With an empty mode it asks the data manager
 * about the shared "just_video_index/categories" key. Otherwise it first reads the local sync
 * record for the mode-specific key and passes that record's last sync time and language to the
 * check. A true answer fetches all categories from the API, saves them to Realm, records the new
 * sync time and picks the requested one; a false answer reads the category from Realm. The mode
 * and lastUpdate fields are shared by all these steps.
 */
package air.com.musclemotion.model;

import app.rx.tasks.CategoryFinder;
import app.rx.tasks.TheorySubChapterErrorHandler;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.LocalUpdate;
import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.interfaces.model.ITheorySubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubChapterPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TheorySubChapterModel extends PullToRefreshModel<ITheorySubChapterPA.MA> implements ITheorySubChapterMA {

    @Inject public TheoryApiManager apiManager;
    @Inject public DataManager dataManager;

    /**
     * Set on each loadSubChapter call and read both when the chain is built and later on the io
     * thread, so a newer call changes what a still-running chain sees.
     */
    private String mode;
    /**
     * Server timestamp of the last non-empty category list, carried from the save step to the
     * sync-time step; it keeps its previous value (0 at first) when the server returns no
     * categories.
     */
    private long lastUpdate = 0;

    public TheorySubChapterModel(@NotNull ITheorySubChapterPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadSubChapter(String stringId, String stringMode) {
        mode = stringMode;

        // The work and the result delivery both stay on io threads, so the presenter callback does
        // not run on the main thread; the subscription is added to the base class's composite
        // subscription.
        getCompositeSubscription().add(
                getCategory(stringId).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(this::processCategory,
                                new TheorySubChapterErrorHandler(this)));
    }

    /**
     * The result is dropped when there is no presenter any more.
     */
    void processCategory(Category category) {
        if (getPresenter() != null) {
            getPresenter().subChapterLoaded(category);
        }
    }

    private Observable<Category> getCategory(String sub) {
        if (TextUtils.isEmpty(mode)) {
            return getCategoryEmptyMode(sub);
        } else {
            return getCategoryByMode(sub);
        }
    }

    private Observable<Category> getCategoryEmptyMode(String sub) {
        return dataManager.isNeedUpdateFromServer("just_video_index/categories")
                           .flatMap(needUpdate -> {
                               if (needUpdate) {
                                   return getCategoryFromServer(sub);
                               } else {
                                   return getCategoryFromDB(sub);
                               }
                           });
    }

    /**
     * Opens a refreshed Realm and looks the category up by id alone when mode is empty, or by
     * section equal to mode plus id otherwise. It emits a copy detached from Realm, so the copy
     * stays usable after the finally block closes the instance.
     */
    private Observable<Category> getCategoryFromDB(String id) {
        return Observable.create(emitter -> {
            Realm realm = AppHelpers.getRefreshedRealm();

            Category realmCategory;
            try {
            Category cachedCategory;
            if (TextUtils.isEmpty(mode)) {
                cachedCategory = AppHelpers.findFirstWhere(realm, Category.class, "id", id);
            } else {
                cachedCategory = (Category) AppHelpers.findFirstByTwo(realm.where(Category.class),
                        "section", mode,
                        "id", id);
            }

            realmCategory = realm.copyFromRealm(cachedCategory);
            } finally {
                RealmHelper.get().closeRealm(realm);
            }
            emitter.onNext(realmCategory);
        });
    }

    private Observable<Category> getCategoryFromServer(String sub) {
        return apiManager.getAllCategories(mode)
                        .flatMap(
                                (Function<CategoriesEntity, ObservableSource<List<Category>>>) entity -> {
                                    // An empty list is passed on without saving and without
                                    // touching lastUpdate, so the sync time saved below is
                                    // whatever lastUpdate held before.
                                    if (entity.getCategories().size() == 0) {
                                        return Observable.just(entity.getCategories());
                                    } else {
                                        lastUpdate = entity.getCurrentTimestamp();
                                        return saveToDB(entity.getCategories());
                                    }
                                })
                        .map((Function<List<Category>, List<Category>>) categories -> {

                            // The sync time goes under the base key when mode is empty and under
                            // the mode key otherwise, the same key that getCategoryByMode reads
                            // its local sync record from.
                            if (TextUtils.isEmpty(mode)) {
                                dataManager.saveLastSync("just_video_index/categories", lastUpdate);
                            } else {
                                dataManager.saveLastSync(getTheoryUrl(), lastUpdate);
                            }
                            return categories;
                        })
                        .flatMap(categories -> Observable.create(new CategoryFinder(categories, sub)));
    }


    /**
     * Stamps each category with the current mode as its section, then calls initPrimaryKey, before
     * anything is written. When a mode is set, every stored category of that section is deleted
     * first, so categories the server no longer returns do not linger; with an empty mode rows are
     * only inserted or updated.
     */
    private Observable<List<Category>> saveToDB(List<Category> data) {
        return Observable.create(e -> {
            for (Category category : data) {
                category.setSection(mode);
                category.initPrimaryKey();
            }
            Realm realm = AppHelpers.beginRealmTransaction();
            if (!TextUtils.isEmpty(mode)) {
                realm.where(Category.class)
                        .equalTo("section", mode)
                        .findAll()
                        .deleteAllFromRealm();
            }
            realm.insertOrUpdate(data);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            e.onNext(data);
            e.onComplete();
        });
    }


    /**
     * Unlike the empty-mode path, the freshness check here gets the stored last sync time and
     * language from the mode-specific record.
     */
    private Observable<Category> getCategoryByMode(String sub) {
        return dataManager.getLocalSync(getTheoryUrl())
                           .flatMap((Function<LocalUpdate, ObservableSource<Boolean>>) localUpdate -> dataManager.isNeedUpdateFromServer(
                                   "just_video_index/categories",
                                   localUpdate.getLastSync(),
                                   localUpdate.getLanguage()))
                           .flatMap(new Function<Boolean, Observable<Category>>() {
                               @Override
                               public Observable<Category> apply(Boolean needUpdate) throws Exception {
                                   if (needUpdate) {
                                       return getCategoryFromServer(sub);
                                   } else {
                                       return getCategoryFromDB(sub);
                                   }
                               }
                           });
    }

    /**
     * For example, mode "anatomy" gives "just_video_index/categories/anatomy".
     */
    private String getTheoryUrl() {
        return AppHelpers.newStringBuilderOf("just_video_index/categories/").append(mode).toString();
    }

}
