/*
 * Shows a list of plan names, one text row each, in list order. It holds the caller's list by
 * reference, so the caller's later edits show after a notify.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AddedPlansNamesAdapter extends RecyclerView.Adapter<AddedPlansNamesAdapter.AddedPlansNamesVH> {

    /**
     * Must not be null, because getItemCount calls size() on it directly.
     */
    private List<String> mItems;

    public AddedPlansNamesAdapter(List<String> items) {
        mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddedPlansNamesVH holder, int position) {
        holder.nameView.setText(mItems.get(position));
    }

    @NonNull
    @Override
    public AddedPlansNamesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUtils2.inflateLayout(parent, R.layout.plan_name_dialog_item, parent, false);
        return new AddedPlansNamesVH(view);
    }

    public static class AddedPlansNamesVH extends RecyclerView.ViewHolder {

        public TextView nameView;

        public AddedPlansNamesVH(@NonNull View itemView) {
            super(itemView);
            // The row layout must contain a TextView with id textView, or binding fails on a null
            // view.
            nameView = itemView.findViewById(R.id.textView);
        }
    }
}
