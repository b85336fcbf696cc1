/*
 * Standalone contract for a favourites pager page, not based on IBaseVA; its four methods match
 * the signatures in IFavoritesListVA exactly.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFavoritesPagerFragment {

    List<VideoItem> getCachedItemForPlaylist();

    void deleteItems(VideoItem favoriteItem);

    void sectionSelected(Section section);

    void showFavorites(List<VideoItem> videoItems);
}
