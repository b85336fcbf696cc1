/*
 * Builds the exercise screen's pages by loading three lists side by side: body parts, exercises
 * and filters. Each list is fetched from the API only when DataManager says its sync stamp needs
 * an update. In that case the response is stored and the stamp saved; otherwise a DispatchHandler
 * supplies the list. The three results are zipped on the io scheduler and delivered on the main
 * thread, where the presenter is unlocked and given the pages. The Context used by refreshData and
 * by the static error path is set only by loadData.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.interfaces.model.IExercisesScreenMA;
import air.com.musclemotion.interfaces.presenter.IExercisesScreenPA;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FilterDataModel;

import android.content.Context;
import android.content.SharedPreferences;

import app.rx.tasks.ExerciseErrorHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The exercises chapter's data: body parts of the model, all exercises in short and the exercise
 * filters, fetched when their stamps changed and stored. The pages it yields are all exercises,
 * each body part, and the favorites.
 */
public class ExerciseScreenModel extends DrawerModel<IExercisesScreenPA.MA> implements IExercisesScreenMA {

    /**
     * In this class these strings serve only as keys for the sync stamps, passed to
     * isNeedUpdateFromServer and saveLastSync.
     */
    private static final String BODY_PARTS_URL = "video_with_details/body_parts";
    private static final String EXERCISES_URL = "video_with_details/exercises";
    private static final String FILTERS_URL = "video_with_details/filters";

    @Inject
    public SharedPreferences preferences;

    @Inject
    public ExercisesApiManager apiManager;

    @Inject
    public DataManager dataManager;

    @Inject
    public FiltersLoadManager filtersLoadManager;

    /**
     * Stays null until loadData runs; refreshData covers that case by falling back to the
     * application object.
     */
    private Context context;

    public ExerciseScreenModel(IExercisesScreenPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadData(Context context) {
        this.context = context;
        // The UI is locked before the load starts; onExercisesLoaded unlocks it only when a
        // presenter is attached.
        getPresenter().lockUI();
        // zip emits once, after each source has given one list, and it forwards the first error
        // from any source to ExerciseErrorHandler, so one failed request fails the whole load.
        getCompositeSubscription().add(Observable.zip(loadBodyParts(), loadExercises(),
                        loadFilters(), new MultiModelHandler(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExerciseScreenConsumer(this, 0), new ExerciseErrorHandler(this, context)));
    }

    @Override
    public void refreshData() {
        loadData(context == null ? App.getApp() : context);
    }

    /**
     * Drops the stored exercises and body parts, so the next load fetches them again.
     */
    @Override
    public void clearCache() {
        // Setting the stamps to 0 makes isNeedUpdateFromServer report an update for these two
        // keys. The filters stamp is left as it is, and stored rows are not touched here.
        dataManager.saveLastSync(BODY_PARTS_URL, 0);
        dataManager.saveLastSync(EXERCISES_URL, 0);
    }

    private Observable<List> loadBodyParts() {
        return dataManager.isNeedUpdateFromServer(BODY_PARTS_URL).flatMap(needUpdate -> needUpdate
                ? apiManager.getBodyParts().map(response -> {
                    // A missing list is treated as empty, so a null response still clears the
                    // stored body parts below.
                    List<BodyPart> parts = response.getBodyParts() == null ? new ArrayList<>() : response.getBodyParts();
                    Realm realm = RealmHelper.get().getRealm();
                    realm.beginTransaction();
                    // Deleting and then inserting inside one transaction replaces the whole table,
                    // so body parts absent from the response disappear.
                    realm.delete(BodyPart.class);
                    realm.insert(parts);
                    realm.commitTransaction();
                    RealmHelper.get().closeRealm(realm);
                    // The stamp is saved only after the commit. If the request or the write
                    // throws, the stamp is not advanced and the next load fetches again.
                    dataManager.saveLastSync(BODY_PARTS_URL, System.currentTimeMillis());
                    return (List) parts;
                })
                : Observable.create(new DispatchHandler(13)));
    }

    private Observable<List> loadExercises() {
        return dataManager.isNeedUpdateFromServer(EXERCISES_URL).flatMap(needUpdate -> needUpdate
                ? apiManager.getExercises().map(response -> {
                    List<ExerciseItem> exercises = response.getExercises() == null ? new ArrayList<>() : response.getExercises();
                    Realm realm = RealmHelper.get().getRealm();
                    realm.beginTransaction();
                    // Unlike body parts, exercises are merged with insertOrUpdate, so stored rows
                    // missing from the response stay stored.
                    realm.insertOrUpdate(exercises);
                    realm.commitTransaction();
                    RealmHelper.get().closeRealm(realm);
                    dataManager.saveLastSync(EXERCISES_URL, System.currentTimeMillis());
                    return (List) exercises;
                })
                : Observable.create(new DispatchHandler(14)));
    }

    /**
     * The filters, fetched and stored first when their stamp changed, so the pages read them stored.
     */
    private Observable<List> loadFilters() {
        return dataManager.isNeedUpdateFromServer(FILTERS_URL).flatMap(needUpdate -> needUpdate
                ? apiManager.getFilters().map(response -> {
                    // Storing the filters is left to FiltersLoadManager; this method saves no
                    // stamp for FILTERS_URL.
                    FiltersLoadManager.handleFiltersLoaded(filtersLoadManager, response);
                    return (List) response.getFilters();
                })
                : Observable.create(new DispatchHandler(15)));
    }

    public static void loadExercisesFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // copyFromRealm detaches the rows, so the list stays readable after the realm is closed on
        // the next line.
        List<ExerciseItem> exercises = realm.copyFromRealm(realm.where(ExerciseItem.class).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(exercises);
        emitter.onComplete();
    }

    public static void loadFiltersFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        List<AssetsFilter> filters = realm.copyFromRealm(realm.where(AssetsFilter.class).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(filters);
        emitter.onComplete();
    }

    /**
     * The pages: all exercises first, then one per body part, then the favorites.
     */
    public static List<FilterDataModel> combineExerciseLists(ExerciseScreenModel model, List bodyParts, List exercises, List filters) {
        // Example: body parts Chest and Back give four pages: all, Chest, Back, favorites. Every
        // element of bodyParts must be a BodyPart, or the cast throws.
        List<FilterDataModel> pages = new ArrayList<>();
        pages.add(new FilterDataModel("all", App.getApp().getString(R.string.all_exercises), true));
        for (Object object : bodyParts) {
            BodyPart part = (BodyPart) object;
            pages.add(new FilterDataModel(part.getId(), part.getName(), true));
        }
        pages.add(new FilterDataModel("favorites", App.getApp().getString(R.string.drawer_favorites), true));
        return pages;
    }

    public static void onExercisesLoaded(ExerciseScreenModel model, List pages) {
        if (model.getPresenter() != null) {
            model.getPresenter().unlockUI();
            model.getPresenter().dataLoaded(pages);
        }
    }

    public static void onExercisesLoadError(ExerciseScreenModel model, Throwable throwable) {
        // Uses the context saved by the most recent loadData call.
        new ExerciseErrorHandler(model, model.context).accept(throwable);
    }
}
