/*
 * Extends the workout list adapter with editing: checkbox selection of rows, drag-to-reorder with
 * group collapse, a set-auto-loads header button, and row clicks forwarded to workoutVa. When a
 * header is picked up, headerHolderSelectedForDragging moves the group rows that follow it into
 * collapsedItems and sets dragHeaderMode, which makes the footer bind at a fixed height. During
 * the drag, canInsertHere and onItemMove limit and apply moves, and onDragFinished puts the rows
 * back and reports the final list to dragListener. Selection lives in selectedWorkoutAdapterItems,
 * which binding reads and the checkbox handler changes. Static nested listeners carry an integer
 * code that picks a public static bridge, which calls the matching private handler.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.WorkoutDragTouchHelperAdapter;
import air.com.musclemotion.interfaces.workout.view.IWorkoutVA;
import air.com.musclemotion.view.adapters.workout.FooterViewHolder;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EditableWorkoutItemsAdapter<Item extends WorkoutItemsAdapter.WorkoutAdapterItem> extends WorkoutItemsAdapter<Item> implements WorkoutDragTouchHelperAdapter {

    /**
     * Holder of the most recently bound description header (item type 8), kept so checkbox clicks
     * can switch its buttons without a rebind.
     */
    private HeaderViewHolder headerViewHolder;
    /**
     * True from headerHolderSelectedForDragging until onDragFinished; while it is set the footer
     * binds with the footer_height dimension instead of wrap content.
     */
    private boolean dragHeaderMode;

    /**
     * Selected rows, matched with contains/remove; setItems empties it, and
     * getSelectedWorkoutItems hands out this same list.
     */
    private List<Item> selectedWorkoutAdapterItems = new ArrayList<>();
    private OnCheckBoxClickListener<Item> onCheckBoxClickListener;

    private DragListener<Item> dragListener;
    /**
     * Group rows taken out while their header is dragged; replaced by a new list at each header
     * drag and read back in onDragFinished.
     */
    public ArrayList collapsedItems;
    /**
     * True when the selection is empty or holds at least one exercise entity; it decides whether
     * the set-auto-loads button is active.
     */
    private boolean isCheckExercises = true;

    public interface OnCheckBoxClickListener<T> {
        void checkBoxClicked(List<T> selectedItemsList);
    }

    public EditableWorkoutItemsAdapter(Context context, @Nullable IWorkoutVA workoutVA) {
        super(context, workoutVA);
    }

    @Override
    public void onDragFinished() {
        // Rows are put back only after a header drag; a plain row drag skips straight to the
        // listener.
        if(dragHeaderMode) {
            dragHeaderMode = false;
            if(collapsedItems != null) {
                // Index 0 is skipped, as onItemMove never moves it. The group goes back right
                // after the row flagged collapsed, for example header G at 2 with [g1, g2] gives
                // [.., G, g1, g2, ..]. Clearing the flag first stops the loop from inserting the
                // group again when it reaches it.
                for (int i = 1; i < items.size(); i++) {
                    WorkoutAdapterItem item = items.get(i);
                    if (item.collapsed) {
                        item.collapsed = false;
                        items.addAll(i + 1, collapsedItems);
                    }
                }
            }
            // Runs even when nothing was reinserted, so the footer also rebinds with wrap-content
            // height now that dragHeaderMode is off.
            try {
                notifyDataSetChanged();
            } catch (IllegalStateException e) {
                Logger.e("WorkoutItemsAdapter", "onDragFinished()", e);
                // The reinserted rows are announced once the layout or scroll is over.
                new Handler(Looper.getMainLooper()).post(this::notifyDataSetChanged);
            }
        }
        // Every drag end reports the live items list, whether or not a header was dragged.
        if (dragListener != null) {
            dragListener.onDragged(items);
        }
    }

    @Override
    public void headerHolderSelectedForDragging(RecyclerView.ViewHolder rootView) {
        // Sets dragHeaderMode and rebinds the footer before any rows are removed.
        increaseFooterHeight();
        collapsedItems = new ArrayList();
        // Assumes the holder is still bound; the position both flags the header and sets where the
        // scan begins.
        int collapsedPosition = rootView.getAdapterPosition();
        items.get(collapsedPosition).collapsed = true;
        // An explicit iterator lets rows be removed while the list is walked.
        Iterator<Item> it = items.iterator();
        int i = -1;
        while(it.hasNext()) {
            Item item = it.next();
            i++;
            if(i <= collapsedPosition) continue;
            if(item.isInGroup()) {
                collapsedItems.add(item);
                it.remove();
                // Each removed row pulls the next one into the slot after the header. For example,
                // with the header at 3 and group rows at 4, 5 and 6, all three removals are
                // reported at position 4.
                notifyItemRemoved(collapsedPosition + 1);
            } else {
                // Only the unbroken run of group rows directly after the header collapses; the
                // first row outside a group ends the scan.
                break;
            }
        }
    }

    @Override
    public boolean canInsertHere(int fromPosition, int toPosition) {
        boolean isMovingUp = (toPosition < fromPosition);
        // A target of -1 is always allowed, and the last adapter position never is.
        if(toPosition == -1) {
            return true;
        } else if(toPosition >= getItemCount() - 1) {
            return false;
        }
        // The group check looks at the row around fromPosition, not at the target.
        return !isInsideGroup(isMovingUp, fromPosition);
    }

    @Override
    public boolean needCheckPermissionForInsertion(RecyclerView.ViewHolder rootView) {
        // View types 3, 4 and 6 need the permission check; onBindViewHolder routes clicks on type
        // 6 to the rest handler.
        return  rootView.getItemViewType() == 3 ||
                rootView.getItemViewType() == 4 ||
                rootView.getItemViewType() == 6;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves that touch position 0 or the last adapter position are ignored.
        if (fromPosition >= getItemCount() - 1 ||
                toPosition >= getItemCount() - 1 ||
                fromPosition < 1 ||
                toPosition < 1) {
            return;
        }
        // Adjacent swaps shift every row in between by one. For example, a move from 2 to 5 puts
        // the moved row at 5 and the rows from 3 to 5 at 2 to 4, which one notifyItemMoved
        // describes.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // No bounds check here; the position must be valid in items.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void setItems(List<Item> items) {
        // Clearing before the new list is bound keeps rows from showing a checkbox ticked by an
        // earlier list.
        selectedWorkoutAdapterItems.clear();
        super.setItems(items);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is fully handled here and returns before the base binding and the items
        // lookup run.
        if (holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).textView.setText(R.string.check_box_to_edit);
            RecyclerView.LayoutParams layoutParams = dragHeaderMode ?
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.footer_height))
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
            return;
        }
        // The base class binds first, and the editing controls are layered on top.
        super.onBindViewHolder(holder, position);
        final Item item = items.get(position);
        int type = item.type;
        // Type 8 items are cast to the description header item and the holder to HeaderViewHolder,
        // so the two must always match.
        if (type == 8) {
            WorkoutAdapterDescriptionHeaderItem descriptionHeaderItem = (WorkoutAdapterDescriptionHeaderItem) item;
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            this.headerViewHolder = headerViewHolder;
            // When the selection holds no exercise, this leaves the visibility that
            // handleCheckBoxClick set.
            if (isCheckExercises) {
                headerViewHolder.setAutoLoadsBtn.setVisibility(
                        descriptionHeaderItem.showSetAutoLoadsBtn?
                                View.VISIBLE : View.GONE
                );
            }
            headerViewHolder.setAutoLoadsBtn.setOnClickListener(new HolderClickListener<Item>(this,1));
        } else if (type == 12) {
            // nothing more to bind for this item type
        } else {
            // Every item type other than 8 and 12 must come with a BaseWorkoutViewHolder.
            final BaseWorkoutViewHolder holderNormal = (BaseWorkoutViewHolder) holder;
            int viewType = getItemViewType(position);
            // Types 6, 3 and 4 are always editable, and types 5 and 7 only outside a group. This
            // only ever sets the flag to true, so it never clears an editable item here.
            if (viewType == 6 || viewType == 3 || viewType == 4 ||
                    ((viewType == 5 || viewType == 7) && !item.isInGroup())) {
                item.setEditable(true);
            }

                // Row-click codes: view type 5 is an exercise (1), 6 is a rest (2) and 7 is text
                // (0). Other types get a null listener, so a recycled holder drops its old one.
                switch (viewType) {
                    case 5:
                        holderNormal.itemView.setOnClickListener(new EditableItemClickListener<Item>(this,item,1));
                        break;
                    case 6:
                        holderNormal.itemView.setOnClickListener(new EditableItemClickListener<Item>(this,item,2));
                        break;
                    case 7:
                        holderNormal.itemView.setOnClickListener(new EditableItemClickListener<Item>(this,item,0));
                        break;
                    default:
                        holderNormal.itemView.setOnClickListener(null);
                        break;
                }

            boolean editable = item.isEditable();

            // Some layouts have no checkbox or drag handle, hence the null checks.
            if (holderNormal.checkbox != null) {
                if (editable) {
                    holderNormal.checkbox.setVisibility(View.VISIBLE);
                    if (selectedWorkoutAdapterItems.contains(item)) {
                        makeCheckboxSelected(holderNormal.checkbox);
                    } else {
                        makeCheckboxUnSelected(holderNormal.checkbox);
                    }
                    // A new listener on each bind captures the current item and holder, so a
                    // recycled view never toggles a stale item.
                    holderNormal.checkbox.setOnClickListener(new AdapterItemClickListener<Item>(this,item,holderNormal,2));
                } else {
                    // INVISIBLE rather than GONE keeps the space, so rows stay aligned.
                    holderNormal.checkbox.setVisibility(View.INVISIBLE);
                }
            }
            if (holderNormal.dragBtn != null) {
                if (editable) {
                    holderNormal.dragBtn.setVisibility(View.VISIBLE);
                    // Dragging starts on ACTION_DOWN, and returning true takes every touch on the
                    // handle, including the ones that start nothing.
                    holderNormal.dragBtn.setOnTouchListener((v, event) -> {
                        if (workoutVa != null) {
                            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                                workoutVa.startDragging(holderNormal);
                            }
                        }
                        return true;
                    });
                } else {
                    holderNormal.dragBtn.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void handleTextItemClick(WorkoutAdapterItem item, View view) {
        if (workoutVa != null) {
            workoutVa.onTextItemSelected(item.getWorkoutItemEntity());
        }
    }

    private void handleExerciseItemClick(WorkoutAdapterItem item, View view) {
        if (workoutVa != null) {
            workoutVa.onExerciseItemSelected(item.getWorkoutItemEntity());
        }
    }

    private void handleRestItemClick(WorkoutAdapterItem item, View view) {
        if (workoutVa != null) {
            workoutVa.onRestItemSelected(item.getWorkoutItemEntity());
        }
    }

    private void handleCheckBoxClick(WorkoutAdapterItem item,BaseWorkoutViewHolder holderNormal, View v) {
        // Toggles membership and the checkbox image together, so the image matches the list.
        if (selectedWorkoutAdapterItems.contains(item)) {
            selectedWorkoutAdapterItems.remove(item);
            makeCheckboxUnSelected(holderNormal.checkbox);
        } else {
            // The unchecked cast is needed because the handler receives the base item type.
            selectedWorkoutAdapterItems.add((Item) item);
            makeCheckboxSelected(holderNormal.checkbox);
        }
        if (onCheckBoxClickListener != null) {
            // The listener gets the live selection list, not a copy.
            onCheckBoxClickListener.checkBoxClicked(getSelectedWorkoutItems());
        }
        // Recomputed after each toggle, then applied at once to the remembered header holder, if
        // it has been bound and has both buttons.
        isCheckExercises = isExercisesTypeSelectedItems(selectedWorkoutAdapterItems);
        if (headerViewHolder != null && headerViewHolder.setAutoLoadsBtn != null &&
                headerViewHolder.setAutoLoadsNonActiveBtn != null) {
            if (isCheckExercises) {
                headerViewHolder.setAutoLoadsBtn.setVisibility(View.VISIBLE);
                headerViewHolder.setAutoLoadsNonActiveBtn.setVisibility(View.GONE);
            } else {
                headerViewHolder.setAutoLoadsNonActiveBtn.setVisibility(View.VISIBLE);
                headerViewHolder.setAutoLoadsBtn.setVisibility(View.GONE);
            }
        }
    }

    private boolean isExercisesTypeSelectedItems(List<Item> selectedItemsList) {
        // An empty selection counts as exercises. Otherwise the first entity typed "exercise"
        // gives true, so [rest, exercise] is true and [text] is false; null entities are skipped.
        if (selectedItemsList.size() > 0) {
            for (int i=0;i<selectedItemsList.size();i++) {
                WorkoutItemEntity entity = selectedItemsList.get(i).getWorkoutItemEntity();
                if (entity != null && entity.getType().equals("exercise")) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    private void handleSetAutoLoadsClick(View v) {
        // Clicks are ignored while the selection holds no exercise.
        if (isCheckExercises && workoutVa != null) {
            workoutVa.onSetAutoLoadsBtnClicked();
        }
    }

    private void makeCheckboxSelected(ImageView checkbox) {
        checkbox.setImageResource(R.drawable.ic_workouts_box_checked);
    }

    private void makeCheckboxUnSelected(ImageView checkbox) {
        checkbox.setImageResource(R.drawable.ic_workouts_box_unchecked);
    }

    private void increaseFooterHeight() {
        // The flag must be set before the footer rebinds so onBindViewHolder picks the fixed
        // height.
        dragHeaderMode = true;
        notifyFooter();
    }

    private void notifyFooter() {
        // The footer is always the last adapter position.
        notifyItemChanged(getItemCount() - 1);
    }

    private boolean isInsideGroup(boolean isMovingUp, int fromPosition) {
        // itemsCount is the footer's index.
        final int itemsCount = getItemCount() - 1;
        // Rows next to either end, at index 1 or just above the footer, are never treated as
        // inside a group.
        if (fromPosition - 1 > 0 && fromPosition + 1 < itemsCount) {
            // Moving up checks the row below the source, and moving down checks the source itself.
            // For example, an upward move from 4 checks row 5.
            return items.get(isMovingUp ? fromPosition + 1 : fromPosition).isInGroup();
        }
        return false;
    }

    public List<Item> getSelectedWorkoutItems() {
        // Returns the internal list, so a caller's changes alter the adapter's selection.
        return selectedWorkoutAdapterItems;
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener<Item> onCheckBoxClickListener) {
        this.onCheckBoxClickListener = onCheckBoxClickListener;
    }

    @LayoutRes
    @Override
    public final int getExerciseLayout() {
        return R.layout.workout_item_layout;
    }

    @LayoutRes
    @Override
    public final int getHeaderLayout() {
        return R.layout.workout_multiple_header_layout;
    }

    @LayoutRes
    @Override
    public final int getTextLayout() {
        return R.layout.workout_text_layout;
    }

    @LayoutRes
    @Override
    public final int getRestLayout() {
        return R.layout.workout_rest_item_layout;
    }

    public void setDragListener(DragListener<Item> dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Holds only a code and the adapter, so the listener keeps no view or item.
     */
    private static class HolderClickListener<Item extends WorkoutAdapterItem> implements View.OnClickListener {
        private final EditableWorkoutItemsAdapter<Item> adapter;
        private final int type;

        HolderClickListener(EditableWorkoutItemsAdapter<Item> adapter, int type) {
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            // Only code 1 (set auto loads) does anything; other codes are ignored.
            switch (type) {
                case 1:
                    EditableWorkoutItemsAdapter.onSetAutoLoadsClick(adapter,view);
                    break;
            }
        }
    }

    private static class EditableItemClickListener<Item extends WorkoutAdapterItem> implements View.OnClickListener {
        private final Item item;
        private final EditableWorkoutItemsAdapter<Item> adapter;
        private final int type;

        EditableItemClickListener(EditableWorkoutItemsAdapter<Item> adapter, Item item, int type) {
            this.adapter = adapter;
            this.item = item;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            // Codes: 0 text, 1 exercise, 2 rest, matching the view types in onBindViewHolder.
            switch (type) {
                case 0:
                    EditableWorkoutItemsAdapter.onTextItemClick(adapter,item,view);
                    break;
                case 1:
                    EditableWorkoutItemsAdapter.onExerciseItemClick(adapter,item,view);
                    break;
                case 2:
                    EditableWorkoutItemsAdapter.onRestItemClick(adapter,item,view);
                    break;
            }
        }
    }

    private static class AdapterItemClickListener<Item extends WorkoutAdapterItem> implements View.OnClickListener {
        private final Item item;
        private final EditableWorkoutItemsAdapter<Item> adapter;
        private final int type;
        private final BaseWorkoutViewHolder holderNormal;

        AdapterItemClickListener(EditableWorkoutItemsAdapter<Item> adapter, Item item,BaseWorkoutViewHolder holderNormal, int type) {
            this.adapter = adapter;
            this.item = item;
            this.type = type;
            this.holderNormal = holderNormal;
        }

        @Override
        public void onClick(View view) {
            // Only code 2, the checkbox toggle, is handled.
            switch (type) {
                case 2:
                    EditableWorkoutItemsAdapter.onCheckBoxClick(adapter,item,holderNormal,view);
                    break;
            }
        }
    }

    /**
     * These public static bridges let the static nested listeners reach the private handlers; the
     * adapter parameter is raw-typed.
     */
    public static void onRestItemClick(EditableWorkoutItemsAdapter adapter, WorkoutAdapterItem item, View view) {
        adapter.handleRestItemClick(item,view);
    }

    public static void onExerciseItemClick(EditableWorkoutItemsAdapter adapter, WorkoutAdapterItem item, View view) {
        adapter.handleExerciseItemClick(item,view);
    }

    public static void onTextItemClick(EditableWorkoutItemsAdapter adapter, WorkoutAdapterItem item, View view) {
        adapter.handleTextItemClick(item,view);
    }

    public static void onSetAutoLoadsClick(EditableWorkoutItemsAdapter adapter, View view) {
        adapter.handleSetAutoLoadsClick(view);
    }

    public static void onCheckBoxClick(EditableWorkoutItemsAdapter adapter, WorkoutAdapterItem item, BaseWorkoutViewHolder holderNormal,View view) {
        adapter.handleCheckBoxClick(item,holderNormal,view);
    }
}
