/*
 * Shows a list of trainees, each with an avatar, a name and a remove button, and reports remove
 * taps to a listener set from outside. The adapter keeps the list reference it is given, so
 * removeItem changes that same list and then redraws every row. A tap only notifies the listener;
 * the row disappears only when removeItem is called for that trainee.
 */
package air.com.musclemotion.view.adapters.sharing;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.utils.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

import java.util.List;

public class AllAssignedClientsAdapter extends RecyclerView.Adapter<AllAssignedClientsAdapter.AllAssignedClientsVH> {

    /**
     * Null until setItems runs; getItemCount treats null as an empty list.
     */
    private List<Trainee> mItems;
    private TraineeRemoveClickListener traineeRemoveClickListener;

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * List.remove drops the first element equal to item, and a full refresh follows because the
     * removed position is not known here.
     */
    public void removeItem(Trainee item) {
        mItems.remove(item);
        notifyDataSetChanged();
    }

    public void setItems(List<Trainee> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public void setTraineeRemoveClickListener(TraineeRemoveClickListener traineeRemoveClickListener) {
        this.traineeRemoveClickListener = traineeRemoveClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AllAssignedClientsVH holder, int position) {
        Trainee trainee = mItems.get(position);
        AppUtils.drawGlideForTraineeAvatar(
                holder.avatarView,
                holder.avatarProgress,
                trainee.getPicture()
        );

        holder.nameView.setText(trainee.getName());

        // The lambda captures the trainee bound at this position, so a recycled holder gets a
        // fresh listener on each bind; with no listener set, the tap does nothing.
        holder.removeButton.setOnClickListener(v -> {
            if (traineeRemoveClickListener != null) {
                traineeRemoveClickListener.onRemoveClicked(trainee);
            }
        });
    }

    @NonNull
    @Override
    public AllAssignedClientsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = AppHelpers.inflateLayout(parent, R.layout.all_assigned_clients_item, parent, false);
        return new AllAssignedClientsVH(rootView);
    }

    /**
     * Looks up its four views once, when created, so binding does no view searches.
     */
    public static class AllAssignedClientsVH extends RecyclerView.ViewHolder {

        public ImageView avatarView;

        public View avatarProgress;

        public TextView nameView;

        public TextView removeButton;

        public AllAssignedClientsVH(@NonNull View rootView) {
            super(rootView);

            avatarView = rootView.findViewById(R.id.avatar);
            avatarProgress = rootView.findViewById(R.id.avatarProgress);
            nameView = rootView.findViewById(R.id.nameView);
            removeButton = rootView.findViewById(R.id.removeBtn);
        }
    }

    public interface TraineeRemoveClickListener {
        void onRemoveClicked(Trainee trainee);
    }
}
