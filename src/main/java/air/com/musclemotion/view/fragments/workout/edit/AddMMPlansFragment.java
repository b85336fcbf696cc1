/*
 * Supplies BaseAddPlansFragment with the adapter, the plan type "mm_plans" and the tag for this
 * add-plans list. The set of plan ids given to the constructor is kept and handed to the adapter
 * when the base class asks for one.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.IPlansCheckListener;
import air.com.musclemotion.view.adapters.edit.AddMMPlansListAdapter;
import air.com.musclemotion.view.adapters.edit.BaseAddPlansListAdapter;
import air.com.musclemotion.view.fragments.workout.BaseAddPlansFragment;

import java.util.List;
import java.util.Set;

public class AddMMPlansFragment extends BaseAddPlansFragment
{
    /**
     * Ids passed straight to AddMMPlansListAdapter in initAdapter.
     */
    public Set<String> mmPlanIds;

    public AddMMPlansFragment(Set<String> mmPlanIds) {
        super();
        this.mmPlanIds = mmPlanIds;
    }

    @Override public BaseAddPlansListAdapter initAdapter(List<PlanEntity> items)
    {
        // eventListener is cast to IPlansCheckListener, so whatever it holds must implement that
        // interface or this throws ClassCastException.
        return new AddMMPlansListAdapter(getActivity(),items, (IPlansCheckListener) eventListener,mmPlanIds);
    }

    @Override public String getPlanType() {
        return "mm_plans";
    }

    @Override
    public String getTagName() {
        return "AddMMPlansFragment";
    }
}
