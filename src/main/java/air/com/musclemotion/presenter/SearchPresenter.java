/*
 * Drives a tabbed search screen by passing data back and forth between the view and a search
 * model. onViewCreated asks the model to load data, and the callbacks chain the next steps:
 * dataLoaded asks for tab buttons, tabsButtonsCreated asks for filtering, videosFiltered asks for
 * alphabet headers, and alphabetHeadersAdded shows the result. cachedData holds the full per-tab
 * data and filteredData holds what the current search leaves, both keyed by tab. currentTab picks
 * which chapter every display, section and position query reads. Each step checks that the view or
 * model is still attached and skips its part when either is gone.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISearchMA;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.interfaces.view.ISearchVA;
import air.com.musclemotion.model.SearchModel;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.BoneActivity;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import air.com.musclemotion.view.activities.SkeletalOverviewActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SearchPresenter<VA extends ISearchVA> extends PullToRefreshPresenter implements ISearchPA.MA,
    ISearchPA.VA {
  /**
   * Last query, already lower-cased by searchTextChanged; null means no query has been set yet.
   */
  private String searchText;
  private int currentTab;
  /**
   * Unfiltered chapters per tab, as passed to dataLoaded; filtering always starts again from this
   * set.
   */
  private SparseArray<SearchChapter> cachedData;
  /**
   * Chapters per tab after the current text filter; until the model filters, this is the same
   * array as cachedData.
   */
  private SparseArray<SearchChapter> filteredData;

  public SearchPresenter(@NonNull VA view, int initialTab) {
    super(view);
    currentTab = initialTab;
  }

  @Override
  public void videosFiltered(SparseArray<SearchChapter> array) {
    // Stored before showVideos, which reads the current tab from this field.
    filteredData = array;
    if (getView() != null) {
      ((ISearchVA) getView()).enableSearchView();
    }
    showVideos();
  }

  @Override
  public void alphabetHeadersAdded(List<SearchVideoItem> list, List<AlphabetItem> alphabetItems) {
    if (getView() != null) {
      ((ISearchVA) getView()).displayVideos(list, alphabetItems);
    }
  }

  @Override
  public void sectionSelected(Section section) {
    // Setting the section again only redraws the list when it actually changes, so a repeated tap
    // on the active section does nothing.
    if (filteredData != null) {
      SearchChapter chapter = filteredData.get(currentTab);
      if (chapter.getCurrentSection() != section) {
        filteredData.get(currentTab).setCurrentSection(section);
        showVideos();
      }
    }
  }

  /**
   * Filters the full cached set rather than the last filtered set, so a shorter query can bring
   * back items that a longer one removed.
   */
  private void filterItems() {
    if (getModel() != null) {
      ((ISearchMA) getModel()).filterCachedVideos(searchText, cachedData);
    }
  }

  /**
   * Relies on filteredData already being set and holding a chapter for currentTab; it sends that
   * chapter's items for the current section to the model to get alphabet headers.
   */
  private void showVideos() {
    if (getModel() != null) ((ISearchMA) getModel()).addAlphabetHeaders(filteredData.get(currentTab).getCurrentSearchItems());
  }

  @Override
  public void tabsButtonsCreated(List<FilterSectionsTypeButton> buttons) {
    if (getView() != null) {
      ((ISearchVA) getView()).displayTabs(buttons);
    }
    // Tabs are shown first, and then the first filter pass runs with whatever text is already
    // stored.
    if (getModel() != null) {
      ((ISearchMA) getModel()).filterCachedVideos(searchText, cachedData);
    }
  }

  @Override
  public void unlockUI() {
    if (getView() != null) {
      ((ISearchVA) getView()).unlockUi();
    }
  }

  @Override
  public void setTab(int tab) {
    // Only records the tab; nothing is redrawn here, unlike tabClicked.
    currentTab = tab;
  }

  @Override
  public void onViewCreated() {
    if (getModel() != null) {
      ((ISearchMA) getModel()).loadData();
    }
  }

  @Override
  public void dataLoaded(SparseArray<SearchChapter> sparseArray) {
    // On a reload, the section chosen in the current tab is copied onto the new data, so a refresh
    // keeps the user's section.
    if (filteredData != null) {
      SearchChapter chapter = filteredData.get(currentTab);
      sparseArray.get(currentTab).setCurrentSection(chapter.getCurrentSection());
    }
    // Both references point at the fresh array, so until the model filters again, filtered and
    // cached data are the same.
    this.cachedData = sparseArray;
    this.filteredData = sparseArray;
    if (getModel() != null) {
      ((ISearchMA) getModel()).prepareTabsButtons(cachedData);
    }
  }

  @Override
  public Section getCurrentFavoriteSection() {
    if (filteredData != null) {
      // Returns null before the first load.
      return filteredData.get(currentTab).getCurrentSection();
    }
    return null;
  }

  @Override
  public void updateSubFiltersVisibility(boolean show) {
    if (getView() != null) {
      ((ISearchVA) getView()).updateSubFiltersVisibility(show);
    }
  }

  @Override
  public void searchTextChanged(@Nullable String searchText) {
    // Does nothing when both the old and the new text are null.
    if (this.searchText != null || searchText != null) {
      if (searchText != null) {
        searchText = searchText.toLowerCase();
      }
      // Compares case-insensitively, so going from "Arm" to "ARM" gives "arm" both times and
      // causes no refilter. A change from text to null refilters, because equals(null) is false.
      if (this.searchText == null || !this.searchText.toLowerCase().equals(searchText)) {
        this.searchText = searchText;
        filterItems();
      }
    }
  }

  @Override
  public void onItemClicked(SearchVideoItem item) {
    // Opens a screen according to the item's search type. Types 4 to 9 branch again on the
    // sub-type string, and any other type does nothing.
    if (getView() != null && getContext() != null) {
      String model = null;
      int type = item.getSearchItemType();
      switch (type) {
        case 2:
          ((ISearchVA) getView()).launchIntent(MuscularOverviewActivity.prepareIntent(getContext(), item.getId()), false);
          break;
        case 3:
          // Type 3 opens the bone screen for "bones" and the skeletal overview for "joints". Any
          // other sub-type, or none, opens nothing.
          if (item.getSubType() != null) {
            if (item.getSubType().equals("bones")) {
              ((ISearchVA) getView()).launchIntent(BoneActivity.prepareIntent(getContext(), item.getId()), false);
            } else if (item.getSubType().equals("joints")) {
              ((ISearchVA) getView()).launchIntent(SkeletalOverviewActivity.prepareIntent(getContext(), item.getId()), false);
            }
          }
          break;
        case 1:
          ((ISearchVA) getView()).launchIntent(BaseExerciseActivity.prepareIntent(getContext(), item.getId(), null), false);
          break;
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
          // For these types the sub-type must be non-null, because a switch on a null String
          // throws.
          model = item.getSubType();
          if (getModel() != null) {
            String id;
            String parentId;
            switch (model) {
              case "theory":
                // A theory item is opened by its liked-video id, after cleaning it with
                // clearIdFromTheory.
                id = AppUtils.clearIdFromTheory(item.getLikedVideoId());
                ((ISearchVA) getView()).launchIntent(TheoryVideoActivity.prepareIntent(getContext(), id, item.getSection(), "theory"), false);
                break;

              case "exercise":
                // An exercise item is opened by its own id, cleaned the same way.
                parentId = AppUtils.clearIdFromTheory(item.getId());
                ((ISearchVA) getView()).launchIntent(BaseExerciseActivity.prepareIntent(getContext(), parentId, item.getSection()), false);
                break;
            }
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onLikeClicked(SearchVideoItem item) {
    if (getModel() != null) {
      String mediaName;
      // Theory items use their sub-type as the media name when one is set. All other items use
      // their video chapter.
      if ("theory".equals(item.getVideoChapter()) && item.getSubType() != null) {
        mediaName = item.getSubType();
      } else {
        mediaName = item.getVideoChapter();
      }
      ((ISearchMA) getModel()).changeFavorite(item.isLiked(), item.getLikedVideoId(), mediaName, item.getSection(), AppUtils.clearId(item.getId()));
    }
  }

  @Override
  public SparseArray<SearchChapter> getCachedItems() {
    return cachedData;
  }

  /**
   * Calls after local db synchronization was run
   */
  @Override
  public void syncFinishedSuccessfully() {
    // Resets and locks the view before reloading. The load then passes through dataLoaded and the
    // rest of the chain again.
    if (getView() != null && getModel() != null) {
      ((ISearchVA) getView()).returnViewsToInitialState();
      ((ISearchVA) getView()).lockUi();
      ((ISearchMA) getModel()).loadData();
    }
  }

  @Override
  public void onItemsRefreshed(List<SearchVideoItem> favoriteVideoItems) {
    if (getView() != null) {
      ((ISearchVA) getView()).refreshCurrentVideos(favoriteVideoItems);
    }
  }

  @Override
  public int getCurrentTab() {
    return currentTab;
  }

  @NonNull
  @Override
  public IBaseMA createModelInstance() {
    return createSearchModel();
  }

  @NonNull
  public ISearchMA createSearchModel() {
    return new SearchModel(this);
  }

  @Override
  public void tabClicked(int tab, FilterTypeButton button) {
    if (getView() != null) {
      // The tab is only switched while a view is attached. The filter buttons are cleared before
      // the clicked one is marked, so only one button stays selected.
      currentTab = tab;
      ((ISearchVA) getView()).unselectFilterButtons();
      button.setButtonSelected(true);
      showVideos();
    }
  }

  @Override
  public void restoreState() {
    // Rebuilds tab buttons from the filtered data, which leads on to tabsButtonsCreated and a new
    // filter pass.
    if(getModel() != null) {
      ((ISearchMA) getModel()).prepareTabsButtons(filteredData);
    }
  }

  @Override
  public Context getContext() {
    return super.getContext();
  }

  /**
   * The item's place in the current tab's list, -1 when it is not there.
   */
  @Override
  public int getPositionOfItem(SearchVideoItem item) {
    // Gives -1 both before data loads and when the current tab has no chapter.
    return filteredData == null || filteredData.get(currentTab) == null
        ? -1 : filteredData.get(currentTab).getCurrentSearchItems().indexOf(item);
  }

  /**
   * How many items the current tab shows.
   */
  @Override
  public int getItemsCount() {
    // Gives 0 under the same conditions in which getPositionOfItem gives -1.
    return filteredData == null || filteredData.get(currentTab) == null
        ? 0 : filteredData.get(currentTab).getCurrentSearchItems().size();
  }
}
