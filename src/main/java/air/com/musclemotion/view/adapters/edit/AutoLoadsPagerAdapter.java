/*
 * Hosts two load pages, MM loads at index 0 and the user's loads at index 1. It passes commands
 * from the host to whichever page fragments exist. Each method looks up a fragment with
 * getFragment and skips it when that returns null, so calls made before a page exists do nothing.
 * Fragments are cast to IBaseLoadsAdapterVA for navigation and selection, and to their concrete
 * classes for refreshes.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.view.IBaseLoadsAdapterVA;
import air.com.musclemotion.view.adapters.BaseViewPagerAdapter;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.MMLoadsFragment;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.MyLoadsFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class AutoLoadsPagerAdapter extends BaseViewPagerAdapter {

    public static final int MM_LOADS = 0;
    public static final int MY_LOADS = 1;

    public AutoLoadsPagerAdapter(FragmentActivity f) {
        super(f);

        initiateTabs();
    }

    @Override
    public final int[] getTabTitles() { // used by the parent to fill the tabs
        // The order must match the position constants: the first title for MM_LOADS (0), the
        // second for MY_LOADS (1).
        return new int[]{
                R.string.mm_loads,
                R.string.my_loads
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case MM_LOADS:
                return new MMLoadsFragment();
            case MY_LOADS:
                return new MyLoadsFragment();
        }
        throw new RuntimeException("not supported position: " + position);
    }

    /**
     * Only the page at pagerIndex is told to go back. The loop skips every other index, so an
     * index outside 0 to 1 does nothing.
     */
    public void goBackScreen(int pagerIndex) {
        Fragment f;
        for (int i = 0; i < getItemCount(); i++) {
            if (pagerIndex != i)
                continue;
            f = getFragment(i);
            if (f != null)
                ((IBaseLoadsAdapterVA) f).goBackScreen();
        }
    }

    /**
     * Every page except the one at exceptPagerIndex resets and is told which index was kept. For
     * example, with index 1 only page 0 is reset.
     */
    public void resetSelection(int exceptPagerIndex) {
        Fragment f;
        for (int i = 0; i < getItemCount(); i++) {
            if (exceptPagerIndex == i)
                continue;
            f = getFragment(i);
            if (f != null)
                ((IBaseLoadsAdapterVA) f).resetSelection(exceptPagerIndex);
        }
    }


    /**
     * Unlike the loops above, the index goes straight to getFragment without a range check here.
     */
    public void nextAction(int pagerIndex) {
        Fragment f = getFragment(pagerIndex);
        if (f != null)
            ((IBaseLoadsAdapterVA) f).doNextAction();
    }

    /**
     * Reloads both pages, MM loads first. A page not yet created is skipped.
     */
    public void refreshAdapter() {
        refreshMMLoadsFragment();
        refreshMyLoadsFragment();
    }

    public void refreshMMLoadsFragment() {
        Fragment f = getFragment(MM_LOADS);
        if (f != null)
            ((MMLoadsFragment) f).refreshData();
    }

    public void refreshMyLoadsFragment() {
        Fragment f = getFragment(MY_LOADS);
        if (f != null)
            ((MyLoadsFragment) f).refreshData();
    }

    /**
     * Calls refreshAdapter instead of refreshData on the user's loads page.
     */
    public void refreshMyLoadsFragmentItemsOnly() {
        Fragment f = getFragment(MY_LOADS);
        if (f != null)
            ((MyLoadsFragment) f).refreshAdapter();
    }
}
