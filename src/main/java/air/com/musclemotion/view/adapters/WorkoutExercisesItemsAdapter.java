/*
 * Lists exercise videos with a selection checkbox per row, keeping the selected ids in the hosting
 * activity rather than in the adapter. setItems drops coming-soon entries before handing the list
 * to the base adapter. Each bind sets the box from the activity's selection, and checking or
 * unchecking adds or removes that exercise id there. Row taps go to the inherited item-click
 * handling and container taps click the checkbox. Locked items notify any registered listener and
 * then ask the activity to open the locked-exercise dialog.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.view.IWorkoutExercisesSelectionVA;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkoutExercisesItemsAdapter extends VideoAdapter<VideoItem> {

    /**
     * Set in the constructor, which throws ClassCastException if the activity does not implement
     * the selection interface. Every selection read and write in this adapter goes through this
     * field.
     */
    private IWorkoutExercisesSelectionVA activity;

    public WorkoutExercisesItemsAdapter(final Activity activity) {
        super(activity);
        this.activity = (IWorkoutExercisesSelectionVA) activity;
    }

    @Override
    public final void handleLockedClick(final Context context, final VideoItem videoItem) {
        VideoAdapter.LockedItemClickListener listener = lockedItemClickListener;
        // The two steps are independent: a missing listener does not stop the dialog, and a
        // missing activity does not stop the listener.
        if (listener != null) {
            listener.onLockedClick(videoItem);
        }

        if (activity != null) {
            activity.launchLockedExerciseDialog(videoItem.getGeneralId(), videoItem.getTitle());
        }
    }

    @Override
    public void setItems(List<VideoItem> items) {
        ArrayList<VideoItem> filteredList = new ArrayList<>();

        // Example: five items of which two are coming soon pass three to the base adapter, in
        // their original order.
        for (int i = 0; i < items.size(); i++) {
            VideoItem item = items.get(i);
            if (!item.isComingsoon()) {
                filteredList.add(item);
            }
        }

        super.setItems(filteredList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.workout_exercises_item_layout, parent, false);

        ViewHolder holder = createViewHolder(itemLayout);
        // Set once when the holder is created, not on every bind. The holder itself is passed on
        // rather than a fixed position, so rebinding needs no new listener.
        holder.item.setOnClickListener(view -> WorkoutExercisesItemsAdapter.this.onItemClick(holder, view));

        return holder;
    }

    @Override
    public ViewHolder createViewHolder(final View layout) {
        return new WorkoutExercisesItemsHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        VideoItem videoItem = items.get(position);
        WorkoutExercisesItemsHolder itemHolder = (WorkoutExercisesItemsHolder) holder;

        // Cleared first so that setting the box on a recycled row does not fire the previous
        // listener and change the activity's selection.
        itemHolder.checkbox.setOnCheckedChangeListener(null);
        itemHolder.checkbox.setChecked(activity.getSelectedExercises().contains(videoItem.getId()));

        itemHolder.checkbox.setOnCheckedChangeListener(
            (buttonView, isChecked) -> WorkoutExercisesItemsAdapter.this.onCheckChanged(videoItem, buttonView, isChecked));

        itemHolder.checkboxContainer.setOnClickListener(v -> WorkoutExercisesItemsAdapter.this.onCheckboxContainerClick(itemHolder, v));
    }

    private void onItemClick(ViewHolder holder, View view) {
        handleItemClick(holder);
    }

    /**
     * A tap on the container toggles the checkbox, as a tap on the checkbox itself would.
     */
    private static void onCheckboxContainerClick(WorkoutExercisesItemsHolder holder, View view) {
        holder.checkbox.performClick();
    }

    private void onCheckChanged(VideoItem item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.addExerciseToSelected(item.getId());
        } else {
            activity.removeExerciseFromSelected(item.getId());
        }
    }

    // Entry points used by the shared click listener classes of this package.
    public static void dispatchCheckChanged(WorkoutExercisesItemsAdapter adapter, VideoItem item,
            CompoundButton buttonView, boolean isChecked) {
        adapter.onCheckChanged(item, buttonView, isChecked);
    }

    public static void dispatchCheckboxContainerClick(WorkoutExercisesItemsHolder holder, View view) {
        onCheckboxContainerClick(holder, view);
    }

    public static void dispatchItemClick(WorkoutExercisesItemsAdapter adapter, ViewHolder holder, View view) {
        adapter.onItemClick(holder, view);
    }

    /**
     * Row holder adding the checkbox and the frame around it, bound by id through ButterKnife
     * annotations.
     */
    public static class WorkoutExercisesItemsHolder extends VideoAdapter.ViewHolder {

        @BindView(R.id.checkbox)
        public AppCompatCheckBox checkbox;

        @BindView(R.id.checkboxContainer)
        public FrameLayout checkboxContainer;

        public WorkoutExercisesItemsHolder(final View view) {
            super(view);
        }
    }
}
