/*
 * Declares a theory sub-sub-chapter view on top of pull-to-refresh: display, read and refresh its
 * VideoItem list, and return to an initial state.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface ITheorySubSubChapterVA extends IPullRefreshVA {

    void displayItems(List<VideoItem> items);

    List<VideoItem> getCurrentItems();

    void refreshCurrentItems(List<VideoItem> items);

    void showInitialState();
}
