/*
 * Backs a two-page ViewPager: position 0 shows all favorites and position 1 shows favorites
 * grouped by chapter. getItem creates the page fragments, while the other methods reach the
 * fragments already registered with the base adapter through IFavoritesPagerFragment. Tab titles
 * come from getTabTitles in the same order as the position constants.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.view.IFavoritesPagerFragment;
import air.com.musclemotion.view.fragments.FavoritesByCategoryFragment;
import air.com.musclemotion.view.fragments.FavoritesListFragment;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Favorite Section(ViewPager)
 */

public class FavoritesPagerAdapter extends BasePagerAdapter {

    /**
     * Page positions; they must match the title order in getTabTitles.
     */
    public static final int ALL_FAVORITES = 0;
    public static final int BY_CATEGORY = 1;

    private List<FavoriteChapter> favoriteChapters;

    public FavoritesPagerAdapter(Context context, FragmentManager fragmentManager, List<FavoriteChapter> chapters) {
        super(context, fragmentManager);
        this.favoriteChapters = chapters;
        initiateTabs();
    }

    @Override
    public int[] getTabTitles() {
        return new int[]{R.string.drawer_all_favorites, R.string.by_category};
    }

    /**
     * Returns an empty list when the all-or-category page at this position is not registered yet.
     */
    public List<VideoItem> getCachedItemForPlaylist(int position) {
        IFavoritesPagerFragment fragment = (IFavoritesPagerFragment) getRegisteredFragment(position);
        if (fragment != null) {
            return fragment.getCachedItemForPlaylist();
        }
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case ALL_FAVORITES: {
                fragment = new FavoritesListFragment();
                break;
            }
            case BY_CATEGORY: {
                // The cast requires the constructor to be given an ArrayList; any other List type
                // throws ClassCastException here.
                fragment = FavoritesByCategoryFragment.createInstance((ArrayList<FavoriteChapter>) favoriteChapters);
                break;
            }
        }
        return fragment;
    }

    /**
     * Forwards the deletion to the fragments held in the base adapter's registry, so both pages
     * drop the item if they exist.
     */
    public void removeFavoriteItem(VideoItem favoriteItem) {
        SparseArray registeredFragments = getRegisteredFragments();
        for (int i = 0; i < registeredFragments.size(); i++) {
            ((IFavoritesPagerFragment) registeredFragments.get(i)).deleteItems(favoriteItem);
        }
    }

    public void sectionSelected(Section section) {
        // Only the by-category page receives the section; nothing happens if that page is not
        // registered.
        IFavoritesPagerFragment fragment = (IFavoritesPagerFragment) getRegisteredFragment(BY_CATEGORY);
        if (fragment != null) {
            fragment.sectionSelected(section);
        }
    }

    /**
     * Pushes the new favorites list to the registered pages so they refresh together.
     */
    public void setFavoriteItems(List<VideoItem> videoItems) {
        SparseArray registeredFragments = getRegisteredFragments();
        for (int i = 0; i < registeredFragments.size(); i++) {
            ((IFavoritesPagerFragment) registeredFragments.get(i)).showFavorites(videoItems);
        }
    }
}
