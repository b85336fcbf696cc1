/*
 * Lists trainees with an avatar, a name and a check box, for choosing which ones to assign. The
 * adapter holds no selection of its own: the ParentListener owns the set of chosen trainee ids,
 * and each bind or tap asks it whether an id is in that set. A tap hands the id to
 * clientSelectChanged and then redraws just that row's check box from the listener's answer, so
 * the listener must have updated its set by the time that call returns.
 */
package air.com.musclemotion.view.adapters.sharing;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

import java.util.List;

public class AssignClientsAdapter extends RecyclerView.Adapter<AssignClientsAdapter.AssignClientsVH> {

    private List<Trainee> mItems;
    /**
     * Used only to load the check box drawables.
     */
    private Context mContext;
    private ParentListener parentListener;

    public AssignClientsAdapter(Context context, ParentListener parentListener) {
        mContext = context;
        this.parentListener = parentListener;
    }

    /**
     * Shows the checked box only when a listener exists, returns a non-null list and that list
     * contains the id; every other case, including no listener, draws the unchecked box.
     */
    private void configCheckbox(AssignClientsVH holder, String traineeId) {
        if (parentListener != null && parentListener.getSelectedClients() != null &&
                parentListener.getSelectedClients().contains(traineeId)) {
            holder.checkView.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_workouts_box_checked)
            );
        } else {
            holder.checkView.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_workouts_box_unchecked)
            );
        }
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public void setItems(List<Trainee> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AssignClientsVH holder, int position) {
        Trainee trainee = mItems.get(position);
        AppUtils.drawGlideForTraineeAvatar(
                holder.avatarView,
                holder.avatarProgress,
                trainee.getPicture()
        );

        holder.nameView.setText(trainee.getName());

        // Runs on every bind because a recycled holder still shows the previous trainee's check
        // state.
        configCheckbox(holder, trainee.getId());

        // Without a listener the tap changes nothing, since there is nowhere to store the
        // selection.
        holder.checkView.setOnClickListener(v -> {
            if (parentListener != null) {
                parentListener.clientSelectChanged(trainee.getId());
                configCheckbox(holder, trainee.getId());
            }
        });
    }

    @NonNull
    @Override
    public AssignClientsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = AppHelpers.inflateLayout(parent, R.layout.assign_client_item, parent, false);
        return new AssignClientsVH(rootView);
    }

    public static class AssignClientsVH extends RecyclerView.ViewHolder {

        public ImageView avatarView;

        public View avatarProgress;

        public TextView nameView;

        public ImageView checkView;

        public AssignClientsVH(@NonNull View rootView) {
            super(rootView);

            avatarView = rootView.findViewById(R.id.avatar);
            avatarProgress = rootView.findViewById(R.id.avatarProgress);
            nameView = rootView.findViewById(R.id.nameView);
            checkView = rootView.findViewById(R.id.checkView);
        }
    }

    /**
     * Implemented by the screen that owns the selection; getSelectedClients may return null, which
     * counts as nothing selected.
     */
    public interface ParentListener {

        void clientSelectChanged(String traineeId);

        @Nullable
        List<String> getSelectedClients();
    }}
