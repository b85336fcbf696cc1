/*
 * Favourites-list view contract: it receives filter buttons, items to display with a first-visit
 * flag, favourites to show and items to delete. It also selects a Section, clears filter
 * selection, toggles sub-filters, and exposes the current chapter and the playlist cache.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import java.util.List;

public interface IFavoritesListVA extends IBaseVA {

    void buttonsCreated(List<FilterSectionsTypeButton> buttons);

    void deleteItems(VideoItem item);

    void displayItems(List<VideoItem> items, boolean isFirstVisit);

    List<VideoItem> getCachedItemForPlaylist();

    FavoriteChapter getCurrentChapter();

    void sectionSelected(Section section);

    void showFavorites(List<VideoItem> items);

    void unselectFilterButtons();

    void updateSubFiltersVisibility(boolean isVisible);
}
