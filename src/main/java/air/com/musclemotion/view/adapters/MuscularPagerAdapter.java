/*
 * Supplies the three muscle detail tabs to a pager and relays muscle changes, info hiding and
 * action refreshes to the fragments behind them. Positions ORIGIN, ACTIONS and MORE map to fixed
 * fragment types, and getTabTitles lists the titles in the same order.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.view.fragments.MoreFragment;
import air.com.musclemotion.view.fragments.MuscularActionsFragment;
import air.com.musclemotion.view.fragments.OriginInsertionFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MuscularPagerAdapter extends BaseViewPagerAdapter {
    public static final int ORIGIN = 0;
    public static final int ACTIONS = 1;
    public static final int MORE = 2;

    public MuscularPagerAdapter(FragmentActivity activity) {
        super(activity);
        initiateTabs();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case ORIGIN: return new OriginInsertionFragment();
            case ACTIONS: return new MuscularActionsFragment();
            case MORE: return new MoreFragment();
            default:
                // Any position outside 0 to 2 throws, with the position named in the message.
                throw new RuntimeException(AppUtils2.concatWithInt("not supported position: ", position));
        }
    }

    @Override
    public final int[] getTabTitles() {
        // Indexes 0, 1 and 2 stay aligned with ORIGIN, ACTIONS and MORE in createFragment.
        return new int[] { R.string.origin_insertion, R.string.actions, R.string.more };
    }

    public void changeShowingMuscle() {
        for (int i = 0; i < getItemCount(); i++) {
            // Every page is cast to IMuscleChangeListener. Pages for which getFragment returns
            // null are skipped.
            IMuscleChangeListener muscleChangeListener = (IMuscleChangeListener) getFragment(i);
            if (muscleChangeListener != null) {
                muscleChangeListener.muscleChanged();
            }
        }
    }

    public void hideInfoLayout() {
        // Only the page at ORIGIN receives the call, and nothing happens when getFragment returns
        // null.
        OriginInsertionFragment fragment = (OriginInsertionFragment) getFragment(ORIGIN);
        if (fragment != null) {
            fragment.infoLayoutHidden();
        }
    }

    public void refreshActions() {
        // Only the page at ACTIONS is refreshed, and a null result from getFragment is skipped.
        MuscularActionsFragment fragment = (MuscularActionsFragment) getFragment(ACTIONS);
        if (fragment != null) {
            fragment.refreshActions();
        }
    }
}
