/*
 * Shows muscle names as list rows, each marked with a lock or an arrow depending on whether the
 * item is paid and whether the user has paid. setItems and setClickable each force a full rebind.
 * onBindViewHolder reads items, userPaid and clickable to set each row's icons and attach the
 * shared itemListener. A tap on a locked row logs pricing analytics and opens the payment screen;
 * any other tap passes the item id to the registered ClickListener.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TextListAdapter extends InflaterAdapter<TextListAdapter.ViewHolder> {

    public List<MuscleItemCJ> items;
    /**
     * Fixed at construction. Together with each item's isPaid flag, it decides lock versus arrow
     * and whether a tap opens payment.
     */
    private final boolean userPaid;
    private ClickListener clickListener;
    /**
     * Starts true, so rows react to taps until setClickable(false) is called.
     */
    private boolean clickable = true;

    public TextListAdapter(boolean userPaid) {
        this.userPaid = userPaid;
    }

    @Override public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        // Every visible row is rebound because the flag changes icon visibility and tap handling
        // on all rows.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<MuscleItemCJ> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MuscleItemCJ muscleEntity = items.get(position);
        // A null item or a missing or empty name hides the row instead of removing it, so adapter
        // positions still match list indexes.
        if (muscleEntity != null && muscleEntity.getName() != null && !muscleEntity.getName().isEmpty()) {
            holder.item.setVisibility(View.VISIBLE);
            holder.text.setText(muscleEntity.getName());
            if (clickable) {
                // Lock and arrow are exclusive: with userPaid=false and isPaid=true the lock shows
                // and the arrow is gone; every other combination shows the arrow only.
                holder.lockedImage.setVisibility(!userPaid && muscleEntity.isPaid() ? View.VISIBLE : View.GONE);
                holder.arrowImage.setVisibility(userPaid || !muscleEntity.isPaid() ? View.VISIBLE : View.GONE);
                holder.setItemClickListener(itemListener);
            } else {
                // Non-clickable rows attach no listener; the lock becomes INVISIBLE, keeping its
                // space, while the arrow is GONE.
                holder.text.setClickable(false);
                holder.text.setFocusable(false);
                holder.lockedImage.setVisibility(View.INVISIBLE);
                holder.lockedImage.setClickable(false);
                holder.lockedImage.setFocusable(false);
                holder.arrowImage.setVisibility(View.GONE);
            }
        } else {
            holder.item.setVisibility(View.GONE);
        }
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_muscle_label, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends ClickHolder {
        @BindView(R.id.item) @SuppressLint("NonConstantResourceId") public View item;
        @BindView(R.id.text) @SuppressLint("NonConstantResourceId") public TextView text;
        @BindView(R.id.locked_image) @SuppressLint("NonConstantResourceId") public ImageView lockedImage;
        @BindView(R.id.arrowImage) @SuppressLint("NonConstantResourceId") public ImageView arrowImage;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener is shared by all holders, which supply the tapped position. The size check
     * ignores positions past the end of the current list, for example after setItems has shrunk
     * it.
     */
    public ClickHolder.Listener itemListener = new ClickHolder.Listener() {
        @Override public void onClick(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (items.size() > position) {
                MuscleItemCJ muscleEntity = items.get(position);
                // Same paid test as the lock icon, so tapping a locked row logs to both analytics
                // services and opens the pricing screen with the LOCK entry point.
                if (!userPaid && muscleEntity.isPaid()) {
                    Context context = holder.itemView.getContext();
                    AppAnalyticsEvents.BIEvents.oldPricing_view(PricingEntryPointType.LOCK, "muscle", muscleEntity.getId());
                    MixpanelAnalyticsEvents.pricingScreenView(PricingEntryPointType.LOCK, "Muscle", muscleEntity.getId(), muscleEntity.getName());
                    context.startActivity(BasePaymentActivity.prepareIntent(context, PricingEntryPointType.LOCK));
                } else {
                    // Free items, or any item once the user has paid, reach the listener by id;
                    // without a listener the tap does nothing.
                    if (clickListener != null)
                        clickListener.onItemClick(muscleEntity.getId());
                }
            }
        }
    };

    public interface ClickListener {
        void onItemClick(String id);
    }

}
