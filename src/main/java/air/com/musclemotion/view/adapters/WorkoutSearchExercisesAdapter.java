/*
 * Lists search results for picking workout exercises, with alphabet header rows and a checkbox per
 * exercise row. Selection is kept in two places: a local set seeded from the constructor's list,
 * and the hosting activity's selection. Each check change updates both, while each bind sets the
 * box from the activity's selection. setItems drops coming-soon results before handing them to the
 * base adapter. Header rows get no selection wiring.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.view.ISearchWorkoutExercisesVA;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class WorkoutSearchExercisesAdapter extends SearchVideoAdapter {

    /**
     * Seeded with the ids passed at construction; as a HashSet, duplicates in that list collapse
     * to one entry. getCheckedExercises returns this same set, so callers that change it change
     * the adapter's state.
     */
    private Set<String> checkedExercises = new HashSet<>();
    private ISearchWorkoutExercisesVA activity;

    public WorkoutSearchExercisesAdapter(final Activity activity, final List<String> selectedExercises) {
        super(activity);
        this.checkedExercises.addAll(selectedExercises);
        this.activity = (ISearchWorkoutExercisesVA) activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // View type 11 marks an alphabet header row, which is built without a click listener.
        // Every other type becomes an exercise row.
        if (viewType == 11) {
            return new HeaderAlphabetViewHolder(AppUtils2.inflateLayout(parent, R.layout.header_alphabet_item, parent, false));
        }

        View layout = AppUtils2.inflateLayout(parent, R.layout.workout_exercises_item_layout, parent, false);

        RecyclerView.ViewHolder holder = new WorkoutSearchExercisesViewHolder(layout);
        View item = holder.itemView;

        if (item != null) {
            // Installed once per created holder; the click passes the holder on rather than a
            // fixed position.
            item.setOnClickListener(v -> WorkoutSearchExercisesAdapter.this.onItemClick((WorkoutSearchExercisesViewHolder) holder, v));
        }

        return holder;
    }

    @Override
    public void setItems(List<SearchVideoItem> items) {
        ArrayList<SearchVideoItem> filteredList = new ArrayList<>();

        // Example: results [A, B coming soon, C] reach the base adapter as [A, C].
        for (int i = 0; i < items.size(); i++) {
            SearchVideoItem item = items.get(i);
            if (!item.isComingsoon()) {
                filteredList.add(item);
            }
        }

        super.setItems(filteredList);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Header holders are skipped, and every other holder is cast to the exercise row type.
        if (!(holder instanceof HeaderAlphabetViewHolder)) {
            final VideoItem videoItem = items.get(position);
            final WorkoutSearchExercisesViewHolder itemHolder = (WorkoutSearchExercisesViewHolder) holder;

            // Detached before setChecked so that rebinding a recycled row does not fire the old
            // listener and add or remove ids in either selection.
            itemHolder.checkbox.setOnCheckedChangeListener(null);
            itemHolder.checkbox.setChecked(checkedExercises.contains(videoItem.getId()));
            itemHolder.checkbox.setChecked(activity.getSelectedExercises().contains(videoItem.getId()));

            // Reattached only after the state is set, and it captures this row's item so that
            // later taps update the right id.
            itemHolder.checkbox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> WorkoutSearchExercisesAdapter.this.onCheckChanged(videoItem, buttonView, isChecked));

            itemHolder.checkboxContainer.setOnClickListener(v -> WorkoutSearchExercisesAdapter.this.onCheckboxContainerClick(itemHolder, videoItem, v));
        }
    }

    private void onItemClick(WorkoutSearchExercisesViewHolder holder, View view) {
        handleItemClick(holder);
    }

    /**
     * Toggles the box; its change listener then updates both selections.
     */
    private void onCheckboxContainerClick(WorkoutSearchExercisesViewHolder holder, VideoItem videoItem, View view) {
        holder.checkbox.toggle();
    }

    /**
     * Checking adds the id to both the local set and the activity. Unchecking removes it from
     * both.
     */
    private void onCheckChanged(VideoItem item, CompoundButton buttonView, boolean isChecked) {
        // Example: checking the row with id X adds X to checkedExercises and calls
        // addExercisesToSelected(X). Removing an id the set lacks leaves the set unchanged.
        if (isChecked) {
            checkedExercises.add(item.getId());
            activity.addExercisesToSelected(item.getId());
        } else {
            checkedExercises.remove(item.getId());
            activity.removeExerciseFromSelected(item.getId());
        }
    }

    public Set<String> getCheckedExercises() {
        return checkedExercises;
    }

    public void configActionButtonVisibility() {
        activity.configActionButtonVisibility();
    }

    // Entry points used by the shared click listener classes of this package.
    public static void dispatchItemClick(WorkoutSearchExercisesAdapter adapter,
            WorkoutSearchExercisesViewHolder holder, View view) {
        adapter.onItemClick(holder, view);
    }

    public static void dispatchCheckboxContainerClick(WorkoutSearchExercisesAdapter adapter,
            WorkoutSearchExercisesViewHolder holder, VideoItem videoItem, View view) {
        adapter.onCheckboxContainerClick(holder, videoItem, view);
    }

    public static void dispatchCheckChanged(WorkoutSearchExercisesAdapter adapter, VideoItem item,
            CompoundButton buttonView, boolean isChecked) {
        adapter.onCheckChanged(item, buttonView, isChecked);
    }

    /**
     * Exercise row holder with the checkbox and its surrounding frame bound by ButterKnife.
     */
    public static class WorkoutSearchExercisesViewHolder extends VideoAdapter.ViewHolder {

        @BindView(R.id.checkbox)
        public AppCompatCheckBox checkbox;

        @BindView(R.id.checkboxContainer)
        public FrameLayout checkboxContainer;

        public WorkoutSearchExercisesViewHolder(@NonNull final View viewItem) {
            super(viewItem);
        }
    }
}
