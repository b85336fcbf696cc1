/*
 * Base adapter for plan lists: it holds a list of IPlanItem entries, binds each one's name and
 * description into a PlansViewHolder, and reports row taps to an optional OnItemClickListener.
 * Subclasses supply the holders and may replace the tap handling. A static helper also sets up the
 * lock overlay on paid plans, and a tap on that overlay leads to the payment screen.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.workout.IPlanItem;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public abstract class PlansAdapter<Item extends IPlanItem, VH extends PlansAdapter.PlansViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Public and assigned by reference, so clearItems and addNextPageOfPlansLoaded change the list
     * the caller passed in. May be null until items are set.
     */
    public List<Item> items;
    public Context context;
    private OnItemClickListener<Item> onItemClickListener;

    public PlansAdapter() {
    }

    public PlansAdapter(Context context) {
        this.context = context;
    }

    public PlansAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but the bind and append methods read items directly and
        // expect it to be set.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener<Item> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = items.get(position);

        holder.planName.setText(item.getName());
        holder.descriptionView.setText(item.getDescription());

        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    /**
     * Shows the lock layer only for a paid plan the user has not bought: paid with isPurchased
     * false gives VISIBLE, and an unpaid plan gives GONE. The click listener is set in both cases.
     */
    public static void configLockView(Activity activity, PlanEntity plan, MMPlansAdapter.MMPlansViewHolder viewHolder, boolean isPurchased) {
        if (plan.isPaid() && !isPurchased) {
            viewHolder.lockLayer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lockLayer.setVisibility(View.GONE);
        }
        viewHolder.lockLayer.setOnClickListener(v -> {
            onLockClicked(plan, activity, v);
        });
    }

    private void onItemClicked(IPlanItem item, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemSelected((Item) item);
        }
    }

    /**
     * Logs the pricing view to both analytics services with the LOCK entry point and this plan's
     * id, then starts the payment screen with that same entry point.
     */
    private static void onLockClicked(PlanEntity item, Activity activity, View view) {
        PricingEntryPointType type = PricingEntryPointType.LOCK;
        AppAnalyticsEvents.BIEvents.oldPricing_view(type, "workoutPlan", item.getId());
        MixpanelAnalyticsEvents.pricingScreenView(type, "Plan", item.getId(), item.getName());
        activity.startActivity(BasePaymentActivity.prepareIntent(activity, type));
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so setItems or the list constructor must have run first.
     */
    public void addNextPageOfPlansLoaded(List<Item> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<Item extends IPlanItem> {
        void onItemSelected(Item item);
    }

    public static class PlansViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.planName)
        public TextView planName;
        @BindView(R.id.descriptionView)
        public TextView descriptionView;

        public PlansViewHolder(@NonNull View view) {
            super(view);
            // Fills the annotated view fields of this holder from the row view, subclass fields
            // included.
            ButterKnife.bind(this, view);
        }
    }
}
