package air.com.musclemotion.view.adapters;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * A ViewPager2 adapter with one page per tab title, which can hand out its live pages.
 */
public abstract class BaseViewPagerAdapter extends FragmentStateAdapter {

    private final FragmentActivity activity;
    /**
     * Holds the pages: the activity's manager, or the parent fragment's child manager.
     */
    private final FragmentManager pagesManager;
    @StringRes
    private int[] tabTitles;

    public BaseViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        activity = fragmentActivity;
        pagesManager = fragmentActivity.getSupportFragmentManager();
    }

    /**
     * Pages nested in a fragment; it must be attached.
     */
    public BaseViewPagerAdapter(Fragment fragment) {
        super(fragment);
        activity = fragment.requireActivity();
        pagesManager = fragment.getChildFragmentManager();
    }

    public int[] getPageIds() {
        return new int[0];
    }

    /**
     * The string resources of the tabs, in page order.
     */
    public int[] getTabTitles() {
        return getTabTitleIds();
    }

    public int[] getTabTitleIds() {
        return new int[0];
    }

    /**
     * Reads the titles again, for subclasses whose tabs depend on constructor arguments.
     */
    public void initiateTabs() {
        tabTitles = getTabTitles();
    }

    @Override
    public int getItemCount() {
        if (tabTitles == null) initiateTabs();
        return tabTitles.length;
    }

    public CharSequence getPageTitle(int position) {
        if (tabTitles == null) initiateTabs();
        return activity.getString(tabTitles[position]);
    }

    /**
     * The live page at position, or null when the pager has not made it yet. FragmentStateAdapter
     * tags its pages "f" plus the item id.
     */
    @Nullable
    public Fragment getFragment(int position) {
        return pagesManager.findFragmentByTag("f" + getItemId(position));
    }

    public SparseArray<Fragment> getRegisteredFragments() {
        SparseArray<Fragment> fragments = new SparseArray<>();
        for (int i = 0; i < getItemCount(); i++) {
            Fragment fragment = getFragment(i);
            if (fragment != null) fragments.put(i, fragment);
        }
        return fragments;
    }
}
