/*
 * Shows workout plans as rows with a week count, a thumbnail loaded by Glide and a lock layer, and
 * routes edit and row clicks to an IMMPlansFragmentVA. The shared PlansAdapter binding runs first,
 * then the row is filled from the PlanEntity at that position. Guest status is read once in the
 * constructor. The paid flag comes from setPaid and is passed to PlansAdapter.configLockView on
 * each bind.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.view.IMMPlansFragmentVA;
import air.com.musclemotion.utils.AppUtils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MMPlansAdapter extends PlansAdapter<PlanEntity, MMPlansAdapter.MMPlansViewHolder> {

    private IMMPlansFragmentVA fragment;
    private boolean isPaid;
    private boolean isGuest;

    public MMPlansAdapter(Activity activity, List<PlanEntity> items, IMMPlansFragmentVA fragment) {
        super(activity, items);
        this.fragment = fragment;
        // Read only once, so a later change of guest status does not reach an adapter that already
        // exists.
        this.isGuest = App.getApp().isGuest();
    }

    /**
     * Affects only rows bound after this call, because no refresh is triggered here.
     */
    public void setPaid(boolean value) {
        this.isPaid = value;
    }

    @NonNull
    @Override
    public MMPlansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MMPlansViewHolder(
                AppUtils2.inflateLayout(parent, R.layout.mm_plans_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MMPlansViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final PlanEntity item = items.get(position);
        holder.showPlan(item);
        // The edit button may be null. Guests get an alert instead of the edit dialog, and a null
        // fragment makes both edit and row clicks do nothing.
        if (holder.editBtn != null) {
            holder.editBtn.setOnClickListener(v -> {
                if (fragment != null) {
                    if (isGuest) {
                        fragment.showGuestAlertDialog();
                    } else {
                        fragment.showEditPlanAlertDialog(item.getId(), item.getName());
                    }
                }
            });
        }
        PlansAdapter.configLockView((Activity) context, item, holder, isPaid);
        holder.itemView.setOnClickListener(v -> {
            if (fragment != null) {
                fragment.showPlan(item.getId());
            }
        });
    }

    public static class MMPlansViewHolder extends PlansViewHolder {
        @BindView(R.id.editBtn)
        @Nullable
        public ImageView editBtn;
        @BindView(R.id.numberOFWeek)
        public TextView numberOFWeek;
        @BindView(R.id.backgroundView)
        public ImageView backgroundView;
        @BindView(R.id.progress)
        public View progress;
        @BindView(R.id.lock_layer)
        public FrameLayout lockLayer;
        /**
         * Both strings are read once per holder, so each bind only concatenates.
         */
        private final String week;
        private final String weeks;

        public MMPlansViewHolder(@NonNull View itemView) {
            super(itemView);
            this.week = itemView.getContext().getString(R.string.week);
            this.weeks = itemView.getContext().getString(R.string.weeks);
        }

        public void showPlan(PlanEntity item) {
            // A count of 1 is followed by the singular string. Any other count, including 0 or 4,
            // uses the plural string, so 4 shows as "4 " plus the weeks text.
            numberOFWeek.setText(item.getNumberOfWeeks() == 1
                    ? item.getNumberOfWeeks() + " " + week
                    : item.getNumberOfWeeks() + " " + weeks);


            // A failed load falls back to the play icon. DiskCacheStrategy.ALL caches both the
            // source data and the transformed image.
            RequestOptions options = AppUtils.createRequestOptions()
                    .error(R.drawable.ic_play_circle_outline_white_24dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(backgroundView.getContext())
                    .load(item.getThumbUrl())
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks hide the progress view, so it disappears whether the load
                        // succeeds or fails. Returning false lets Glide still apply the error
                        // drawable or the resource to the target.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            backgroundView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                            progress.setVisibility(View.GONE);

                            // When Glide supplies no exception, the log shows the literal text
                            // null as the error message.
                            Logger.e(MMPlansViewHolder.class.getSimpleName(), AppUtils2.newBuilder("onLoadFailed; imageUrl - ")
                                    .append(item.getThumbUrl())
                                    .append(" ; error message - ")
                                    .append(e != null ? e.getMessage() : "null")
                                    .toString());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            backgroundView.setImageDrawable(resource);
                            progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(backgroundView);
        }
    }
}
