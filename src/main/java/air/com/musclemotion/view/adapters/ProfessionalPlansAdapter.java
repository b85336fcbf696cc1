/*
 * Pages the pricing screen between a pro plan fragment and a business plan fragment. Each created
 * fragment that implements IBaseStrengthPricingPlanVA is stored by position, and the getters ask
 * that fragment for the user's current choice. Until a page's fragment exists, the getters return
 * fixed defaults and the log call does nothing.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.interfaces.view.IBaseStrengthPricingPlanVA;
import air.com.musclemotion.view.fragments.BusinessPlanFragment;
import air.com.musclemotion.view.fragments.ProPlanFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;
import java.util.Map;

public class ProfessionalPlansAdapter extends FragmentStateAdapter {

    public static final int PRO_PLAN = 0;
    public static final int BUSINESS_PlAN = 1;

    /**
     * Filled only by createFragment. When a position is created again, its new fragment replaces
     * the earlier entry.
     */
    private Map<Integer, IBaseStrengthPricingPlanVA> fragments = new HashMap<>();

    public ProfessionalPlansAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        switch (position) {
            case PRO_PLAN:
                fragment = ProPlanFragment.createFragment();
                break;
            case BUSINESS_PlAN:
                fragment = BusinessPlanFragment.createFragment();
                break;
            default:
                // Positions outside 0 and 1 get a plain Fragment, which is not stored in the map.
                fragment = new Fragment();
        }

        if (fragment instanceof IBaseStrengthPricingPlanVA) {
            fragments.put(position, (IBaseStrengthPricingPlanVA) fragment);
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so the pager asks only for the pro and business positions.
        return 2;
    }

    public PlanType getSelectedPlanType(int position) {
        // Returned when no fragment is stored for the position.
        PlanType selectedPlanType = PlanType.MONTHLY;

        IBaseStrengthPricingPlanVA fragment = fragments.get(position);
        if (fragment != null) {
            selectedPlanType = fragment.getSelectedPlanType();
        }

        return selectedPlanType;
    }

    public String getSelectedPaidStatus(int position) {
        String type = "indi";

        IBaseStrengthPricingPlanVA fragment = fragments.get(position);
        if (fragment != null) {
            type = fragment.getSelectedPaidStatus();
        }

        return type;
    }

    public void logDefaultSelectedPlanType(int position) {
        IBaseStrengthPricingPlanVA fragment = fragments.get(position);
        if (fragment != null) {
            fragment.logDefaultSelectedPlanType();
        }
    }
}
