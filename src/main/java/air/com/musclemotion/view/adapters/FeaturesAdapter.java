/*
 * Binds a list of plan features into RecyclerView rows, each showing the feature's text and a
 * check icon whose drawable depends on whether the feature is disabled.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanFeature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.FeaturesHolder> {

    /**
     * The list passed in is stored by reference; the item count and every bound row read from it
     * as it stands when asked.
     */
    private List<PlanFeature> mItems;

    public FeaturesAdapter(List<PlanFeature> mItems) {
        this.mItems = mItems;
    }

    @Override
    public FeaturesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeaturesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(FeaturesHolder holder, int position) {
        PlanFeature feature = mItems.get(position);
        holder.textView.setText(feature.getText());
        // Disabled features get the unselected icon and all others the selected one, so a recycled
        // row always has its icon reset.
        if (feature.isDisabled()) {
            holder.imageView.setImageResource(R.drawable.ic_feature_no_selected);
        } else {
            holder.imageView.setImageResource(R.drawable.ic_feature_selected);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up the text and icon views once per inflated row so that binding does not repeat
     * findViewById.
     */
    class FeaturesHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        FeaturesHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_view);
            imageView = (ImageView) itemView.findViewById(R.id.checked_feature);
        }
    }
}
