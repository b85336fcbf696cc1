/*
 * Supplies the two pages of a plan-picking pager. Page 0 shows MM plans and receives the caller's
 * selected plan ids. Page 1 shows the user's own plans. No tab title resources are supplied, and
 * every page title is empty.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.view.adapters.BaseViewPagerAdapter;
import air.com.musclemotion.view.fragments.workout.edit.AddMMPlansFragment;
import air.com.musclemotion.view.fragments.workout.edit.AddMyPlansFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Set;

public class AddPlansPagerAdapter extends BaseViewPagerAdapter {

    public static final int MMPlans = 0;
    public static final int MyPlans = 1;

    /**
     * Stored as passed and handed to the MM plans page each time that page is created.
     */
    private final Set<String> selectedPlans;

    public AddPlansPagerAdapter(FragmentActivity f, Set<String> selectedPlans) {
        super(f);
        this.selectedPlans = selectedPlans;
    }

    @Override
    public final int[] getTabTitles() {
        // An empty array supplies no title resources for the tabs.
        return new int[0];
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case MMPlans:
                return new AddMMPlansFragment(selectedPlans);
            case MyPlans:
                return new AddMyPlansFragment();
        }
        // Positions other than MMPlans and MyPlans throw. getItemCount of 2 keeps the pager within
        // them.
        throw new RuntimeException("not supported position: " + position);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
