/*
 * Loads either the exercises or the theory items of a sub-sub-chapter, passes them to the
 * presenter, and forwards favourite toggles to a FavoritePresenter. loadData routes by tab, and
 * exercises come from a single CategoryLoadTask read. Theory first shows any cached items, then
 * decides from their stored sync time and language whether to refresh from the server. A refresh
 * stamps the server timestamp and current language on the items, saves them, records the sync time
 * and shows the fresh items. Errors go to task-specific consumers.
 */
package air.com.musclemotion.model;

import app.rx.tasks.SubSubChapterRetryConsumer;
import app.rx.tasks.CategoryLoadTask;
import app.rx.tasks.SubCategoryDetailLoader;
import app.rx.tasks.SubCategoryDetailSaver;
import app.rx.tasks.TheorySubSubChapterErrorConsumer;
import app.rx.tasks.TheoryErrorConsumer;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubCategoryDetail;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.interfaces.model.ITheorySubSubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TheorySubSubChapterModel extends PullToRefreshModel<ITheorySubSubChapterPA.MA> implements ITheorySubSubChapterMA {

    @Inject public TheoryApiManager apiManager;
    @Inject public DataManager dataManager;

    /**
     * Server timestamp of the latest fetched detail; written in the first server step and read
     * when stamping items and when saving the sync time.
     */
    private long lastSync = 0;
    /**
     * Null when no component was available at construction; volatile, so a value set on one thread
     * is seen by callers on other threads.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public TheorySubSubChapterModel(@NotNull ITheorySubSubChapterPA.MA presenter) {
        super(presenter);
        // If injector() returns null nothing is injected, so apiManager and dataManager stay null;
        // the favourite presenter is built before injection runs.
        AppComponent appComponent = injector();
        if (appComponent != null) {
            favoritePresenter = new FavoritePresenter(appComponent);
            appComponent.inject(this);
        }
    }

    @Override
    public void changeFavorite(boolean useSelection, String categoryId, String nodesId, String tabHorizonId, @NonNull String itemId) {
        // Favourite changes are ignored without notice when no presenter could be built.
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(useSelection, categoryId, nodesId, tabHorizonId, itemId);
        }
    }

    @Override
    public void loadData(String id, String tab, @Nullable String mode) {
        // Only "exercise" and "theory" start a load, and any other tab does nothing; a null tab
        // throws NullPointerException from the string switch.
        switch (tab) {
            case "exercise":
                loadExercises(id, mode);
                break;
            case "theory":
                loadTheory(id, mode);
                break;
        }
    }

    private Observable<Category> getCategory(String id, String mode) {
        return Observable.create(new CategoryLoadTask(mode, id));
    }

    /**
     * CategoryLoadTask runs on io and the result is handled on the main thread; failures go to
     * TheorySubSubChapterErrorConsumer together with the id and mode.
     */
    private void loadExercises(String id, String mode) {
        getCompositeSubscription().add(
                getCategory(id, mode).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processCategory, new TheorySubSubChapterErrorConsumer(this, id, mode)));
    }

    void processCategory(Category category) {
        // A category with a null exercise list is reported through handleError, with its id in the
        // message, instead of reaching the presenter; an empty but non-null list is still passed
        // on.
        RealmList<ExerciseTheory> theories = category.getExercises();
        if (theories == null) {
            handleError(new Throwable(AppHelpers.newStringBuilderOf("There is no exercises in category with id = ")
                    .append(category.getId()).toString()), null);
        } else {
            if (getPresenter() != null) {
                getPresenter().exercisesLoaded(theories);
            }
        }
    }

    private void loadTheory(String id, String mode) {
        getCompositeSubscription().add(
                getSubCategoriesFromDB(id, mode).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<SubCategoryDetail, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(SubCategoryDetail subCategoryDetail) throws Exception {
                                // Cached items are shown right away on the main thread, after the
                                // observeOn above, and then their stored lastSync and language
                                // decide whether a refresh is needed. No cached items forces a
                                // server fetch.
                                if (subCategoryDetail.getItems() != null && subCategoryDetail.getItems().size() > 0) {
                                    TheorySubSubChapterModel.this.onTheoryLoaded(subCategoryDetail.getItems(), id);
                                    return dataManager.isNeedUpdateFromServer("just_video_index/subcategories",
                                            subCategoryDetail.getLastSync(),
                                            subCategoryDetail.getLanguage());
                                } else {
                                    return Observable.just(Boolean.TRUE);
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                            @Override
                            public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                                return Observable.just(Boolean.TRUE);
                            }
                        })
                        .flatMap(new Function<Boolean, ObservableSource<SubCategoryDetail>>() {
                            @Override
                            public ObservableSource<SubCategoryDetail> apply(Boolean isNeedUpdate) throws Exception {
                                // When no refresh is needed, the inner observable completes
                                // without emitting, so the subscriber is not called again and only
                                // the cached items stay shown.
                                if (isNeedUpdate) {
                                    return TheorySubSubChapterModel.this.getSubCategoriesFromServer(id, mode);
                                } else {
                                    return Observable.create(emitter -> {
                                        emitter.onComplete();
                                    });
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subCategoryDetail -> {
                            // Fresh items replace the displayed ones on the main thread; errors
                            // from the server fetch or save go to SubSubChapterRetryConsumer with
                            // the id and mode.
                            onTheoryLoaded(subCategoryDetail.getItems(), id);
                        }, new SubSubChapterRetryConsumer(this, id, mode)));
    }

    private void onTheoryLoaded(List<SubItem> subItems, String parentId) {
        if (getPresenter() != null) {
            getPresenter().theoryItemsLoaded(subItems);
        }
    }

    private Observable<SubCategoryDetail> getSubCategoriesFromDB(String parentId, String mode) {
        return Observable.create(new SubCategoryDetailLoader(mode, parentId));
    }

    private Observable<SubCategoryDetail> getSubCategoriesFromServer(String id, String mode) {
        // TheoryErrorConsumer only observes the error; the same error still flows on to the
        // subscriber's error consumer.
        return apiManager.getSubCategoryById(id, mode).doOnError(new TheoryErrorConsumer(this))
                        .flatMap((Function<SubCategoryDetailResponce, ObservableSource<SubCategoryDetail>>) categories -> {
                            TheorySubSubChapterModel.this.lastSync = categories.getCurrentTimestamp();
                            String lang = dataManager.getLanguage();
                            // Each item and the detail get the server timestamp and current
                            // language, which the next loadTheory passes to
                            // isNeedUpdateFromServer.
                            for (SubItem subItem : categories.getSubCategoryDetail().getItems()) {
                                subItem.setLastSync(lastSync);
                                subItem.setLanguage(lang);
                            }
                            categories.getSubCategoryDetail().setLastSync(lastSync);
                            categories.getSubCategoryDetail().setLanguage(lang);
                            return saveToDB(categories, mode);
                        })
                        .flatMap((Function<SubCategoryDetail, Observable<SubCategoryDetail>>) subCategoryDetail -> {
                            // The sync time is saved under the single shared subcategories key,
                            // whichever id was fetched, and the saved detail is passed on
                            // unchanged.
                            dataManager.saveLastSync("just_video_index/subcategories", lastSync);
                            return Observable.just(subCategoryDetail);
                        });
    }

    /**
     * SubCategoryDetailSaver receives the whole response and the mode, and produces the
     * SubCategoryDetail that the next step emits.
     */
    private Observable<SubCategoryDetail> saveToDB(SubCategoryDetailResponce data, String mode) {
        return Observable.create(new SubCategoryDetailSaver(data, mode));
    }

    // Reloads the theory items; returns null so it can serve as a callback.
    public Object startTheoryLoad(String id, String mode) {
        loadTheory(id, mode);
        return null;
    }

    // Reloads the exercises; returns null so it can serve as a callback.
    public Object startExerciseLoad(String id, String mode) {
        loadExercises(id, mode);
        return null;
    }
}
