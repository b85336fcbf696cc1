/*
 * Shows one page of plans in a vertical list with even spacing; tapping a plan opens
 * EditClientPlanActivity for that plan and a trainee. The host, reached through eventListener as
 * IAddPlansVA, supplies the trainee id and the plans of the type that each subclass names in
 * getPlanType, and the subclass builds the adapter. No presenter is created for this screen, so
 * the host is the only source of its data.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAddPlansVA;
import air.com.musclemotion.interfaces.view.IBaseAddPlansVA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.view.activities.EditClientPlanActivity;
import air.com.musclemotion.view.adapters.edit.BaseAddPlansListAdapter;
import air.com.musclemotion.view.fragments.BaseActivityListenerFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseAddPlansFragment extends BaseActivityListenerFragment implements IBaseAddPlansVA {
    @Override
    public final IBasePA.VA createPresenter() {
        // No presenter is created for this screen; its data comes only from the host listener.
        return null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.add_plans_pager_fragment;
    }

    public abstract String getPlanType();

    public abstract BaseAddPlansListAdapter initAdapter(List<PlanEntity> plans);

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds margin_s on all four sides of every item, so neighbouring items sit two margins
        // apart. For example, if margin_s is 8px, items are 16px apart and 8px from the list
        // edges.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                // The dimension is read from resources on every offset call instead of being
                // cached.
                int dimensionPixelSize = BaseAddPlansFragment.this.getResources().getDimensionPixelSize(R.dimen.margin_s);
                rect.top  = dimensionPixelSize;
                rect.bottom  = dimensionPixelSize;
                rect.left  = dimensionPixelSize;
                rect.right  = dimensionPixelSize;
            }
        });
        // A missing listener and a null trainee id are handled the same way: an error is logged
        // and the list is left with no adapter.
        String traineeId = this.eventListener != null ? ((IAddPlansVA) this.eventListener).getTraineeId() : null;
        if (traineeId == null) {
            Logger.e("BaseAddPlansFragment", "traineeId == null");
            return;
        }
        // The earlier return ensures eventListener is set here. A null list also leaves the
        // RecyclerView without an adapter, while an empty list is still passed to initAdapter.
        final List<PlanEntity> plans = ((IAddPlansVA) this.eventListener).getPlans(getPlanType());
        if (plans != null) {
            final BaseAddPlansListAdapter initAdapter = initAdapter(plans);
            recyclerView.setAdapter(initAdapter);
            // The lambda captures traineeId from the time the view was created, so every tap uses
            // that id. The activity check skips the launch once the fragment is detached, and the
            // host activity must implement IBaseVA for the cast to succeed.
            initAdapter.setOnPlanClickListener(planId -> {
                if (BaseAddPlansFragment.this.getActivity() != null) {
                    ((IBaseVA) BaseAddPlansFragment.this.getActivity()).launchIntent(EditClientPlanActivity.prepareIntent(BaseAddPlansFragment.this.getActivity(), planId, traineeId), false);
                }
            });
        }
    }
}
