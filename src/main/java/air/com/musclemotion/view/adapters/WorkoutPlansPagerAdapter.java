/*
 * Builds the three workout-plan tabs, pairing each tab position with a title and a fragment, and
 * lets callers refresh the clients tab.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.view.IMyClientsFragmentVA;
import air.com.musclemotion.view.fragments.workout.MMPlansFragment;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;
import air.com.musclemotion.view.fragments.workout.MyPlansFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class WorkoutPlansPagerAdapter extends BaseViewPagerAdapter {

    /**
     * These positions must match both the order of getTabTitles and the cases of createFragment.
     */
    public static final int MMPlans = 0;
    public static final int MyPlans = 1;
    public static final int MyClients = 2;

    public WorkoutPlansPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initiateTabs();
    }

    @Override
    public final int[] getTabTitles() {
        return new int[] {
            R.string.mm_plans,
            R.string.my_plans,
            R.string.my_clients,
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(final int position) {
        switch (position) {
            case MMPlans:
                return new MMPlansFragment();

            case MyPlans:
                return new MyPlansFragment();

            case MyClients:
                return new MyClientsFragment();

            // Any other position fails fast; for example, position 3 throws with the message "not
            // supported position: 3".
            default: throw new RuntimeException("not supported position: " + position);
        }
    }

    public void refreshMyClientsTab() {
        // If getFragment returns null, nothing is refreshed. The cast requires the fragment at
        // that position to implement IMyClientsFragmentVA.
        IMyClientsFragmentVA fragment = (IMyClientsFragmentVA) getFragment(MyClients);

        if (fragment != null) {
            fragment.refreshData();
        }
    }

}
