/*
 * Turns the content stored in Realm into search items and passes search data to the presenter.
 * Subclasses supply the category ids, their titles and the observable that groups items into
 * chapters. loadData, prepareTabsButtons, filterCachedVideos and addAlphabetHeaders each add one
 * Rx chain to the shared composite subscription. Results reach the presenter on the main thread.
 * Four getters each read one Realm table into SearchVideoItems. Static helpers let the consumer
 * and emitter classes drive emitters, filtering and error handling for a given model.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.interfaces.model.ISearchMA;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.rx.tasks.AlphabetHeadersConsumer;
import app.rx.tasks.AlphabetIndexBuilder;
import app.rx.tasks.SearchErrorConsumer;
import app.rx.tasks.SearchErrorHandler;
import app.rx.tasks.SearchErrorLogger;
import app.rx.tasks.SearchResultsConsumer;
import app.rx.tasks.TabsButtonsConsumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Search over the stored content: each category (exercises, muscles, bones and joints, theory)
 * as a chapter of search items, filtered by the typed text, with a letter index.
 */
public abstract class BaseSearchModel extends PullToRefreshModel<ISearchPA.MA> implements ISearchMA {

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    @Inject
    public SharedPreferences preferences;

    @Inject
    public DataManager dataManager;

    @Inject
    public MuscularApiManager muscularApiManager;

    @Inject
    public SkeletalApiManager skeletalApiManager;

    @Inject
    public TheoryApiManager theoryApiManager;

    @Inject
    public ExercisesApiManager exercisesApiManager;

    /**
     * Written only by the static helpers setSearchInProgress and onSearchError; no method of this
     * class reads it.
     */
    private boolean searchInProgress;

    public BaseSearchModel(ISearchPA.MA presenter) {
        super(presenter);
        // Fills the @Inject fields. They are null until this line runs, so code reached from
        // super(presenter) must not use them.
        injector().inject(this);
    }

    public abstract List<Integer> getCategoryIds();

    public abstract Observable<SparseArray<SearchChapter>> collectVideosByCategories();

    public abstract String getCategoryTitle(int categoryId);

    @Override
    public void loadData() {
        getCompositeSubscription().add(collectVideosByCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chapters -> {
                    // The presenter may have detached by the time the chapters arrive on the main
                    // thread; the result is then dropped.
                    if (getPresenter() != null) {
                        ((ISearchPA.VA) getPresenter()).dataLoaded(chapters);
                    }
                }, new SearchErrorConsumer(this)));
    }

    /**
     * One tab button per category; a click selects its tab.
     */
    @Override
    public void prepareTabsButtons(SparseArray<SearchChapter> availableTabs) {
        getCompositeSubscription().add(Observable.fromCallable(() -> {
                    List<FilterSectionsTypeButton> buttons = new ArrayList<>();
                    // With no presenter, tab 0 counts as current, so a button is selected only if
                    // some category id is 0.
                    int currentTab = getPresenter() == null ? 0 : ((ISearchPA.VA) getPresenter()).getCurrentTab();
                    for (Integer categoryId : getCategoryIds()) {
                        // Buttons follow the order of getCategoryIds, and categories with no
                        // chapter in availableTabs are skipped. For example, ids [1, 2, 3] with
                        // chapters only for 1 and 3 give two buttons.
                        if (availableTabs.get(categoryId) == null) {
                            continue;
                        }
                        // The buttons are views, which is why the callable is subscribed on the
                        // main thread below and not on io.
                        FilterSectionsTypeButton button = new FilterSectionsTypeButton(App.getApp(), false);
                        button.setName(getCategoryTitle(categoryId));
                        button.setButtonSelected(categoryId == currentTab);
                        // The presenter is checked when the button is clicked, not when the button
                        // is built.
                        button.setOnClickListener(view -> {
                            if (getPresenter() != null) {
                                ((ISearchPA.VA) getPresenter()).tabClicked(categoryId, button);
                            }
                        });
                        buttons.add(button);
                    }
                    return buttons;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new TabsButtonsConsumer(this), SearchErrorLogger.instance));
    }

    @Override
    public void filterCachedVideos(String filterText, SparseArray<SearchChapter> availableTabs) {
        getCompositeSubscription().add(Observable.fromCallable(() -> {
                    SparseArray<SearchChapter> filtered = new SparseArray<>();
                    for (int i = 0; i < availableTabs.size(); i++) {
                        // Each chapter is cloned before it is filtered. The cached availableTabs
                        // then keep all their items, so a later, shorter text can still match
                        // items that this text removed.
                        SearchChapter chapter = SearchChapter.Factory.cloneSearchChapter(availableTabs.valueAt(i));
                        // A null filter text is treated as the empty string.
                        chapter.filterVideoItems(filterText == null ? "" : filterText);
                        // keyAt returns keys in ascending order, so append always adds at the end
                        // and each chapter keeps its original key.
                        filtered.append(availableTabs.keyAt(i), chapter);
                    }
                    return filtered;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultsConsumer(this), new SearchErrorHandler(this)));
    }

    @Override
    public void changeFavorite(boolean isFavorite, String assetId, String type, String section, @NonNull String itemId) {
        // A new FavoritePresenter is built with this model's injector for each change; this model
        // keeps no reference to it.
        new FavoritePresenter(injector()).changeFavorite(isFavorite, assetId, type, section, itemId);
    }

    @Override
    public void addAlphabetHeaders(List<SearchVideoItem> items) {
        getCompositeSubscription().add(Observable.create(new AlphabetIndexBuilder(items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlphabetHeadersConsumer(this), new SearchErrorHandler(this)));
    }

    /**
     * Common builder for the four category getters. They differ only in the source table, the
     * availability rule, the subType string and searchItemType.
     */
    private static SearchVideoItem searchItem(String id, String title, String thumbUrl, boolean available, String subType, int searchItemType) {
        SearchVideoItem item = new SearchVideoItem(4);
        item.setId(id);
        item.setTitle(title);
        item.setImageUrl(thumbUrl);
        item.setAvailable(available);
        item.setSearchItemType(searchItemType);
        item.setSubType(subType);
        return item;
    }

    public List<SearchVideoItem> getExerciseVideos() {
        // Read once before the query, so every exercise in one call uses the same premium state.
        boolean premium = App.getApp().isPremium();
        List<SearchVideoItem> items = new ArrayList<>();
        Realm realm = RealmHelper.get().getRealm();
        for (ExerciseItem exercise : realm.where(ExerciseItem.class).findAll()) {
            // An exercise is available when the user is premium or the exercise is not paid. For a
            // non-premium user, a paid exercise comes out unavailable.
            items.add(searchItem(exercise.getId(), exercise.getName(), exercise.getThumbnailUrl(),
                    premium || !exercise.isPaid(), "exercise", SearchVideoItem.TYPE_EXERCISE));
        }
        // All values are read through getters inside the loop, before the realm is closed here.
        RealmHelper.get().closeRealm(realm);
        return items;
    }

    public List<SearchVideoItem> getMuscleVideos() {
        List<SearchVideoItem> items = new ArrayList<>();
        Realm realm = RealmHelper.get().getRealm();
        for (MuscleItemCJ muscle : realm.where(MuscleItemCJ.class).findAll()) {
            // Muscle items, like skeletal and theory items, are always marked available, whatever
            // the premium state.
            items.add(searchItem(muscle.getId(), muscle.getName(), muscle.getThumbUrl(), true, "muscular", SearchVideoItem.TYPE_MUSCULAR));
        }
        RealmHelper.get().closeRealm(realm);
        return items;
    }

    public List<SearchVideoItem> getSkeletalVideos() {
        List<SearchVideoItem> items = new ArrayList<>();
        Realm realm = RealmHelper.get().getRealm();
        for (BonesJointsCJ item : realm.where(BonesJointsCJ.class).findAll()) {
            // Unlike the other getters, subType comes from each row's own type, not from a fixed
            // string.
            items.add(searchItem(item.getId(), item.getName(), item.getThumbUrl(), true, item.getType(), SearchVideoItem.TYPE_SKELETAL));
        }
        RealmHelper.get().closeRealm(realm);
        return items;
    }

    public List<SearchVideoItem> getTheoryVideos() {
        List<SearchVideoItem> items = new ArrayList<>();
        Realm realm = RealmHelper.get().getRealm();
        for (SubItem item : realm.where(SubItem.class).findAll()) {
            items.add(searchItem(item.getId(), item.getName(), item.getThumbnailUrl(), true, "theory", SearchVideoItem.TYPE_THEORY));
        }
        RealmHelper.get().closeRealm(realm);
        return items;
    }

    /**
     * The letter index (first) and the items with a header before each letter (second).
     */
    public static class CombinedResult {

        public final List<AlphabetItem> first;
        public final List<SearchVideoItem> second;

        public CombinedResult(List<AlphabetItem> first, List<SearchVideoItem> second) {
            this.first = first;
            this.second = second;
        }
    }

    public static List mergeSearchResults(BaseSearchModel model, List first, List second) {
        // Returns a new list with first's items followed by second's; neither input list is
        // changed.
        List merged = new ArrayList(first);
        merged.addAll(second);
        return merged;
    }

    public static void emitSearchHistory(BaseSearchModel model, ObservableEmitter emitter) {
        // Search history always emits one empty list and then completes.
        emitter.onNext(new ArrayList<>());
        emitter.onComplete();
    }

    public static void emitExercises(BaseSearchModel model, ObservableEmitter emitter) {
        // Emits the whole exercise list once and completes; the Realm read runs on the thread that
        // subscribed.
        emitter.onNext(model.getExerciseVideos());
        emitter.onComplete();
    }

    public static void emitMuscles(BaseSearchModel model, ObservableEmitter emitter) {
        emitter.onNext(model.getMuscleVideos());
        emitter.onComplete();
    }

    public static void onCombinedResult(BaseSearchModel model, CombinedResult result) {
        // Passes a ready result to the same consumer that addAlphabetHeaders uses.
        new AlphabetHeadersConsumer(model).accept(result);
    }

    public static void onExercisesFound(BaseSearchModel model, SparseArray found) {
        new SearchResultsConsumer(model).accept(found);
    }

    public static void onTheoryFound(BaseSearchModel model, SparseArray found) {
        new SearchResultsConsumer(model).accept(found);
    }

    public static void onSearchError(BaseSearchModel model, Throwable throwable) {
        new SearchErrorHandler(model).accept(throwable);
    }

    public static void onSearchError(BaseSearchModel model, boolean inProgress, Throwable throwable) {
        // The flag is stored before the error is passed on.
        model.searchInProgress = inProgress;
        onSearchError(model, throwable);
    }

    public static void onSearchItemsLoaded(BaseSearchModel model, List items) {
        model.addAlphabetHeaders(items);
    }

    public static void setSearchInProgress(BaseSearchModel model, boolean inProgress) {
        model.searchInProgress = inProgress;
    }

    /**
     * The items whose title holds the text, any case.
     */
    public static void emitSearchResults(String text, List items, ObservableEmitter emitter) {
        List<SearchVideoItem> found = new ArrayList<>();
        for (Object object : items) {
            SearchVideoItem item = (SearchVideoItem) object;
            // Null or empty text keeps every item. Otherwise it is a case-insensitive substring
            // match, and items with a null title are dropped. For example, "SQU" matches "Front
            // squat".
            if (TextUtils.isEmpty(text) || (item.getTitle() != null && item.getTitle().toLowerCase().contains(text.toLowerCase()))) {
                found.add(item);
            }
        }
        emitter.onNext(found);
        emitter.onComplete();
    }

    public static void emitExerciseResults(List items, ObservableEmitter emitter) {
        // Null text means every item passes, so each of these four emit*Results helpers re-emits
        // its list unchanged.
        emitSearchResults(null, items, emitter);
    }

    public static void emitMuscleResults(List items, ObservableEmitter emitter) {
        emitSearchResults(null, items, emitter);
    }

    public static void emitBoneResults(List items, ObservableEmitter emitter) {
        emitSearchResults(null, items, emitter);
    }

    public static void emitTheoryResults(List items, ObservableEmitter emitter) {
        emitSearchResults(null, items, emitter);
    }

    public static void emitBonesJoints(BonesJointsCJ item, ObservableEmitter emitter) {
        emitter.onNext(item);
        emitter.onComplete();
    }

    public static void loadSearchItemsFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // copyFromRealm returns detached objects, so the emitted list stays usable after the realm
        // is closed on the next line.
        List<BonesJointsCJ> items = realm.copyFromRealm(realm.where(BonesJointsCJ.class).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(items);
        emitter.onComplete();
    }

    public static void searchInBonesJoints(BonesJointsCJ item, ObservableEmitter emitter, Realm realm) {
        // If no stored row has the item's id, the given item is emitted as is; otherwise a
        // detached copy of the stored row is emitted. The realm belongs to the caller and is not
        // closed here.
        BonesJointsCJ found = realm.where(BonesJointsCJ.class).equalTo("id", item.getId()).findFirst();
        emitter.onNext(found == null ? item : realm.copyFromRealm(found));
        emitter.onComplete();
    }

    /**
     * Each chapter narrowed to the text.
     */
    public static void searchByText(String text, SparseArray chapters, ObservableEmitter emitter) {
        SparseArray<SearchChapter> filtered = new SparseArray<>();
        for (int i = 0; i < chapters.size(); i++) {
            // Cloned as in filterCachedVideos, so the input chapters are left unchanged.
            SearchChapter chapter = SearchChapter.Factory.cloneSearchChapter((SearchChapter) chapters.valueAt(i));
            chapter.filterVideoItems(text == null ? "" : text);
            filtered.append(chapters.keyAt(i), chapter);
        }
        emitter.onNext(filtered);
        emitter.onComplete();
    }

    public static void searchItems(BaseSearchModel model, SparseArray chapters, ObservableEmitter emitter) {
        // Empty text, so the result is a clone of every chapter with the empty filter applied.
        searchByText("", chapters, emitter);
    }

    public static void subscribeSearch(BaseSearchModel model, String text, int kind, ObservableEmitter emitter) {
        // TYPE_EXERCISE searches exercises; any other kind, skeletal and theory included, searches
        // muscles.
        emitSearchResults(text, kind == SearchVideoItem.TYPE_EXERCISE ? model.getExerciseVideos() : model.getMuscleVideos(), emitter);
    }

    public static void onSearchSaveError(Throwable throwable) {
        // Only logs the error; no presenter is told.
        Logger.e(BaseSearchModel.class.getSimpleName(), "onSearchSaveError", throwable);
    }
}
