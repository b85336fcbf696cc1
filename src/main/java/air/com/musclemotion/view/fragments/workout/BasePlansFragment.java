/*
 * Base for plan-list screens: a fixed layout holding a vertical RecyclerView with the app's item
 * decoration. Requests to edit a plan are passed on to the host activity listener.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.interfaces.view.IBasePlansFragmentVA;
import air.com.musclemotion.utils.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasePlansFragment<P extends IBaseWorkoutPlansFragmentPA.VA> extends BaseWorkoutPlansFragment<P> implements IBasePlansFragmentVA {

    public RecyclerView recyclerView;

    @Override
    public void launchEditPlanScreen(String tabName, boolean reverseToReplaceFragment, boolean isMMPlan) {
        // Arguments are passed through unchanged; the listener decides which screen opens.
        activityListener.launchEditPlanScreen(tabName, reverseToReplaceFragment, isMMPlan);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.plans_fragment_layout;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());
    }

}
