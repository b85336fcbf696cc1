/*
 * Two nested contracts for a favourites list: VA takes a chosen Section and lists of VideoItem and
 * exposes the current FavoriteChapter, while MA receives items already sorted together with an
 * isMuscle flag.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFavoritesListPA {

    interface VA extends IBasePA.VA {

        void sectionSelected(Section section);

        FavoriteChapter getCurrentChapter();

        void processVideoItems(List<VideoItem> items);
    }

    interface MA extends IBasePA.MA {

        void itemsSorted(List<VideoItem> items, boolean isMuscle);
    }
}
