/*
 * Feeds a bottom sheet list that mixes three row kinds of its own (a workout header, a weeks title
 * message and a plain yellow divider) with every other row kind, which goes to the superclass.
 * Creating and binding both switch on the same numbers: type 8, TITLE_TYPE and YELLOW_LINE_TYPE
 * are handled here and anything else goes to the superclass, so a new row kind needs a case in
 * both methods. The four final layout getters fix the bottom sheet layouts returned for text,
 * exercise, rest and multiple header rows.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WorkoutsBottomSheetAdapter<Item extends WorkoutBottomSheetItem>
    extends WorkoutItemsAdapter<Item> {

    /**
     * These row type codes are checked by both switches before falling back to the superclass. A
     * code the superclass also uses would be caught here and get one of these holders instead.
     */
    public static final int TITLE_TYPE = 9;
    public static final int YELLOW_LINE_TYPE = 10;

    public WorkoutsBottomSheetAdapter(Context context) {
        // Starts with no item list, and getItemCount reports 0 while items is null.
        super(context, null);
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView workoutName;
        public TextView generalTimeView;
        public TextView descriptionView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            workoutName = itemView.findViewById(R.id.workoutName);
            generalTimeView = itemView.findViewById(R.id.generalTimeView);
            descriptionView = itemView.findViewById(R.id.descriptionView);
        }
    }


    public static class WeeksInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;
        public View todayView;

        public WeeksInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.workoutsMessageView);
            todayView = itemView.findViewById(R.id.todayView);
        }
    }

    public static class YellowLineViewHolder extends RecyclerView.ViewHolder {

        public YellowLineViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    @Override
    public int getItemCount() {
        if(items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This branch is picked by the item's own type field, while onCreateViewHolder is picked
        // by viewType. The casts below only succeed when both numbers match for this position.
        WorkoutAdapterItem adapterItem = items.get(position);
        switch (adapterItem.type) {
            // header item
            case 8:
                WorkoutBottomSheetItem headerItem = (WorkoutBottomSheetItem) adapterItem;
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.workoutName.setText(headerItem.getWorkoutName());
                // TextUtils.isEmpty is true for null or "", so the time line collapses with GONE
                // instead of showing blank. Setting VISIBLE in the other branch undoes a GONE left
                // on a recycled holder.
                if(TextUtils.isEmpty(headerItem.getGeneralTime())) {
                    headerViewHolder.generalTimeView.setVisibility(View.GONE);
                } else {
                    headerViewHolder.generalTimeView.setVisibility(View.VISIBLE);
                    headerViewHolder.generalTimeView.setText(headerItem.getGeneralTime());
                }
                headerViewHolder.descriptionView.setText(headerItem.getWorkoutDescription());
                break;

            case TITLE_TYPE:
                WorkoutBottomSheetItem weeksItem = (WorkoutBottomSheetItem) adapterItem;
                WeeksInfoViewHolder weeksInfoViewHolder = (WeeksInfoViewHolder) holder;
                weeksInfoViewHolder.messageView.setText(weeksItem.getTitle());
                break;

            // The divider carries no data, so there is nothing to bind.
            case YELLOW_LINE_TYPE:
                break;

            default:
                super.onBindViewHolder(holder, position);
        }
    }


    @NonNull
    public HeaderViewHolder createHeaderViewHolder(@NonNull ViewGroup parent) {
        return new HeaderViewHolder(AppUtils2.inflateLayout(parent, R.layout.workout_items_header_layout, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // header item
            case 8:
                return createHeaderViewHolder(parent);

            case TITLE_TYPE:
                return new WeeksInfoViewHolder(AppUtils2.inflateLayout(parent, R.layout.workout_item_weeks_info_layout, parent, false));

            case YELLOW_LINE_TYPE:
                return new YellowLineViewHolder(AppUtils2.inflateLayout(parent, R.layout.workouts_yellow_line_layout, parent, false));

             default:
                 return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * This and the three getters below are final, so subclasses keep these bottom sheet layouts.
     */
    @Override
    public final int getTextLayout() {
        return R.layout.text_item_bottom_sheet;
    }

    @Override
    public final int getExerciseLayout() {
        return R.layout.exercise_item_bottom_sheet;
    }

    @Override
    public final int getRestLayout() {
        return R.layout.workout_rest_item_simple;
    }

    @Override
    public final int getHeaderLayout() {
        return R.layout.workout_multiple_header_simple;
    }

}
