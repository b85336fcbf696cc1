/*
 * Extends the base pricing features list so that rows of view type 1, bound as GoToProVH, forward
 * their click to a ClickChangeListener. The base class binds the row first.
 */
package air.com.musclemotion.view.adapters;

import android.view.View;

import androidx.annotation.NonNull;

public class IndividualPricingFeaturesAdapter extends BaseStrengthPricingFeaturesAdapter {

    private ClickChangeListener clickChangeListener;

    public IndividualPricingFeaturesAdapter(ClickChangeListener clickChangeListener) {
        super();
        this.clickChangeListener = clickChangeListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseFeatureVH holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == 1) {
            ((GoToProVH) holder).bind(v -> {
                // A null listener leaves the click without any effect.
                if (clickChangeListener != null) {
                    clickChangeListener.onGoToProfessionalSelected(v);
                }
            });
        }
    }

    public interface ClickChangeListener {
        void onGoToProfessionalSelected(View view);
    }
}
