/*
 * Supplies BaseAddPlansFragment with an AddMyPlansListAdapter, the plan type "my_plans" and this
 * fragment's tag. Unlike the MM variant, it keeps no set of plan ids and builds the adapter from
 * the items alone.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.IPlansCheckListener;
import air.com.musclemotion.view.adapters.edit.AddMyPlansListAdapter;
import air.com.musclemotion.view.adapters.edit.BaseAddPlansListAdapter;
import air.com.musclemotion.view.fragments.workout.BaseAddPlansFragment;

import java.util.List;

public class AddMyPlansFragment extends BaseAddPlansFragment
{
    @Override
    public String getTagName() {
        return "AddMyPlansFragment";
    }

    @Override
    public BaseAddPlansListAdapter initAdapter(List<PlanEntity> items)
    {
        // eventListener must implement IPlansCheckListener, or the cast throws ClassCastException.
        return new AddMyPlansListAdapter(getContext(), items, (IPlansCheckListener) eventListener);
    }

    @Override public String getPlanType()
    {
        return "my_plans";
    }
}
