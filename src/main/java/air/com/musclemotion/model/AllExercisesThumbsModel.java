/*
 * Builds the exercise thumbnails a presenter shows: it reads exercises from Realm, marks each with
 * access and favorite state, and can keep only those that pass the user's selected sub-filters.
 * initFiltersInDatabase fills the in-memory filters list, then builds the buttons and loads the
 * thumbs; acceptSubFilters changes a filter's choice, posts a runnable for it to the main-thread
 * handler and rebuilds the filtered list. Realm work runs on the io scheduler and results reach
 * the presenter on the main thread, with each stream's subscription added to the base composite.
 * The filters list is shared by main-thread code and io-side emitters, and a favorites listener
 * registered at construction leads to loadFavorites.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.SubFilter;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IAllExercisesThumbsMA;
import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.rx.tasks.FilterClickNotifier;
import app.rx.tasks.FiltersLoadedConsumer;
import app.rx.tasks.ThumbsRefreshConsumer;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The exercise thumbnails of a list (all exercises, a muscle's, favorites), narrowed by the
 * selected sub-filters of the stored exercise filters, with their favorite marks.
 */
public class AllExercisesThumbsModel extends PullToRefreshModel<IAllExercisesThumbsPA.MA> implements IAllExercisesThumbsMA {

    @Inject
    public SharedPreferences preferences;

    @Inject
    public FiltersLoadManager filtersLoadManager;

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    /**
     * In-memory copy of the stored filters. It drives the buttons, isFilterSelected,
     * acceptSubFilters and the filter test in collectThumbs; applyFilters replaces its content and
     * clearThumbs empties it.
     */
    private final List<AssetsFilter> filters = new ArrayList<>();
    /**
     * Bound to the main looper, so runnables posted from acceptSubFilters run on the main thread
     * whatever thread called it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // The cache manager holds its listeners by soft reference only; the model keeps this one alive.
    private final ThumbsFavoritesListener favoritesListener = new ThumbsFavoritesListener(this);

    public AllExercisesThumbsModel(IAllExercisesThumbsPA.MA presenter) {
        super(presenter);
        // injector() must be non-null here, because the next line uses the injected cache manager.
        injector().inject(this);
        // getModelName is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set and should return a constant.
        favoritesCacheManager.addFavoritesChangeListener(getModelName(), favoritesListener);
    }

    /**
     * Names this list among the favorites listeners.
     */
    public String getModelName() {
        return "AllExercisesThumbsModel";
    }

    /**
     * Exposes the base composite so code outside the class can tie its subscriptions to this
     * model.
     */
    public CompositeDisposable getDisposables() {
        return getCompositeSubscription();
    }

    /**
     * The exercises of this list; all stored ones here.
     */
    public List<ExerciseItem> loadExerciseItems(Realm realm) {
        // Returns live Realm results that are valid only while realm is open; collectThumbs reads
        // them before closing it. Subclasses can override this to list other exercises.
        return realm.where(ExerciseItem.class).findAll();
    }

    @Override
    public void clearCache() {
        // Runs the subscriber's work on io; completion goes to ModelRunAction on the main thread
        // and any error to handleError.
        getCompositeSubscription().add(Completable.create(new AllExercisesThumbsSubscriber(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelRunAction(this, 1), throwable -> handleError(throwable, null)));
    }

    @Override
    public void initFiltersInDatabase() {
        // The load is started before the stored filters are read, and its result is not subscribed
        // to here.
        filtersLoadManager.loadFilters();
        getCompositeSubscription().add(filtersLoadManager.getFiltersFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    // Order matters: the buttons and the thumbs load both read filters, so it is
                    // replaced first.
                    applyFilters(stored);
                    displayFilterViews();
                    // Calls the private no-argument loadThumbs, not the static overload that takes
                    // an emitter.
                    loadThumbs();
                }, new AllExercisesThumbsConsumer(this, 4)));
    }

    public void applyFilters(List<AssetsFilter> stored) {
        // Clearing then adding keeps the same final list object; for example, 3 stored filters
        // leave exactly those 3, whatever was there before.
        filters.clear();
        filters.addAll(stored);
    }

    private void loadThumbs() {
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<VideoItem>>) new AllExercisesThumbsSubscriber(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllExercisesThumbsConsumer(this, 0), new AllExercisesThumbsConsumer(this, 1)));
    }

    @Override
    public void loadFavorites() {
        // With no presenter, null is passed as the cached items to compare against.
        getCompositeSubscription().add(favoritesCacheManager.collectChangedFavorites(getPresenter() == null ? null : getPresenter().getCachedItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThumbsRefreshConsumer(new ThumbsFavoritesListener(this)), throwable -> handleError(throwable, null)));
    }

    @Override
    public void changeFavorite(boolean isLiked, String likedVideoId, String chapter, String section, @NonNull String id) {
        // Each call builds a new FavoritePresenter from this model's injector and passes the
        // arguments through unchanged.
        new FavoritePresenter(injector()).changeFavorite(isLiked, likedVideoId, chapter, section, id);
    }

    @Override
    public boolean isFilterSelected(String filterId) {
        // The first filter with a matching id decides: it counts as selected when it has at least
        // one selected sub-filter, so a selection of one id gives true and an empty one false. An
        // unknown id gives false.
        for (AssetsFilter filter : filters) {
            if (filter.getId().equals(filterId)) {
                return !filter.getSelectedSubfiltersIDs().isEmpty();
            }
        }
        return false;
    }

    @Override
    public void acceptSubFilters(String filterId, List<String> ids) {
        // The loop does not stop at a match, so every filter with that id takes the ids and has a
        // runnable posted to the main thread.
        for (AssetsFilter filter : filters) {
            if (filter.getId().equals(filterId)) {
                // applySelected runs before the reload below is subscribed, so the reload's filter
                // test already sees the new choice.
                filter.applySelected(ids);
                handler.post(new ApplyFilterRunnable(this, filter, 0));
            }
        }
        // The reload runs even when no filter matched the id, and it uses different consumers from
        // loadThumbs for its value and error.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<VideoItem>>) new AllExercisesThumbsSubscriber(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllExercisesThumbsConsumer(this, 3), new AllExercisesThumbsConsumer(this, 4)));
    }

    /**
     * One button per filter; a click asks for that filter's sub-filters.
     */
    @Override
    public void displayFilterViews() {
        List<FilterTypeButton> buttons = new ArrayList<>();
        for (AssetsFilter filter : filters) {
            // Views are created here, which Android requires on the main thread; when called from
            // initFiltersInDatabase this runs in a main-thread subscriber.
            FilterTypeButton button = new FilterTypeButton(App.getApp(), true, true);
            button.setName(filter.getName());
            // A button shows as selected when its filter has any selected sub-filter, the same
            // rule isFilterSelected uses.
            button.setButtonSelected(!filter.getSelectedSubfiltersIDs().isEmpty());
            // The lambda captures this loop's filter, so each button reports its own filter.
            button.setOnClickListener(view -> new FilterClickNotifier(this, filter).run());
            buttons.add(button);
        }
        new FiltersLoadedConsumer(this).accept(buttons);
    }

    /**
     * Keeps the filter's choice of sub-filters.
     */
    public static void applyFilter(AllExercisesThumbsModel model, AssetsFilter filter) {
        // The write runs on io and its subscription joins the model's composite; success is
        // ignored and errors go to SharedErrorConsumer.
        model.getCompositeSubscription().add(Completable.fromAction(() -> {
                    Realm realm = RealmHelper.get().getRealm();
                    realm.beginTransaction();
                    realm.insertOrUpdate(filter);
                    realm.commitTransaction();
                    RealmHelper.get().closeRealm(realm);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, new SharedErrorConsumer(0)));
    }

    public static void clearThumbs(AllExercisesThumbsModel model, CompletableEmitter emitter) {
        // With filters empty, passesFilters has nothing to reject, so a later filtered build
        // returns every exercise.
        model.filters.clear();
        emitter.onComplete();
    }

    /**
     * The list's exercises with their favorite marks refreshed.
     */
    public static void emitThumbs(AllExercisesThumbsModel model, ObservableEmitter emitter) {
        // Passing false skips the filter test, so every listed exercise is emitted with fresh
        // favorite marks.
        emitter.onNext(model.collectThumbs(false));
        emitter.onComplete();
    }

    /**
     * The list's exercises that pass the selected sub-filters.
     */
    public static void emitExercises(AllExercisesThumbsModel model, ObservableEmitter emitter) {
        // Passing true applies passesFilters, keeping only exercises that pass each filter that
        // has a selection.
        emitter.onNext(model.collectThumbs(true));
        emitter.onComplete();
    }

    private List<VideoItem> collectThumbs(boolean filtered) {
        // Read once per build; the sixth VideoItem argument, premium || !isPaid, is false for a
        // paid exercise when the user is not premium and true otherwise.
        boolean premium = App.getApp().isPremium();
        List<VideoItem> items = new ArrayList<>();
        Realm realm = RealmHelper.get().getRealm();
        // Refreshing brings this Realm up to the latest commit before reading.
        realm.refresh();
        for (ExerciseItem exercise : loadExerciseItems(realm)) {
            if (filtered && !passesFilters(exercise)) {
                continue;
            }
            // The favorite mark is looked up by exercise id, first video and the chapter exercise
            // when the item is built.
            VideoItem item = new VideoItem(exercise.getId(), exercise.getName(), exercise.getTargetMuscle(), "exercise",
                    premium || !exercise.isPaid(), exercise.isComingsoon(), 4, exercise.getThumbnailUrl(),
                    favoritesCacheManager.isInFavorites(exercise.getId(), exercise.getFirstVideo(), "exercise"), exercise.getFirstVideo());
            item.setVideoChapter("exercise");
            items.add(item);
        }
        // Closed only after the loop, since the results of loadExerciseItems are live and are read
        // inside it.
        RealmHelper.get().closeRealm(realm);
        return items;
    }

    private boolean passesFilters(ExerciseItem exercise) {
        // Null tags become an empty list, so the filter check never receives null.
        List<RealmString> tags = exercise.getFilters() == null ? new ArrayList<>() : exercise.getFilters();
        for (AssetsFilter filter : filters) {
            // A filter without a selection is skipped, and the exercise must pass each filter that
            // has one; for example, with A selected and B not, only A's check can reject it.
            if (!filter.getSelectedSubfiltersIDs().isEmpty() && !filter.isAnyFilterAvailableForSelectedSubFilters(tags)) {
                return false;
            }
        }
        return true;
    }

    public static void loadThumbs(AllExercisesThumbsModel model, List exercises, ObservableEmitter emitter) {
        // Builds the filtered list as emitExercises does; the exercises argument is not read.
        emitExercises(model, emitter);
    }

    public static void onThumbsActionCompleted(AllExercisesThumbsModel model) {
        // Tells the presenter the cache was cleared, unless getPresenter() returns null.
        if (model.getPresenter() != null) {
            model.getPresenter().cacheCleared();
        }
    }

    public static void onExercisesLoaded(AllExercisesThumbsModel model, List items) {
        if (model.getPresenter() != null) {
            model.getPresenter().onThumbsLoaded(items);
        }
    }

    public static void onExercisesLoadError(AllExercisesThumbsModel model, Throwable throwable) {
        // Unlike the success callbacks, errors go to handleError without a presenter check.
        model.handleError(throwable, null);
    }

    public static void onSearchResultsLoaded(AllExercisesThumbsModel model, List items) {
        onExercisesLoaded(model, items);
    }

    public static void onFilteredExercisesLoaded(AllExercisesThumbsModel model, List items) {
        onExercisesLoaded(model, items);
    }

    public static void onFilterError(AllExercisesThumbsModel model, Throwable throwable) {
        model.handleError(throwable, null);
    }

    public static void onFilterSaveError(Throwable throwable) {
        // The failure is only logged; the presenter is not told when a filter save fails.
        Logger.e(AllExercisesThumbsModel.class.getSimpleName(), "onFilterSaveError", throwable);
    }

    /**
     * Marks the list again when the favorites change.
     */
    public static class ThumbsFavoritesListener implements FavoritesCacheManager.FavoritesChangeListener {

        public final AllExercisesThumbsModel model;

        public ThumbsFavoritesListener(AllExercisesThumbsModel model) {
            this.model = model;
        }

        @Override
        public void favoritesChanged() {
            // Any favorites change leads to loadFavorites, which builds a new
            // ThumbsFavoritesListener for its consumer.
            model.loadFavorites();
        }
    }
}
