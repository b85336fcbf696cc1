/*
 * Shows a trainee's plans in one list, building an MM-plan row or a my-plan row from each plan's
 * type string. Each bind first runs the parent's binding and then attaches a row click. For the
 * two known types it also wires the row's more-menu so that edit and trash go to the
 * OnItemSelectListener, and MM rows also get a lock view driven by the premium flag. When that
 * listener is null, every callback is dropped.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.view.activities.ClickRouter;
import air.com.musclemotion.view.adapters.MMPlansAdapter;
import air.com.musclemotion.view.adapters.MyPlansAdapter;
import air.com.musclemotion.view.adapters.PlansAdapter;
import air.com.musclemotion.view.custom.MoreView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

public class TraineePlansAdapter extends PlansAdapter<PlanEntity, PlansAdapter.PlansViewHolder> {

    private OnItemSelectListener onItemSelectListener;
    /**
     * Read once from the app's premium state in the constructor, so a later change is seen only by
     * a new adapter.
     */
    private boolean isPaid;
    private static final int MM_PLAN = 1;
    private static final int MY_PLAN = 2;

    public TraineePlansAdapter(Context context, OnItemSelectListener onItemSelectListener) {
        super(context);
        this.onItemSelectListener = onItemSelectListener;
        isPaid = App.getApp().isPremium();
    }

    @Override
    public int getItemViewType(int position) {
        PlanEntity plan = items.get(position);
        // Must map type strings the same way onBindViewHolder does, since it casts holders on
        // those strings; e.g. a "mm_plans" plan gets MM_PLAN here, so onCreateViewHolder built the
        // MMViewHolder that the cast expects.
        if ("mm_plans".equals(plan.getType())) {
            return MM_PLAN;
        } else if ("my_plans".equals(plan.getType())) {
            return MY_PLAN;
        }
        // Other type strings fall back to the parent's view type, for which onCreateViewHolder
        // builds a plain MyViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PlansViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PlanEntity plan = items.get(position);
        // A fresh listener is set on every bind, so a recycled row reports the plan it now shows
        // and not an earlier one.
        holder.itemView.setOnClickListener(new ClickRouter(5, this, plan));
        if ("mm_plans".equals(plan.getType())) {
            MMViewHolder mmHolder = (MMViewHolder) holder;
            mmHolder.showPlan(plan);
            // Copy and menu taps are ignored; the holder constructors already limit the menu to
            // trash and edit.
            mmHolder.menuView.setMoreViewClickListener(new MoreView.MoreViewClickListener() {
                @Override
                public void onEditIconClicked() {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onEditSelected(plan);
                    }
                }
                @Override
                public void onTrashIconClicked() {
                    onDeletePlanClicked(plan);
                }
                @Override
                public void onCopyIconClicked() {
                    // do nothing
                }
                @Override
                public void onMenuIconClicked() {
                    // do nothing
                }
            });
            // The context given to the constructor must be an Activity, or this cast fails for
            // each MM row.
            configLockView((Activity) context, plan, mmHolder, isPaid);
        } else if ("my_plans".equals(plan.getType())) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.menuView.setMoreViewClickListener(new MoreView.MoreViewClickListener() {
                @Override
                public void onEditIconClicked() {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onEditSelected(plan);
                    }
                }
                @Override
                public void onTrashIconClicked() {
                    onDeletePlanClicked(plan);
                }
                @Override
                public void onCopyIconClicked() {
                    // do nothing
                }
                @Override
                public void onMenuIconClicked() {
                    // do nothing
                }
            });
        }
    }

    @NonNull
    @Override
    public PlansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MM_PLAN) {
            return new MMViewHolder(AppUtils2.inflateLayout(parent, R.layout.trainee_mm_plans_item, parent, false));
        } else if (viewType == MY_PLAN) {
            return new MyViewHolder(AppUtils2.inflateLayout(parent, R.layout.my_plans_item_layout, parent, false));
        }
        // Any other view type, including whatever the parent's getItemViewType returns, also gets
        // a MyViewHolder on the my-plans layout.
        return new MyViewHolder(AppUtils2.inflateLayout(parent, R.layout.my_plans_item_layout, parent, false));
    }

    /**
     * Static entry that lets code outside the adapter forward a row click for a plan to the
     * private onPlanClicked.
     */
    public static void invokePlanItemClick(TraineePlansAdapter adapter, PlanEntity plan, View root) {
        adapter.onPlanClicked(plan, root);
    }

    private void onPlanClicked(PlanEntity plan, View v) {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelected(plan);
        }
    }

    private void onDeletePlanClicked(PlanEntity plan) {
        if (onItemSelectListener != null) {
            onItemSelectListener.onDeletedSelected(plan);
        }
    }

    public static class MyViewHolder extends MyPlansAdapter.MyPlansViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Limits the inherited menu to the trash and edit icons, the only ones the bind
            // listener acts on.
            menuView.displayOnlyTrashAndEditViews();
        }
    }

    public static class MMViewHolder extends MMPlansAdapter.MMPlansViewHolder {
        /**
         * menuView is used right after super returns, so the parent holder's constructor must
         * already have bound it.
         */
        @BindView(R.id.menuView) public MoreView menuView;
        public MMViewHolder(@NonNull View itemView) {
            super(itemView);
            menuView.displayOnlyTrashAndEditViews();
        }
    }

    /**
     * Receives plan, edit and trash taps; this adapter's handlers only forward the plan and do not
     * change items.
     */
    public interface OnItemSelectListener {
        void onItemSelected(PlanEntity plan);
        void onEditSelected(PlanEntity plan);
        void onDeletedSelected(PlanEntity plan);
    }
}
