/*
 * Declares a theory sub-chapter view on top of pull-to-refresh: show VideoItem lists and refresh
 * data.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface ITheorySubChapterVA extends IPullRefreshVA {

    void showItems(List<VideoItem> videoItems);

    void refreshData();
}
