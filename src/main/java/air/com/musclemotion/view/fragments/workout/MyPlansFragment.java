/*
 * Shows the user's own plans through MyPlansAdapter, with per-row edit, copy and delete actions
 * that end up in the presenter. The presenter also holds which plan row is expanded; the fragment
 * exposes it through getExpandedPlanId and setExpandedPlanId, and onStop clears it along with the
 * adapter's menu animations. Adding or hiding a plan also asks the host activity, which must
 * implement IWorkoutPlansVA, to refresh the clients tab. A delete confirmation restored after
 * recreation takes the plan id from the dialog itself.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyPlansFragmentPA;
import air.com.musclemotion.interfaces.view.IMyPlansFragmentVA;
import air.com.musclemotion.interfaces.view.IWorkoutPlansVA;
import air.com.musclemotion.presenter.MyPlansFragmentPresenter;
import air.com.musclemotion.view.adapters.MyPlansAdapter;
import air.com.musclemotion.view.dialogs.BaseDeleteDialog;
import air.com.musclemotion.view.dialogs.DeletePlanDialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyPlansFragment extends BasePlansFragment implements IMyPlansFragmentVA {

    private MyPlansAdapter adapter;

    @Override
    public String getTagName() {
        return "MyPlansFragment";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MyPlansFragmentPresenter(this);
    }

    /**
     * Rebinds every row without changing the items; onViewCreated must have created the adapter
     * first.
     */
    public void refreshPlans() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) getPresenter()).resetExpandedPlanId();
        }
        if (adapter != null) {
            adapter.clearMenuAnimations();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty_view);

        // Created before the presenter is told the view is ready, since displayPlans and the other
        // view calls use the adapter without a null check.
        adapter = new MyPlansAdapter(getContext(), new ArrayList<PlanEntity>(), this);
        recyclerView.setAdapter(adapter);

        if (getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) getPresenter()).onViewCreated();
        }

        if (savedInstanceState != null) {
            // The plan id comes from the restored dialog, so this fragment keeps no id across
            // recreation.
            BaseDeleteDialog dialog = DeletePlanDialog.get(this);
            if (dialog != null) {
                dialog.setOnClickListener(b ->
                        confirmDeletePlan(this, (DeletePlanDialog) dialog, b));
            }
        }
    }

    @Override
    public void displayEmptyView() {
        showEmptyView();
    }

    @Override
    public void displayPlans(List plans) {
        Logger.d(getClass().getSimpleName(), "displayPlans -> start");
        hideEmptyView();
        recyclerView.setVisibility(android.view.View.VISIBLE);
        adapter.setItems(plans);
    }

    @Override
    public void addNextPageOfPlansLoaded(List plans) {
        adapter.addNextPageOfPlansLoaded(plans);
    }

    @Override
    public void insertNewPlanAndScrollBottom(PlanEntity plan) {
        ((IWorkoutPlansVA) activityListener).refreshMyClientsTab();
        adapter.addPlan(plan);
        // post defers the scroll to a later pass of the main thread's queue, so it runs after the
        // inserted item has been handled by the list.
        recyclerView.post(() -> scrollToBottomAfterInsert(this));

    }

    @Override
    public void collapseMoreView(String planId) {
        adapter.collapseMoreView(planId);
    }

    @Override
    public void hidePlan(String planId) {
        ((IWorkoutPlansVA) activityListener).refreshMyClientsTab();
        // After the plan is hidden, the host's FAB is shown again and the presenter gets the
        // adapter's new item count.
        adapter.hidePlan(planId);
        ((IWorkoutPlansVA) activityListener).makeFabVisible();

        if (getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) getPresenter()).adapterItemsSizeChanged(adapter.getItemCount());
        }
    }

    @Override
    public void onEditIconClicked(String planId, String planName) {
        if (getPresenter() == null) {
            return;
        }
        ((IMyPlansFragmentPA.VA) getPresenter()).onEditIconClicked(planId, planName);
    }

    @Override
    public void onCopyIconClicked(String planId, String planName) {
        if (getPresenter() == null) {
            return;
        }
        ((IMyPlansFragmentPA.VA) getPresenter()).copyPlan(planId, planName);
    }

    @Override
    public void onTrashIconClicked(String planId, String planName) {
        // Deletion waits for the dialog; the confirm callback passes the plan id captured here.
        DeletePlanDialog.show(this, planId, planName,
                b -> confirmDeletePlanById(this, planId, b));
    }

    /**
     * These static helpers take the fragment as a parameter. Both delete paths end in the
     * presenter's deletePlan and do nothing when there is no presenter.
     */
    private static void confirmDeletePlan(MyPlansFragment o, DeletePlanDialog d, Boolean b) {
        if (o.getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) o.getPresenter()).deletePlan(d.getPlanId());
        }
    }

    @Override
    @Nullable
    public String getExpandedPlanId() {
        // Null when there is no presenter, so callers must allow for a missing expanded id.
        return (getPresenter() != null)
                ? ((IMyPlansFragmentPA.VA) getPresenter()).getExpandedPlanId()
                : null;
    }

    @Override
    public void setExpandedPlanId(String planId) {
        if (getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) getPresenter()).setExpandedPlanId(planId);
        }
    }

    @Override
    public void resetExpandedPlanId() {
        if (getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) getPresenter()).resetExpandedPlanId();
        }
    }

    private static void scrollToBottomAfterInsert(MyPlansFragment o) {
        // The item count is read when the posted task runs, after the plan has been added.
        o.recyclerView.smoothScrollToPosition(o.adapter.getItemCount());
    }

    private static void confirmDeletePlanById(MyPlansFragment o, String planId, Boolean confirmed) {
        if (o.getPresenter() != null) {
            ((IMyPlansFragmentPA.VA) o.getPresenter()).deletePlan(planId);
        }
    }
}
