/*
 * Model contract for the exercise thumbnails list: clearing its cache, loading and toggling
 * favorites, and querying, accepting and displaying filters on top of pull-to-refresh.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;

import java.util.List;

public interface IAllExercisesThumbsMA extends IPullToRefreshMA {

    void clearCache();

    void loadFavorites();

    void changeFavorite(boolean arePullToRefreshVisible, String category, String exerciseId, String likeURL, @NonNull String id);

    boolean isFilterSelected(String filter);

    void acceptSubFilters(String from, List<String> ids);

    void displayFilterViews();

    void initFiltersInDatabase();
}
