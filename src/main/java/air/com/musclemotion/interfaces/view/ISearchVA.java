/*
 * Declares the search view's calls on top of pull-to-refresh: resetting views, enabling search,
 * showing filter tabs and sub-filter visibility, clearing filter selection and showing videos.
 * displayVideos also takes alphabet entries, while refreshCurrentVideos takes items only.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import java.util.List;

public interface ISearchVA extends IPullRefreshVA {

    void returnViewsToInitialState();

    void enableSearchView();

    void displayTabs(List<FilterSectionsTypeButton> buttons);

    void updateSubFiltersVisibility(boolean isEnabled);

    void unselectFilterButtons();

    void displayVideos(List<SearchVideoItem> itemsList, List<AlphabetItem> alphabetItems);

    void refreshCurrentVideos(List<SearchVideoItem> currentItems);
}
