/*
 * Shows a workout as a RecyclerView list of description header, superset and circuit headers,
 * exercise, rest and text rows, an empty placeholder and a trailing footer. Rows are
 * WorkoutAdapterItem wrappers built by static factories and handed over through setItems.
 * getItemViewType turns each wrapper into a view type, using the entity's type string for entity
 * rows. onCreateViewHolder inflates layouts that concrete subclasses supply, and onBindViewHolder
 * fills them in. The item list, the optional select listener and the lazily resolved group colours
 * are shared state, and the notify methods change an entity in place and then refresh only its
 * row.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.view.IWorkoutVA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.WorkoutUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import java.util.List;

/**
 * Subclasses choose the four row layouts through the abstract getters; binding and view-type logic
 * live here and depend on the ids the holders look up.
 */
public abstract class WorkoutItemsAdapter<Item extends WorkoutItemsAdapter.WorkoutAdapterItem>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; rest rows use 6 alongside these, and ENTITY_ITEM is
     * an item-level type that entity rows normally swap for EXERCISE_TYPE, 6 or TEXT_TYPE.
     */
    public static final int CIRCUIT_HEADER = 4;
    public static final int SUPERSET_HEADER = 3;
    public static final int ENTITY_ITEM = 2;
    public static final int FOOTER = 1;
    public static final int HEADER = 8;
    public static final int EXERCISE_TYPE = 5;
    public static final int TEXT_TYPE = 7;
    public static final int EMPTY_VIEW_TYPE = 12;

    /**
     * getItemCount reports 0 while this is null, so the list is empty until setItems is called.
     */
    public List<Item> items;
    @Nullable
    public IWorkoutVA workoutVa;
    public Context context;
    /**
     * When set, entity rows become clickable with a ripple foreground; when null, onBindViewHolder
     * turns clicks off again.
     */
    private WorkoutItemSelectListener workoutItemSelectListener;

    /**
     * -1 marks a colour not yet read from resources; getCircuitColor and getSupersetColor fill
     * these on first use.
     */
    @ColorInt
    private int circuitColor = -1;
    @ColorInt
    private int supersetColor = -1;

    public interface DragListener<Item> {
        void onDragged(final List<Item> items);
    }

    /**
     * Called with the tapped row's entity, only for entity rows and only while a listener is set
     * at bind time.
     */
    public interface WorkoutItemSelectListener {
        void workoutItemSelected(WorkoutItemEntity item);
    }

    /**
     * Must contain the ids WorkoutExerciseViewHolder looks up, such as image, progress, title and
     * setsRecycler.
     */
    @LayoutRes
    public abstract int getExerciseLayout();

    /**
     * Shared by superset and circuit header rows, so it needs an R.id.title TextView.
     */
    @LayoutRes
    public abstract int getHeaderLayout();

    /**
     * Must contain R.id.timeView, where the formatted rest duration is written.
     */
    @LayoutRes
    public abstract int getRestLayout();

    /**
     * Also used for any view type not matched earlier in onCreateViewHolder, including entity rows
     * whose type string is not exercise, rest or text.
     */
    @LayoutRes
    public abstract int getTextLayout();

    /**
     * The factory creates it with type HEADER, and onBindViewHolder and updateDescription cast
     * HEADER rows to this class.
     */
    public static class WorkoutAdapterDescriptionHeaderItem extends WorkoutAdapterItem {

        public String description;
        public boolean showSetAutoLoadsBtn;

        public static WorkoutAdapterDescriptionHeaderItem prepareDescriptionHeaderSection(final String description, final boolean showSetAutoLoadsBtn) {
            return new WorkoutAdapterDescriptionHeaderItem(HEADER, description, showSetAutoLoadsBtn);
        }

        /**
         * Leaves description null and showSetAutoLoadsBtn false.
         */
        public WorkoutAdapterDescriptionHeaderItem(int type) {
            super(type);
        }

        public WorkoutAdapterDescriptionHeaderItem(int type, String description, boolean showSetAutoLoadsBtn) {
            super(type);
            this.description = description;
            this.showSetAutoLoadsBtn = showSetAutoLoadsBtn;
        }
    }

    /**
     * One row of the list; type holds the item-level type, and only entity rows carry a
     * workoutItemEntity.
     */
    public static class WorkoutAdapterItem {
        /**
         * Set on entity rows that sit inside a group; colorExerciseItemBackground checks inCircuit
         * first, so a row with both flags gets the circuit colour.
         */
        public boolean inSuperset;
        public boolean inCircuit;
        /**
         * Set only by the superset and circuit header factories.
         */
        public int groupSize;
        /**
         * Only prepareCircuitItem and setMultiple set this; superset headers keep 0.
         */
        private int multiple;
        public int type;
        public String label;
        /**
         * Assigned only by the header factories; entity rows keep 0.
         */
        private int index;
        public WorkoutItemEntity workoutItemEntity;
        /**
         * Summary text built once in prepareEntityItem; stays null when the entity has no sets
         * list, so setsTextView then shows nothing.
         */
        public String setsInfo;
        public boolean collapsed;

        /**
         * The expanded state lives on the item rather than the holder, so it survives recycling
         * and is reapplied on every bind.
         */
        private boolean setsListOpened;
        private boolean editable;

        public int getIndex() {
            return index;
        }

        public int getType() {
            return type;
        }

        public int getMultiple() {
            return multiple;
        }

        public int getGroupSize() {
            return groupSize;
        }

        public String getSetsInfo() {
            return setsInfo;
        }

        public boolean isEditable() {
            return editable;
        }

        /**
         * True only for the circuit header row itself; member rows are marked through inCircuit
         * instead.
         */
        public boolean isCircuit() {
            return type == CIRCUIT_HEADER;
        }

        public boolean isSuperSet() {
            return type == SUPERSET_HEADER;
        }

        /**
         * Reads the entity's type string, so header and empty rows, which have no entity, return
         * false.
         */
        public boolean isRest() {
            return workoutItemEntity != null && "rest".equals(workoutItemEntity.getType());
        }

        /**
         * Covers both group header kinds but not the HEADER description row.
         */
        public boolean isHeader() {
            return type == SUPERSET_HEADER || type == CIRCUIT_HEADER;
        }

        public boolean isInGroup() {
            return inSuperset || inCircuit;
        }

        public boolean isSetsListOpened() {
            return setsListOpened;
        }

        public void setSetsListOpened(final boolean setsListOpened) {
            this.setsListOpened = setsListOpened;
        }

        public WorkoutItemEntity getWorkoutItemEntity() {
            return workoutItemEntity;
        }

        public void setEditable(final boolean editable) {
            this.editable = editable;
        }

        public void setMultiple(final int multiple) {
            this.multiple = multiple;
        }

        /**
         * Circuit headers are the only items that carry a multiple.
         */
        public static WorkoutAdapterItem prepareCircuitItem(String name, int groupSize, int multiple, int index) {
            final WorkoutAdapterItem item = new WorkoutAdapterItem(CIRCUIT_HEADER);
            item.multiple = multiple;
            item.groupSize = groupSize;
            item.label = name;
            item.index = index;
            return item;
        }

        public static WorkoutAdapterItem prepareSupersetItem(String name, int groupSize, int index) {
            final WorkoutAdapterItem item = new WorkoutAdapterItem(SUPERSET_HEADER);
            item.groupSize = groupSize;
            item.label = name;
            item.index = index;
            return item;
        }

        /**
         * Both flags may be true; the circuit colour then takes precedence when the row is
         * coloured.
         */
        public static WorkoutAdapterItem prepareEntityItemGrouped(Context context, WorkoutItemEntity item, boolean superset, boolean circuit) {
            final WorkoutAdapterItem entityItem = prepareEntityItem(context, item);
            entityItem.inCircuit = circuit;
            entityItem.inSuperset = superset;
            return entityItem;
        }

        /**
         * item must be non-null because getSets is called on it; setsInfo is computed here and is
         * not refreshed if the sets change later.
         */
        public static WorkoutAdapterItem prepareEntityItem(Context context, WorkoutItemEntity item) {
            final WorkoutAdapterItem entityItem = new WorkoutAdapterItem(ENTITY_ITEM, item);
            final RealmList<SetEntity> sets = item.getSets();
            if (sets != null)
                entityItem.setsInfo = WorkoutUtils.prepareSetsInfo(context, sets);
            return entityItem;
        }

        /**
         * getItemCount treats this item at index 1 of a two-item list as the signal to leave out
         * the footer row.
         */
        public static WorkoutAdapterItem prepareEmptyItem() {
            return new WorkoutAdapterItem(EMPTY_VIEW_TYPE);
        }

        public WorkoutAdapterItem(int type, WorkoutItemEntity item) {
            this.type = type;
            workoutItemEntity = item;
        }

        public WorkoutAdapterItem(int type) {
            this.type = type;
        }

        /**
         * Clears both flags so the next bind paints the row transparent.
         */
        public void ungroup() {
            inCircuit = false;
            inSuperset = false;
        }
    }

    public static class WorkoutRestHolder extends BaseWorkoutViewHolder {

        public TextView timeView;

        public WorkoutRestHolder(@NonNull final View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.timeView);
        }
    }

    public static class WorkoutTextViewHolder extends BaseWorkoutViewHolder {

        public TextView textView;

        public WorkoutTextViewHolder(@NonNull final View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Does not set items; call setItems before the list is expected to show rows.
     */
    public WorkoutItemsAdapter(final Context context, @Nullable final IWorkoutVA workoutView) {
        this.workoutVa = workoutView;
        this.context = context;
    }

    /**
     * Only rows bound after this call pick up the change; call it before setItems or notify the
     * adapter afterwards.
     */
    public void setWorkoutItemSelectListener(final WorkoutItemSelectListener listener) {
        this.workoutItemSelectListener = listener;
    }

    /**
     * position equal to items.size() is the extra footer row that getItemCount adds. Example: an
     * ENTITY_ITEM whose entity type is "rest" returns 6, which onCreateViewHolder turns into a
     * WorkoutRestHolder.
     */
    @Override
    public int getItemViewType(final int position) {
        if (position == items.size()) {
            return FOOTER;
        }
        final int type = items.get(position).type;
        if (type == WorkoutItemsAdapter.ENTITY_ITEM) {
            // Switching on a String throws NullPointerException when it is null, so every entity
            // row needs an entity with a non-null type.
            switch (items.get(position).workoutItemEntity.getType()) {
                case "exercise":
                    return EXERCISE_TYPE;
                case "rest":
                    // View type for rest rows, matched again in onCreateViewHolder.
                    return 6;
                case "text":
                    return TEXT_TYPE;
            }
        }
        // Non-entity rows, and entity rows with any other type string, return the item's own type;
        // ENTITY_ITEM then falls through to the text layout.
        return type;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            return new EmptyTypeViewHolder(AppHelpers.inflateLayout(parent, R.layout.workout_item_empty_view, parent, false));
        } else if (viewType == HEADER) {
            return new HeaderViewHolder(AppHelpers.inflateLayout(parent, R.layout.workout_item_description_layout, parent, false));
        } else if (viewType == FOOTER) {
            // The footer row has no item in the list and is built without inflating a layout here.
            return new FooterViewHolder.Builder(parent).build();
        } else if (viewType == SUPERSET_HEADER) {
            return new SupersetHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(getHeaderLayout(), parent, false));
        } else if (viewType == CIRCUIT_HEADER) {
            return new CircuitHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(getHeaderLayout(), parent, false));
        } else if (viewType == EXERCISE_TYPE) {
            return new WorkoutExerciseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getExerciseLayout(), parent, false));
        } else if (viewType == 6) {
            return new WorkoutRestHolder(LayoutInflater.from(parent.getContext()).inflate(getRestLayout(), parent, false));
        }
        // Reached for TEXT_TYPE and for every type not matched above.
        return new WorkoutTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(getTextLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final WorkoutAdapterItem item = items.get(position);
        final int type = item.type;
        if (type == ENTITY_ITEM) {
            // Every holder made for an entity row extends BaseWorkoutViewHolder, so this cast
            // holds for exercise, rest and text rows.
            final BaseWorkoutViewHolder viewHolder = (BaseWorkoutViewHolder) holder;
            final WorkoutItemEntity entity = item.workoutItemEntity;

            // Both branches reset clickable, focusable and foreground because a recycled holder
            // may still carry settings from another row.
            if (workoutItemSelectListener != null) {
                viewHolder.itemView.setClickable(true);
                viewHolder.itemView.setFocusable(true);
                // View.setForeground is only available from API 23, so older devices get no
                // ripple.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    viewHolder.itemView.setForeground(ContextCompat.getDrawable(context, R.drawable.ripple_effect_for_dark_bg_rectangle));

                // The lambda captures the entity bound here, so a recycled holder reports the
                // entity from its latest bind.
                viewHolder.itemView.setOnClickListener(v -> workoutItemSelectListener.workoutItemSelected(entity));
            } else {
                viewHolder.itemView.setClickable(false);
                viewHolder.itemView.setFocusable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    viewHolder.itemView.setForeground(null);
            }

            if (entity.getType().equals("exercise")) {
                final WorkoutExerciseViewHolder workoutHolder = (WorkoutExerciseViewHolder) viewHolder;
                colorExerciseItemBackground(viewHolder, (Item) item);

                workoutHolder.titleView.setText(entity.getName());
                workoutHolder.setsTextView.setText(item.getSetsInfo());
                // A new SetsAdapter is attached on every bind of a row with sets.
                final RealmList<SetEntity> sets = entity.getSets();
                if (sets != null && sets.size() > 0) {
                    workoutHolder.detailedSetsView.setVisibility(View.VISIBLE);
                    workoutHolder.setsIcon.setVisibility(View.VISIBLE);
                    workoutHolder.setsClickView.setVisibility(View.VISIBLE);
                    // The click flips the item's own state and restyles only this holder, without
                    // notifyItemChanged.
                    workoutHolder.setsClickView.setOnClickListener(view -> {
                        item.setSetsListOpened(!item.isSetsListOpened());
                        updateSetsVisibility(workoutHolder, (Item) item);
                    });
                    initSetsList(workoutHolder.setsRecycler, entity.getSets());
                } else {
                    workoutHolder.detailedSetsView.setVisibility(View.GONE);
                    workoutHolder.setsIcon.setVisibility(View.GONE);
                    workoutHolder.setsClickView.setVisibility(View.GONE);
                }
                // Runs on every bind so a recycled holder takes on this item's expanded or
                // collapsed state.
                updateSetsVisibility(workoutHolder, (Item) item);

                // The spinner stays visible until a Glide callback hides it, or is hidden at once
                // when there is no URL.
                workoutHolder.progressBar.setVisibility(View.VISIBLE);
                final String imageUrl = entity.getThumbUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(workoutHolder.imageView.getContext()).load(imageUrl)
                            .apply(AppUtils.createRequestOptions()
                                    .error(R.drawable.ic_play_circle_outline_white_24dp)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    workoutHolder.imageView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                                    workoutHolder.progressBar.setVisibility(View.GONE);
                                    Logger.e(WorkoutItemsAdapter.class.getSimpleName(), AppHelpers.newStringBuilderOf("onLoadFailed; imageUrl - ")
                                            .append(imageUrl)
                                            .append(" ; error message - ")
                                            .append(e != null ? e.getMessage() : "null")
                                            .toString());
                                    // Returning false lets Glide still deliver the error drawable
                                    // to the target after this callback.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    workoutHolder.imageView.setImageDrawable(resource);
                                    workoutHolder.progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide also set the resource on
                                    // imageView itself.
                                    return false;
                                }
                            })
                            .into(workoutHolder.imageView);

                } else {
                    workoutHolder.imageView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                    workoutHolder.progressBar.setVisibility(View.GONE);
                }
            } else if (entity.getType().equals("rest")) {
                final WorkoutRestHolder restHolder = (WorkoutRestHolder) holder;
                // Shows the entity's duration in the form WorkoutUtils.getTimeName produces.
                restHolder.timeView.setText(WorkoutUtils.getTimeName(context, entity.getDuration()));
            } else if (entity.getType().equals("text")) {
                final WorkoutTextViewHolder textHolder = (WorkoutTextViewHolder) holder;
                // Text rows share the group background colouring with exercise rows, while rest
                // rows keep their layout's own background.
                colorExerciseItemBackground(viewHolder, (Item) item);
                textHolder.textView.setText(entity.getText());
            }
        } else if (type == CIRCUIT_HEADER) {
            final CircuitHeaderHolder viewHolder = (CircuitHeaderHolder) holder;
            viewHolder.itemView.setBackgroundColor(getCircuitColor());
            viewHolder.titleView.setText(item.label);
        } else if (type == SUPERSET_HEADER) {
            final SupersetHeaderHolder viewHolder = (SupersetHeaderHolder) holder;
            viewHolder.itemView.setBackgroundColor(getSupersetColor());
            viewHolder.titleView.setText(item.label);
        } else if (type == HEADER) {
            // Throws ClassCastException if a HEADER item was built with the plain
            // WorkoutAdapterItem constructor; the auto-loads buttons are not bound here.
            final WorkoutAdapterDescriptionHeaderItem headerItem = (WorkoutAdapterDescriptionHeaderItem) item;
            final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.descriptionView.setText(headerItem.description);
        }
    }

    /**
     * Uses a minus icon with the sets list shown when opened, and a plus icon with the list gone
     * when closed.
     */
    private void updateSetsVisibility(final WorkoutExerciseViewHolder workoutHolder, final Item item) {
        if (item.isSetsListOpened()) {
            workoutHolder.setsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove_white));
            workoutHolder.setsRecycler.setVisibility(View.VISIBLE);
        } else {
            workoutHolder.setsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_white));
            workoutHolder.setsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Installs a fresh LinearLayoutManager and SetsAdapter each time, so nothing from an earlier
     * row's sets stays on a recycled holder.
     */
    private void initSetsList(final RecyclerView setsRecycler, final RealmList<SetEntity> sets) {
        setsRecycler.setLayoutManager(new LinearLayoutManager(context));
        setsRecycler.setAdapter(new SetsAdapter(sets, context));
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list need a notify call
     * to show up.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Examples: [HEADER, EMPTY] gives 2 and no footer; [HEADER, exercise] gives 3; a single item
     * gives 1; three items give 4.
     */
    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        int count = items.size();
        // one extra row for the footer, unless the list only holds the header and the empty view
        if (count > 2 || (count == 2 && items.get(1).getType() != EMPTY_VIEW_TYPE)) {
            count++;
        }
        return count;
    }

    /**
     * Scans in order, updates only the first entity whose id matches and refreshes that row; any
     * entity row matches, not only rest rows, and entity ids must be non-null.
     */
    public void notifyRestItem(String id, int duration) {
        for (int i = 0; i < items.size(); i++) {
            final WorkoutAdapterItem adapterItem = items.get(i);
            final WorkoutItemEntity entity = adapterItem.workoutItemEntity;
            if (entity != null && entity.getId().equals(id)) {
                adapterItem.workoutItemEntity.setDuration(duration);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Same first-match scan as notifyRestItem, but it replaces the entity's text.
     */
    public void notifyTextExerciseItem(final String id, final String text) {
        for (int i = 0; i < items.size(); i++) {
            final WorkoutAdapterItem item = items.get(i);
            final WorkoutItemEntity entity = item.workoutItemEntity;
            if (entity != null && entity.getId().equals(id)) {
                item.workoutItemEntity.setText(text);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Does nothing unless the first item is the HEADER description row, which is always position 0
     * in this adapter's layout.
     */
    public void updateDescription(final String description) {
        if (items != null && items.size() > 0) {
            WorkoutAdapterItem item = items.get(0);
            if (item.type == HEADER) {
                ((WorkoutAdapterDescriptionHeaderItem) item).description = description;
                notifyItemChanged(0);
            }
        }
    }

    /**
     * Does not extend BaseWorkoutViewHolder, so description rows have no drag handle or checkbox
     * lookups.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView descriptionView;
        public MaterialButton setAutoLoadsBtn;
        public MaterialButton setAutoLoadsNonActiveBtn;

        public HeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.descriptionView);
            setAutoLoadsBtn = itemView.findViewById(R.id.setAutoLoadsBtn);
            setAutoLoadsNonActiveBtn = itemView.findViewById(R.id.setAutoLoadsNonActiveBtn);
        }

    }

    public static class SupersetHeaderHolder extends BaseWorkoutViewHolder {
        public TextView titleView;

        public SupersetHeaderHolder(@NonNull final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }

    }

    public static class CircuitHeaderHolder extends BaseWorkoutViewHolder {
        public TextView titleView;

        public CircuitHeaderHolder(@NonNull final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    /**
     * findViewById returns null when a layout lacks the id, which is why both views are nullable.
     */
    public static class BaseWorkoutViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        public ImageView dragBtn;

        @Nullable
        public ImageView checkbox;

        public BaseWorkoutViewHolder(@NonNull final View itemView) {
            super(itemView);
            dragBtn = itemView.findViewById(R.id.dragBtn);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * All views are looked up once in the constructor and reused across binds.
     */
    public static class WorkoutExerciseViewHolder extends BaseWorkoutViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public ImageView setsIcon;
        public TextView setsTextView;
        public TextView detailedSetsView;
        public ProgressBar progressBar;
        public View setsClickView;
        public RecyclerView setsRecycler;

        public WorkoutExerciseViewHolder(@NonNull final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            progressBar = itemView.findViewById(R.id.progress);
            titleView = itemView.findViewById(R.id.title);
            setsTextView = itemView.findViewById(R.id.setsTextView);
            detailedSetsView = itemView.findViewById(R.id.detailedSets);
            setsIcon = itemView.findViewById(R.id.detailedSetsIcon);
            setsClickView = itemView.findViewById(R.id.detailedSetsClickView);
            setsRecycler = itemView.findViewById(R.id.setsRecycler);
        }
    }

    /**
     * Holds no views; the empty-state layout is shown as inflated.
     */
    public static class EmptyTypeViewHolder extends RecyclerView.ViewHolder {
        public EmptyTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The circuit check runs first, and the transparent branch clears a colour left on a recycled
     * holder.
     */
    private void colorExerciseItemBackground(final BaseWorkoutViewHolder viewHolder,
                                             final Item item) {
        if (item.inCircuit) {
            viewHolder.itemView.setBackgroundColor(getCircuitColor());
        } else if (item.inSuperset) {
            viewHolder.itemView.setBackgroundColor(getSupersetColor());
        } else {
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Reads the resource colour on first use and returns the cached value afterwards.
     */
    @ColorInt
    private int getCircuitColor() {
        if (circuitColor == -1) {
            circuitColor = ContextCompat.getColor(context, R.color.circuit_item_background);
        }
        return circuitColor;
    }

    @ColorInt
    private int getSupersetColor() {
        if (supersetColor == -1) {
            supersetColor = ContextCompat.getColor(context, R.color.superset_item_background);
        }
        return supersetColor;
    }

}
