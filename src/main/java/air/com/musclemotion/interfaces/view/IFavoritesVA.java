/*
 * Favourites drawer view contract. It receives loaded FavoriteChapter lists, filter buttons, item
 * selection, unfavouriting and removal, and it shows items and sets the current chapter. It caches
 * playlist videos either across all items or per category.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import java.util.List;

public interface IFavoritesVA extends IDrawerBaseVA {

    void favoriteItemSelected(VideoItem favoriteChapterItem);

    void favoriteChaptersLoaded(List<FavoriteChapter> chapters);

    void unfavoriteItem(VideoItem videoItem);

    void filterButtonsCreated(List<FilterSectionsTypeButton> buttonList);

    void updateSubFiltersVisibility(boolean visible);

    void unselectFilterButtons();

    void cacheVideosForPlaylistForAll(List<VideoItem> videoItemList);

    void cacheVideosForPlaylistByCategory(List<VideoItem> videoItemList);

    void removeFavoriteItem(VideoItem videoItem);

    void showItems(List<VideoItem> videoItems);

    void setCurrentChapter(FavoriteChapter chapter);
}
