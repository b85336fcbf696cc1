/*
 * Lists skeletal action videos, each row adding an expandable list of the muscles involved. Row
 * taps go to the base adapter's item handling, and taps on a muscle name go to the callback set by
 * setMuscleClickListener. Whether a row's muscle list is open is stored on the item itself, so the
 * state follows the data when holders are recycled.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.custom.SkelelatMusclesListView;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SkeletalActionsVideoAdapter extends VideoAdapter<SkeletalActionItem> {
    private ResultCallback<String> muscleClickListener;

    public SkeletalActionsVideoAdapter(Activity activity) {
        super(activity);
    }

    private void onVideoItemClicked(ViewHolder viewHolder, View view) {
        handleItemClick(viewHolder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.skeletal_actions_item, parent, false);

        // The tap listener is attached once per holder here, not on each bind, and hands the
        // holder to handleItemClick.
        final ViewHolder viewHolder = createViewHolder(view);
        if (viewHolder.item != null) {
            viewHolder.item.setOnClickListener(v -> onVideoItemClicked(viewHolder, v));
        }
        return viewHolder;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new SkeletalActionsViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SkeletalActionItem action = items.get(position);
        SkeletalActionsViewHolder viewHolder = (SkeletalActionsViewHolder) holder;

        viewHolder.openMusclesView.setMusclesList(action.getMuscles());
        // Reads the open state from the item, and the next line writes any change back to it, so a
        // recycled holder shows the state of the item it now binds.
        viewHolder.openMusclesView.setExpanded(action.isMuscleOpened());

        viewHolder.openMusclesView.setOpenListClickListener(action::setMuscleOpened);
        viewHolder.openMusclesView.setMuscleClickListener(this::onMuscleSelected);

    }

    @Override
    public void setItems(List<SkeletalActionItem> items) {
        super.setItems(items);
    }

    public void setMuscleClickListener(ResultCallback<String> listener) {
        this.muscleClickListener = listener;
    }

    /**
     * Muscle taps that arrive before a listener is set are dropped.
     */
    private void onMuscleSelected(String muscle) {
        if (muscleClickListener != null) {
            muscleClickListener.onResult(muscle);
        }
    }

    public static class SkeletalActionsViewHolder extends VideoAdapter.ViewHolder {
        @BindView(R.id.openMuscles)
        public SkelelatMusclesListView openMusclesView;

        public SkeletalActionsViewHolder(View view) {
            super(view);
        }
    }
}
