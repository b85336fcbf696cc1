package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.util.SparseArray;

import java.util.List;

/**
 * Search-screen contracts over pull-to-refresh. Results travel as a SparseArray of SearchChapter:
 * VA receives them through dataLoaded, MA through videosFiltered, and MA also exposes the cached
 * array. VA handles search text, tab state, section selection, state restore, the item count and
 * the position of an item. MA receives alphabet headers, filter buttons, sub-filter visibility, an
 * unlock and refreshed items, and it exposes a Context. Both declare onItemClicked and
 * onLikeClicked for SearchVideoItem with identical signatures.
 */
public interface ISearchPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void onItemClicked(SearchVideoItem item);

        void onLikeClicked(SearchVideoItem item);

        int getPositionOfItem(SearchVideoItem item);

        int getItemsCount();

        void sectionSelected(Section section);

        void setTab(int tab);

        void dataLoaded(SparseArray<SearchChapter> sparseArray);

        Section getCurrentFavoriteSection();

        void searchTextChanged(String searchText);

        int getCurrentTab();

        /**
         * This takes the tab index together with the FilterTypeButton that was pressed.
         */
        void tabClicked(int i, FilterTypeButton button);

        void restoreState();
    }

    interface MA extends IPullToRefreshPA.MA {

        void videosFiltered(SparseArray<SearchChapter> array);

        void alphabetHeadersAdded(List<SearchVideoItem> list, List<AlphabetItem> alphabetItems);

        void tabsButtonsCreated(List<FilterSectionsTypeButton> buttons);

        void unlockUI();

        void updateSubFiltersVisibility(boolean show);

        void onItemClicked(SearchVideoItem item);

        void onLikeClicked(SearchVideoItem item);

        SparseArray<SearchChapter> getCachedItems();

        void onItemsRefreshed(List<SearchVideoItem> favoriteVideoItems);

        Context getContext();
    }
}
