/*
 * Backs the favorites screen. On view creation it asks the model for the favorite chapters and the
 * favorites. The loaded list is kept in cachedFavorites and shown, so restoreCachedItems can
 * redraw it without a new request. Item clicks open the player that matches the item's chapter.
 * Unfavoriting asks the server to remove the item and, without waiting, drops it from the list and
 * the view. The chosen chapter is kept to answer which section is current.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFavoritesMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.model.FavoritesModel;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorites screen (drawer item 806): the chapters, the favorites, opening one in its player
 * and taking one off the favorites.
 */
public class FavoritesPresenter extends DrawerBasePresenter implements IFavoritesPA.VA, IFavoritesPA.MA {

    /**
     * Replaced by each load with the very list object the model passed in, so removals here change
     * that list.
     */
    private List<VideoItem> cachedFavorites = new ArrayList<>();
    private List<VideoItem> playlist = new ArrayList<>();
    @Nullable
    private FavoriteChapter currentChapter;

    public FavoritesPresenter(IFavoritesVA view) {
        super(view);
    }

    @Override
    public IBaseMA createModelInstance() {
        return new FavoritesModel(this);
    }

    @Override
    public void onViewCreated() {
        // The chapters need the model and getContext. The favorites request in loadFavorites
        // carries its own model check.
        if (getModel() != null) {
            ((IFavoritesMA) getModel()).loadFavoriteChapters(getContext());
        }
        loadFavorites();
    }

    @Override
    public void loadFavorites() {
        if (getModel() != null) {
            ((IFavoritesMA) getModel()).loadFavorites();
        }
    }

    @Override
    public void restoreCachedItems() {
        if (getView() != null) {
            ((IFavoritesVA) getView()).showItems(cachedFavorites);
        }
    }

    @Override
    public void onFavoritesLoaded(List<VideoItem> favorites) {
        // The reference is stored first so the redraw shows the new list.
        cachedFavorites = favorites;
        restoreCachedItems();
    }

    @Override
    public List<VideoItem> getCachedFavorites() {
        return cachedFavorites;
    }

    @Override
    public void favoriteChaptersLoaded(List<FavoriteChapter> chapters) {
        if (getView() != null) {
            ((IFavoritesVA) getView()).favoriteChaptersLoaded(chapters);
        }
    }

    @Override
    public void setCurrentChapter(@Nullable FavoriteChapter currentFavoriteChapter) {
        currentChapter = currentFavoriteChapter;
    }

    @Nullable
    @Override
    public Section getCurrentFavoriteSection() {
        // Null when no chapter has been chosen, otherwise whatever section the chapter reports as
        // current.
        return currentChapter == null ? null : currentChapter.getCurrentSection();
    }

    @Override
    public void cacheVideosForPlaylist(List<VideoItem> videoItems) {
        playlist = videoItems;
    }

    /**
     * Opens a favorite in the player of its chapter.
     */
    @Override
    public void processItemClick(VideoItem item) {
        if (getView() == null) {
            return;
        }
        // For example, chapter "exercise" opens the exercise screen with the liked video id as its
        // last argument. "theory" or any other chapter opens the theory player with the chapter
        // itself.
        if ("exercise".equals(item.getVideoChapter())) {
            getView().launchIntent(BaseExerciseActivity.prepareIntent(getContext(), item.getId(), item.getSection(),
                    item.getLikedVideoId()), false);
        } else {
            getView().launchIntent(TheoryVideoActivity.prepareIntent(getContext(), item.getId(), item.getSection(),
                    item.getVideoChapter()), false);
        }
    }

    @Override
    public void unfavoriteItem(VideoItem item) {
        // The server removal is requested without waiting for its answer. The local removal below
        // happens regardless, even when no model exists.
        if (getModel() != null) {
            ((IFavoritesMA) getModel()).removeFromFavoritesOnServer(item.getLikedVideoId(), item.getVideoChapter(),
                    item.getSection(), item.getId());
        }
        List<VideoItem> removed = new ArrayList<>();
        removed.add(item);
        removeFavorites(removed);
    }

    @Override
    public void removeFavorites(List<VideoItem> removedVideos) {
        // removeAll matches by equals, so every cached entry equal to a removed item goes. The
        // view is told about each removed item even if the cache did not hold it.
        cachedFavorites.removeAll(removedVideos);
        if (getView() != null) {
            for (VideoItem item : removedVideos) {
                ((IFavoritesVA) getView()).removeFavoriteItem(item);
            }
        }
    }
}
