/*
 * Search model contract that inherits the pull-to-refresh operations. It builds tab buttons and
 * filters cached videos against a sparse array of chapters keyed by int. It also toggles
 * favourites, loads data and inserts alphabet headers into a list of video items.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.List;

public interface ISearchMA extends IPullToRefreshMA {

    void prepareTabsButtons(SparseArray<SearchChapter> availableTabs);

    void filterCachedVideos(String filterText, SparseArray<SearchChapter> availableTabs);

    /**
     * The button id must not be null; the other ids carry no nullability annotation.
     */
    void changeFavorite(boolean isFavorite, String modelId, String categoryId, String robotId, @NonNull String buttonId);

    void loadData();

    void addAlphabetHeaders(List<SearchVideoItem> items);
}
