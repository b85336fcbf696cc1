/*
 * Model calls that process favorite items for a chapter filter, either from a given VideoItem list
 * or with a first-load flag.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFavoritesListMA extends IBaseMA {

    void processVideoItems(List<VideoItem> items, FavoriteChapter currentChapter);

    void processItems(FavoriteChapter filterChapter, boolean isFirstLoad);
}
