/*
 * Shows the user's own workout plans in a list where each row has a MoreView menu with edit, copy
 * and trash actions. Only one plan's menu is meant to be open at a time. The fragment keeps the id
 * of that plan, each row reads it at bind time to set its expanded state, and it is cleared before
 * collapsing. Methods that change a visible row find its holder through the RecyclerView captured
 * on attach, so they leave off-screen rows alone and do nothing before attach. Menu actions and
 * row taps are passed on to the fragment with the plan's id and name.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.view.IMyPlansFragmentVA;
import air.com.musclemotion.view.custom.MoreView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

public class MyPlansAdapter extends PlansAdapter<PlanEntity, MyPlansAdapter.MyPlansViewHolder> {

    private IMyPlansFragmentVA fragment;
    private RecyclerView mRecyclerView;

    public MyPlansAdapter(Context context, List<PlanEntity> items, IMyPlansFragmentVA fragment) {
        super(context, items);
        this.fragment = fragment;
    }

    /**
     * Removes the first plan whose id matches. The loop breaks right after the removal, so the
     * for-each iterator is never advanced over the changed list. If no id matches, nothing changes
     * and no refresh is sent.
     */
    public void hidePlan(String planID) {
        for (PlanEntity item : items) {
            if (item.getId().equals(planID)) {
                items.remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void addPlan(PlanEntity plan) {
        items.add(plan);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Collapses the menu of each row that currently has a bound holder, without animation. Rows
     * with no holder get their state from onBindViewHolder when they are bound later.
     */
    public void clearMenuAnimations() {
        for (int i = 0; i < getItemCount(); i++) {
            if (mRecyclerView != null) {
                MyPlansViewHolder viewHolder = (MyPlansViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    viewHolder.menuView.setExpanded(false);
                }
            }
        }
    }

    /**
     * Clears the fragment's expanded id first, so a later rebind of this row shows it collapsed
     * even if it is off screen now.
     */
    public void collapseMoreView(String planId) {
        fragment.resetExpandedPlanId();
        for (int i = 0; i < getItemCount(); i++) {
            if (items.get(i).getId().equals(planId)) {
                if (mRecyclerView != null) {
                    MyPlansViewHolder viewHolder = (MyPlansViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        viewHolder.menuView.collapseViewsWithAnimation();
                    }
                }
                break;
            }
        }
    }

    @NonNull
    @Override
    public MyPlansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = AppUtils2.inflateLayout(parent, R.layout.my_plans_item_layout, parent, false);
        return new MyPlansViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyPlansViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PlanEntity entity = items.get(position);

        // A row is shown expanded only when its id equals the fragment's expanded id, so a
        // recycled holder never keeps another plan's open state.
        holder.menuView.setExpanded(entity.getId().equals(fragment.getExpandedPlanId()));

        holder.menuView.setMoreViewClickListener(new MoreView.MoreViewClickListener() {
            @Override
            public void onEditIconClicked() {
                hideMenuViews(entity.getId());
                if (fragment != null) {
                    fragment.onEditIconClicked(entity.getId(), entity.getName());
                }
            }

            @Override
            public void onCopyIconClicked() {
                hideMenuViews(entity.getId());
                if (fragment != null) {
                    fragment.onCopyIconClicked(entity.getId(), entity.getName());
                }
            }

            @Override
            public void onTrashIconClicked() {
                hideMenuViews(entity.getId());
                if (fragment != null) {
                    fragment.onTrashIconClicked(entity.getId(), entity.getName());
                }
            }

            @Override
            public void onMenuIconClicked() {
                // Tapping the menu of the row that is already expanded does nothing; otherwise the
                // row animates open and becomes the expanded plan.
                if (fragment != null && !entity.getId().equals(fragment.getExpandedPlanId())) {
                    holder.menuView.expandViewsWithAnimation();
                    fragment.setExpandedPlanId(entity.getId());
                }
            }
        });
        // Replaces the listener set by the base bind, so a row tap opens the plan for editing
        // instead of calling the base adapter's item listener.
        holder.itemView.setOnClickListener(v -> onPlanItemClicked(entity, v));
    }

    private void hideMenuViews(String planId) {
        collapseMoreView(planId);
    }

    private void onPlanItemClicked(PlanEntity item, View view) {
        if (fragment != null) {
            fragment.onEditIconClicked(item.getId(), item.getName());
        }
    }

    public static class MyPlansViewHolder extends PlansViewHolder {
        @BindView(R.id.menuView)
        public MoreView menuView;

        public MyPlansViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
