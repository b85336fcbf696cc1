/*
 * Turns the loaded exercises or theory sub-items of a theory sub-sub-chapter into video items and
 * shows them. The model reports through exercisesLoaded or theoryItemsLoaded. Each stores its list
 * in a field and starts an Rx chain: a TheorySubSubChapterSubscriber feeds Observable.create, the
 * list passes the favorites collector on an IO thread, and TheorySubSubChapterCallback handles the
 * result on the main thread. The static loadChapters and loadItems read those fields and emit one
 * list, then complete. Like clicks go to the model with the item's current liked state.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ITheorySubSubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubSubChapterVA;
import air.com.musclemotion.model.TheorySubSubChapterModel;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import app.presenter.helpers.TheoryFavoritesListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A theory sub-sub-chapter: its exercises or its theory videos as video items, marked as
 * favorites while the favorites change.
 */
public class TheorySubSubChapterPresenter extends PullToRefreshPresenter
        implements ITheorySubSubChapterPA.VA, ITheorySubSubChapterPA.MA {

    @Inject
    public SharedPreferences preferences;

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    /**
     * Marks the shown items as favorites.
     */
    public FavoritesCacheManager favoritesCollector;

    /**
     * Null until the first exercisesLoaded; in that case loadChapters emits an empty list.
     */
    @Nullable
    private List<ExerciseTheory> exercises;
    @Nullable
    private List<SubItem> theoryItems;

    public TheorySubSubChapterPresenter(ITheorySubSubChapterVA view) {
        super(view);
        // Injection has to come first, because the next two lines read the injected
        // favoritesCacheManager.
        injector().inject(this);
        favoritesCollector = favoritesCacheManager;
        // The listener is registered under this class's simple name.
        favoritesCacheManager.addFavoritesChangeListener(TheorySubSubChapterPresenter.class.getSimpleName(),
                new TheoryFavoritesListener(this));
    }

    @Override
    public IBaseMA createModelInstance() {
        return new TheorySubSubChapterModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void loadData(String chapterId, String type, @Nullable String mode) {
        if (getModel() != null) {
            ((ITheorySubSubChapterMA) getModel()).loadData(chapterId, type, mode);
        }
    }

    @Override
    public void exercisesLoaded(List<ExerciseTheory> exercises) {
        this.exercises = exercises;
        // The collector's emitted values are discarded and the built list is passed on instead,
        // once per collector emission. If the collector emits nothing, nothing is displayed and
        // unlockUi is not called. Any error goes to onContentError.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<VideoItem>>) new TheorySubSubChapterSubscriber(this, 0))
                .flatMap(items -> favoritesCollector.collectChangedFavorites(items).map(changed -> items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TheorySubSubChapterCallback(this, 0), this::onContentError));
    }

    @Override
    public void theoryItemsLoaded(List<SubItem> items) {
        this.theoryItems = items;
        // The same chain as exercisesLoaded, built with 1 instead of 0 for both the subscriber and
        // the callback.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<VideoItem>>) new TheorySubSubChapterSubscriber(this, 1))
                .flatMap(videoItems -> favoritesCollector.collectChangedFavorites(videoItems).map(changed -> videoItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TheorySubSubChapterCallback(this, 1), this::onContentError));
    }

    @Override
    public void onLikeClicked(VideoItem item) {
        // The item's current liked state is passed, and the model turns it into an add or a
        // remove.
        if (getModel() != null) {
            ((ITheorySubSubChapterMA) getModel()).changeFavorite(item.isLiked(), item.getLikedVideoId(),
                    item.getVideoChapter(), item.getSection(), item.getId());
        }
    }

    /**
     * The exercises as video items; paid ones are open to premium users only.
     */
    public static void loadChapters(TheorySubSubChapterPresenter presenter, ObservableEmitter emitter) {
        // Example: a non-premium user sees a paid exercise as not open and a free one as open; for
        // a premium user every exercise is open.
        boolean premium = App.getApp().isPremium();
        List<VideoItem> items = new ArrayList<>();
        if (presenter.exercises != null) {
            for (ExerciseTheory exercise : presenter.exercises) {
                VideoItem item = new VideoItem(exercise.getId(), exercise.getName(), "", "exercise",
                        premium || !exercise.isPaid(), 4, exercise.getThumbUrl());
                item.setVideoChapter("exercise");
                item.setSubType("exercise");
                item.setComingsoon(exercise.isComingsoon());
                items.add(item);
            }
        }
        emitter.onNext(items);
        emitter.onComplete();
    }

    /**
     * The theory videos as video items.
     */
    public static void loadItems(TheorySubSubChapterPresenter presenter, ObservableEmitter emitter) {
        List<VideoItem> items = new ArrayList<>();
        if (presenter.theoryItems != null) {
            for (SubItem subItem : presenter.theoryItems) {
                // Theory items are always marked open, whatever the premium state.
                VideoItem item = new VideoItem(subItem.getId(), subItem.getName(), "", "theory", true,
                        false, 4, subItem.getThumbnailUrl(), false, subItem.getId());
                item.setVideoChapter("theory");
                item.setSubType("theory");
                item.setAssetUrl(subItem.getVideoUrl());
                item.setAudioUrl(subItem.getAudioUrl());
                item.setSubtitlesUrl(subItem.getSubtitlesUrl());
                item.setVideoData(new VideoData(subItem.getVideoUrl(), subItem.getId(), subItem.getAudioUrl(), subItem.getSubcategoryId(), subItem.getSubtitlesUrl()));
                items.add(item);
            }
        }
        emitter.onNext(items);
        emitter.onComplete();
    }

    /**
     * Exercise and theory results are shown the same way.
     */
    public static void onChaptersLoaded(TheorySubSubChapterPresenter presenter, List items) {
        onItemsLoaded(presenter, items);
    }

    public static void onItemsLoaded(TheorySubSubChapterPresenter presenter, List items) {
        // The view is unlocked before the items are drawn; if the view is gone, both steps are
        // skipped.
        if (presenter.getView() != null) {
            ((ITheorySubSubChapterVA) presenter.getView()).unlockUi();
            ((ITheorySubSubChapterVA) presenter.getView()).displayItems(items);
        }
    }

    public static void handleContentError(Throwable throwable) {
        Logger.e(TheorySubSubChapterPresenter.class.getSimpleName(), "content", throwable);
    }

    private void onContentError(Throwable throwable) {
        // The view is unlocked on failure too, so a failed load does not leave the screen locked.
        handleContentError(throwable);
        if (getView() != null) {
            ((ITheorySubSubChapterVA) getView()).unlockUi();
        }
    }

    /**
     * Only logs, under the "favorites" tag.
     */
    public static void handleFavoriteError(Throwable throwable) {
        Logger.e(TheorySubSubChapterPresenter.class.getSimpleName(), "favorites", throwable);
    }
}
