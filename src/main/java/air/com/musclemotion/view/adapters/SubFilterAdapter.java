/*
 * Shows the sub items of one filter row as a list of names with checkbox images. A tap flips that
 * item's selected flag directly on the SubSubFilterMenu object and redraws only that row. The
 * adapter keeps no state of its own, so the selection lives in the list the caller passed in.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Nested list of one filter row: each sub item toggles its own selection.
 */
public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.SubFilterHolder> {

    /**
     * May be null, which shows as an empty list; items are changed in place, so the caller sees
     * every toggle.
     */
    private final List<SubSubFilterMenu> items;
    private final Context context;

    public SubFilterAdapter(List<SubSubFilterMenu> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SubFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate from the context given to the constructor, not from the parent's context.
        return new SubFilterHolder(LayoutInflater.from(context).inflate(R.layout.filter_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubFilterHolder holder, int position) {
        SubSubFilterMenu item = items.get(position);
        holder.name.setText(item.getName());
        // The image follows the item's flag: a checked box when selected, the unselected shape
        // otherwise.
        holder.checkbox.setImageResource(item.isSelected()
                ? R.drawable.ic_workouts_box_checked : R.drawable.un_selected_filter_item_shape);
        // The listener holds the item bound here; each rebind replaces it, so a recycled row
        // always toggles its current item.
        holder.itemView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            // The position is read at click time, so the refresh reaches the row where the holder
            // is now.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    static class SubFilterHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView checkbox;

        SubFilterHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.subfilterName);
            checkbox = itemView.findViewById(R.id.checkbox);
            // The row layout has a nested list of its own; it is hidden so that a sub item shows
            // no further level.
            itemView.findViewById(R.id.sub_filter_rv).setVisibility(View.GONE);
        }
    }
}
