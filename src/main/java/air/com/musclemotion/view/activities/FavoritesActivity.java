/*
 * Shows the user's favorites as tabbed pages in a ViewPager and passes user actions to a
 * FavoritesPresenter, which calls back through the IFavoritesVA methods. A fresh start asks the
 * presenter for its first load. A recreated screen restores the saved page index and asks the
 * presenter to restore cached items instead. When chapters arrive, the pager adapter is built, the
 * page listener is attached and a FavoritesLoadRunnable is posted. Page 0 hides the filter
 * container, page 1 shows it, and the visible page decides which video list the presenter caches
 * for the playlist.
 */
package air.com.musclemotion.view.activities;

import app.ui.actions.FavoritesLoadRunnable;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.presenter.FavoritesPresenter;
import air.com.musclemotion.view.adapters.FavoritesPagerAdapter;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.SectionsSelectorView;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class FavoritesActivity extends DrawerBaseViewActivity implements IFavoritesVA,
        SectionsSelectorView.ISectionsSelectorStateListener {

    /**
     * Bundle key under which the selected page index survives activity recreation.
     */
    private static final String CURRENT_ITEM_POSITION = "current_item_position";

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LinearLayout filtersLayout;
    /**
     * Marked nullable, so each use checks for null before touching it.
     */
    @Nullable
    private ViewGroup filtersContainer;
    @Nullable
    private SectionsSelectorView sectionsSelector;
    public static final String TAG = FavoritesActivity.class.getSimpleName();
    private FavoritesPagerAdapter adapter;
    /**
     * Index of the visible page. The listener and both cache methods act only on 0 and 1. It
     * starts at 0 unless onCreate restores a saved value.
     */
    private int currentItemPosition;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Reads getCurrentItem inside a posted runnable rather than using position, so the
            // index is taken once the pager has finished the change. A position above 1 leaves
            // filter visibility unchanged but still triggers caching.
            viewPager.post(() -> {
                currentItemPosition = viewPager.getCurrentItem();
                if (currentItemPosition == 0) {
                    updateFilterContainerVisibility(View.GONE);
                } else if (currentItemPosition == 1) {
                    updateFilterContainerVisibility(View.VISIBLE);
                }
                if (getPresenter() != null) {
                    ((IFavoritesPA.VA) getPresenter()).cacheVideosForPlaylist(adapter.getCachedItemForPlaylist(currentItemPosition));
                }
            });
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public IBasePA.VA createPresenter() {
        return new FavoritesPresenter(this);
    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_FAVORITES;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorites;
    }

    @Override
    public void onInitBundle(Bundle bundle) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "my_favorites", TAG);

        // Restored before any adapter exists; the page listener overwrites it on the next page
        // selection.
        if (savedInstanceState != null) {
            currentItemPosition = savedInstanceState.getInt(CURRENT_ITEM_POSITION);
        }

        filtersLayout = findViewById(R.id.filtersLayout);
        filtersContainer = findViewById(R.id.filtersContainer);
        sectionsSelector = findViewById(R.id.sectionsSelector);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // The tabs are linked before the pager has an adapter; they fill in once
        // favoriteChaptersLoaded sets one.
        tabLayout.setupWithViewPager(viewPager);

        if (getPresenter() != null) {
            // Only a first launch triggers a full load; after recreation the presenter rebuilds
            // from its cached items.
            if (savedInstanceState == null) {
                ((IFavoritesPA.VA) getPresenter()).onViewCreated();
            } else {
                ((IFavoritesPA.VA) getPresenter()).restoreCachedItems();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_ITEM_POSITION, currentItemPosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The playlist menu is inflated only when this stored flag is true, which defaults to
        // false.
        if (App.getApp().getPreferences().getBoolean("sp_auth_is_playlist", false)) {
            getMenuInflater().inflate(R.menu.menu_play_list, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void logEventPullToRefresh() {
        super.logEventPullToRefresh(null, "my_favorites", FavoritesActivity.class.getSimpleName());
    }

    @Override
    public void favoriteItemSelected(VideoItem favoriteChapterItem) {
        if (getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).processItemClick(favoriteChapterItem);
        }
    }

    @Override
    public void favoriteChaptersLoaded(List<FavoriteChapter> chapters) {
        adapter = new FavoritesPagerAdapter(this, getSupportFragmentManager(), chapters);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(pageChangeListener);
        // The runnable is queued on the pager's UI thread and runs after this method returns, once
        // the new adapter is in place.
        viewPager.post(new FavoritesLoadRunnable(this));
    }

    @Override
    public void unfavoriteItem(VideoItem videoItem) {
        if (getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).unfavoriteItem(videoItem);
        }
    }

    @Override
    public void sectionSelected(Section selectedSection) {
        // Ignored until favoriteChaptersLoaded has created the adapter.
        if (adapter != null) {
            adapter.sectionSelected(selectedSection);
        }
    }

    @Override
    public void filterButtonsCreated(List<FilterSectionsTypeButton> buttonList) {
        // Old buttons are removed first so repeated calls don't stack duplicates.
        filtersLayout.removeAllViews();
        for (FilterTypeButton button : buttonList) {
            filtersLayout.addView(button);
        }
    }

    @Nullable
    @Override
    public Section getCurrentSection() {
        if (getPresenter() != null) {
            return ((IFavoritesPA.VA) getPresenter()).getCurrentFavoriteSection();
        }
        return null;
    }

    @Override
    public void updateSubFiltersVisibility(boolean visible) {
        if (sectionsSelector != null) {
            if (visible) {
                // Refreshed before it becomes visible, so it never appears showing stale state.
                sectionsSelector.invalidateViews();
            }
            sectionsSelector.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void unselectFilterButtons() {
        for (int i = 0; i < filtersLayout.getChildCount(); i++) {
            // The cast relies on every child having been added by filterButtonsCreated; any other
            // child type would throw ClassCastException.
            FilterTypeButton button = (FilterTypeButton) filtersLayout.getChildAt(i);
            button.setButtonSelected(false);
        }
    }

    @Override
    public void cacheVideosForPlaylistForAll(List<VideoItem> videoItemList) {
        // Only the list that matches the visible page is cached. For example, while page 1 is
        // showing, an all-items list passed here is dropped.
        if (currentItemPosition == 0 && getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).cacheVideosForPlaylist(videoItemList);
        }
    }

    @Override  
    public void cacheVideosForPlaylistByCategory(List<VideoItem> videoItemList) {
        // Counterpart of the method above: the by-category list is cached only while page 1 is
        // visible.
        if (currentItemPosition == 1 && getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).cacheVideosForPlaylist(videoItemList);
        }
    }

    @Override
    public void removeFavoriteItem(VideoItem videoItem) {
        // Ignored until the adapter exists.
        if (adapter != null) {
            adapter.removeFavoriteItem(videoItem);
        }
    }

    @Override
    public void showItems(List<VideoItem> videoItems) {
        // Pager and tabs become visible on every call, even when the adapter is still null and the
        // items are dropped.
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.setFavoriteItems(videoItems);
        }
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_favorites);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void showError(@Nullable AppError error) {
        try {
            // Errors whose message contains "500" are not shown. A null error is skipped, and a
            // null message makes contains throw NullPointerException, which the catch swallows.
            // Any exception from super.showError is swallowed the same way.
            if (error != null && !error.getMessage().contains("500")) {
                super.showError(error);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    public void updateFilterContainerVisibility(int visibility) {
        // No-op when the layout has no filters container.
        if (filtersContainer != null) {
            filtersContainer.setVisibility(visibility);
        }
    }

    @Override
    public void setCurrentChapter(@Nullable FavoriteChapter chapter) {
        if (getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).setCurrentChapter(chapter);
        }
    }
}
