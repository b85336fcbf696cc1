/*
 * Shows and edits the sets of one workout exercise in a RecyclerView: a header with the exercise
 * thumbnail and title, one row per set, an add-set button row, and an info footer appended after
 * the last list item. Row kinds come from each item's getType value (0 header, 1 set, 3 add
 * button), with 4 reserved for the footer, and onCreateViewHolder and onBindViewHolder branch on
 * the same codes. Per-set display flags and the options-menu state live on the
 * EditExerciseAdapterItem objects, so a toggle flips a flag and rebinds only that row. Add, delete
 * and watch requests are reported through EditSetsListener rather than applied here. addNewSetItem
 * and removeSet change the list and issue the matching notifications, and rest values chosen in
 * the picker are written straight into the SetEntity.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.EditExerciseAdapterItem;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.workout.FooterViewHolder;
import air.com.musclemotion.view.custom.ApplicationPicker;
import air.com.musclemotion.view.custom.RestNumberMonitorView;
import air.com.musclemotion.view.custom.SetItemsView;
import air.com.musclemotion.view.custom.SquareWorkoutAppSelectorView;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions 0 to mItems.size() - 1 map directly to mItems, and position mItems.size() is
 * the footer whenever the list is non-empty.
 */
public class EditSetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. setItems replaces it with the caller's own list object, so clearItems and the
     * insert and remove methods then change that same list.
     */
    private List<EditExerciseAdapterItem> mItems = new ArrayList<>();
    /**
     * May be null, so each path that reports add, delete or watch events checks it first.
     */
    private EditSetsListener editSetsListener;
    /**
     * Host for the rest picker dialog, also passed to SetItemsView.displayViews while binding a
     * set row.
     */
    private Activity activity;

    public EditSetsAdapter(Activity activity, EditSetsListener editSetsListener) {
        this.editSetsListener = editSetsListener;
        this.activity = activity;
    }

    /**
     * Nothing is inserted here: the set at position is reported as the one to duplicate, and
     * position + 1, the slot directly after it, is passed as the insertion index.
     */
    private void cloneSetEntityItem(int position) {
        if (editSetsListener != null) {
            editSetsListener.onAddSetSelected(mItems.get(position), position + 1);
        }
    }

    /**
     * Configuring more options views
     *
     * @param position        - position of item in adapter
     * @param exerciseAdapterItem - EditExerciseAdapterItem
     * @param setViewHolder   - SetViewHolder
     */
    private void configMoreOptionsViews(int position, EditExerciseAdapterItem exerciseAdapterItem, SetViewHolder setViewHolder) {
        setMoreOptionIcon(setViewHolder.watchButton, exerciseAdapterItem);
        // The background only turns INVISIBLE and keeps its space, while the options layout below
        // goes GONE and collapses.
        setViewHolder.moreOptionBackground.setVisibility(exerciseAdapterItem.isOptionsMenuOpened() ? View.VISIBLE : View.INVISIBLE);

        setViewHolder.watchButton.setOnClickListener(new EditSetsClickListener(this, exerciseAdapterItem, position, 5));
        setViewHolder.optionsLayout.setVisibility(exerciseAdapterItem.isOptionsMenuOpened() ? View.VISIBLE : View.GONE);

        setViewHolder.repetitionsOption.setSelected(exerciseAdapterItem.isShowRepetitionsView());
        setViewHolder.loadsOption.setSelected(exerciseAdapterItem.isShowLoadsView());
        setViewHolder.timeOption.setSelected(exerciseAdapterItem.isShowTimeView());
        setViewHolder.distanceOption.setSelected(exerciseAdapterItem.isShowDistanceView());
        setViewHolder.textOption.setSelected(exerciseAdapterItem.isShowNotesView());

        // Delete is enabled only while at least two set rows exist, so this button cannot remove
        // the last remaining set. With a single set the button stays disabled and is dimmed to
        // 0.45 alpha.
        if (isSetsMoreThenOne()) {
            setViewHolder.deleteButton.setEnabled(true);
            setViewHolder.deleteButton.setAlpha(1f);
            setViewHolder.deleteButton.setOnClickListener(new EditSetsClickListener(this, exerciseAdapterItem, position, 6));
        } else {
            setViewHolder.deleteButton.setEnabled(false);
            setViewHolder.deleteButton.setAlpha(0.45f);
        }
    }

    /**
     * Retrieve if count of sets in list >= 2
     *
     * @return - boolean
     */
    private boolean isSetsMoreThenOne() {
        // Counts type-1 rows and returns as soon as the second one is seen. For example, [header,
        // set, add] returns false, while [header, set, set, add] returns true at index 2 without
        // reading the add row.
        int setsCount = 0;
        for (EditExerciseAdapterItem editExerciseAdapterItem : mItems) {
            if (editExerciseAdapterItem.getType() == 1) {
                setsCount += 1;
            }
            if (setsCount > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     * @param view                    - view
     */
    private void onDeleteSetClicked(EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        if (editSetsListener != null) {
            editSetsListener.onDeleteSetSelected(editExerciseAdapterItem, position);
        }
    }

    /**
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     * @param view                    - view
     */
    private void onMoreOptionClicked(EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        // The open state is stored on the item so it survives view recycling. Rebinding the row
        // then updates the icon, the background and the options layout from that state.
        editExerciseAdapterItem.setOptionsMenuOpened(!editExerciseAdapterItem.isOptionsMenuOpened());
        notifyItemChanged(position);
    }

    /**
     * All five values come from the header's WorkoutItemEntity: the exercise id, the workout item
     * id, its set list, its name and its general exercise id.
     */
    private void onWatchExerciseClicked(WorkoutItemEntity workoutItemEntity, View view) {
        if (editSetsListener != null) {
            editSetsListener.onWatchExerciseClicked(
                    workoutItemEntity.getExerciseId(),
                    workoutItemEntity.getId(),
                    workoutItemEntity.getSets(),
                    workoutItemEntity.getName(),
                    workoutItemEntity.getGeneralExerciseId());
        }
    }

    private void onAddSetButtonClicked(AddButtonViewHolder addButtonViewHolder, View view) {
        // The position is read when the button is clicked rather than captured at bind time, so it
        // reflects any earlier inserts. With [header, set, set, add], the button is at 3, the set
        // at 2 is cloned and the listener is told to insert at 3.
        int position = addButtonViewHolder.getAdapterPosition();
        // the add button follows the last set, which is cloned
        onAddSetClicked(position - 1);
    }

    /**
     * @param setViewHolder - SetViewHolder
     * @param value         - Integer
     */
    private static void onRestValueSelected(SetViewHolder setViewHolder, SetEntity setEntity, Integer value) {
        // The row is not rebound after this change, so the monitor text is set by hand alongside
        // the SetEntity.
        setViewHolder.restMonitor.setValue(String.valueOf(value));
        setEntity.setRest(value);
    }

    /**
     * @param setEntity     - SetEntity
     * @param setViewHolder - SetViewHolder
     * @param view          - view
     */
    private void onRestClicked(SetEntity setEntity, SetViewHolder setViewHolder, View view) {
        // The picker opens prefilled with the current rest as text, and calls back with the chosen
        // Integer.
        ApplicationPicker.showRestBetweenSetsPicker(activity, String.valueOf(setEntity.getRest())
                , value -> onRestValueSelected(setViewHolder, setEntity, value));
    }

    /**
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     * @param view                    - view
     */
    private void onRepetitionsToggled(EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        // Each of the five toggles flips one display flag on the item and rebinds its row. On
        // rebind the flags are read again into SetItemsView and into the selected state of the
        // option buttons.
        editExerciseAdapterItem.setShowRepetitionsView(!editExerciseAdapterItem.isShowRepetitionsView());
        optionChangedSelection(editExerciseAdapterItem, position);
    }

    /**
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     * @param view                    - view
     */
    private void onLoadsToggled(EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editExerciseAdapterItem.setShowLoadsView(!editExerciseAdapterItem.isShowLoadsView());
        optionChangedSelection(editExerciseAdapterItem, position);
    }

    /**
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     * @param view                    - view
     */
    private void onTimeToggled(EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editExerciseAdapterItem.setShowTimeView(!editExerciseAdapterItem.isShowTimeView());
        optionChangedSelection(editExerciseAdapterItem, position);
    }

    /**
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     * @param view                    - view
     */
    private void onDistanceToggled(EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editExerciseAdapterItem.setShowDistanceView(!editExerciseAdapterItem.isShowDistanceView());
        optionChangedSelection(editExerciseAdapterItem, position);
    }

    /**
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     * @param view                    - view
     */
    private void onNotesToggled(EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editExerciseAdapterItem.setShowNotesView(!editExerciseAdapterItem.isShowNotesView());
        optionChangedSelection(editExerciseAdapterItem, position);
    }

    /**
     * @param position - position of item in adapter
     */
    private void onAddSetClicked(int position) {
        cloneSetEntityItem(position);
    }

    /**
     * Changes in options detected, refresh position.
     *
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     * @param position                - position of item in adapter
     */
    private void optionChangedSelection(EditExerciseAdapterItem editExerciseAdapterItem, int position) {
        notifyItemChanged(position);
    }

    /**
     * Set more option icon.
     *
     * @param imageView               - ImageView
     * @param editExerciseAdapterItem - EditExerciseAdapterItem
     */
    private void setMoreOptionIcon(ImageView imageView, EditExerciseAdapterItem editExerciseAdapterItem) {
        // A closed menu shows the "more" icon. An open menu shows a check when the item reports a
        // change, and a close icon otherwise.
        if (editExerciseAdapterItem.isOptionsMenuOpened()) {
            if (editExerciseAdapterItem.isChanged()) {
                imageView.setImageResource(R.drawable.ic_check_circle);
            } else {
                imageView.setImageResource(R.drawable.ic_close_white_24dp);
            }
        } else {
            imageView.setImageResource(R.drawable.ic_more_horiz);
        }
    }

    public void addNewSetItem(EditExerciseAdapterItem editExerciseAdapterItem, int position) {
        // The new item takes position and pushes later items down. The row before it is rebound
        // because a set shows rest controls only when the next item is also a set, and an insert
        // directly after it can change that.
        mItems.add(position, editExerciseAdapterItem);
        int previousIndex = position - 1;
        notifyItemChanged(previousIndex);
        notifyItemInserted(position);
    }

    public void clearItems() {
        // Once the list is empty, getItemCount returns 0, so the footer disappears as well.
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 4 items give 5 rows, the fifth being the footer, while an empty list gives
        // 0 rows so that a footer never shows on its own.
        int itemCount = mItems.size();
        if (itemCount > 0) {
            return itemCount + 1;
        } else {
            return itemCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the footer sits at exactly mItems.size(), one past the last real item.
        if (position == mItems.size()) {
            return 4;
        } else {
            return mItems.get(position).getType();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has no backing item, so this check must run before mItems.get, which would be
        // out of range at the footer position.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).textView.setText(R.string.set_loads_info);
            return;
        }
        EditExerciseAdapterItem editExerciseAdapterItem = mItems.get(position);
        final WorkoutItemEntity workoutItemEntity = editExerciseAdapterItem.getWorkoutItemEntity();
        if (editExerciseAdapterItem.getType() == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.watchButton.setOnClickListener(
                    v -> watchExercise(this, workoutItemEntity, v));
            headerViewHolder.titleText.setText(workoutItemEntity.getName());
            // The progress bar stays visible until Glide reports success or failure, and both
            // listener callbacks hide it.
            headerViewHolder.progressBar.setVisibility(View.VISIBLE);
            final String thumbUrl = workoutItemEntity.getThumbUrl();
            if (!TextUtils.isEmpty(thumbUrl)) {
                Glide.with(headerViewHolder.imageView.getContext())
                        .load(thumbUrl)
                        .apply(AppUtils.createRequestOptions()
                                .error(R.drawable.ic_play_circle_outline_white_24dp)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                        boolean isFirstResource) {
                                headerViewHolder.imageView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                                headerViewHolder.progressBar.setVisibility(View.GONE);
                                Logger.e("EditSetsAdapter", "onLoadFailed; imageUrl - " + thumbUrl + " ; error message - " + (e != null ? e.getMessage() : "null"));
                                // Returning false lets Glide also apply its configured error
                                // drawable to the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                headerViewHolder.imageView.setImageDrawable(resource);
                                headerViewHolder.progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide also deliver the drawable to the
                                // target itself.
                                return false;
                            }
                        })
                        .into(headerViewHolder.imageView);
            } else {
                // Without a URL no request is made, and the play icon shows at once with the
                // progress bar hidden.
                headerViewHolder.imageView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                headerViewHolder.progressBar.setVisibility(View.GONE);
            }
        } else if (editExerciseAdapterItem.getType() == 3) {
            AddButtonViewHolder addButtonViewHolder = (AddButtonViewHolder) holder;
            addButtonViewHolder.addButton.setOnClickListener(
                    v -> addSetButtonClicked(this, addButtonViewHolder, v));
        } else if (editExerciseAdapterItem.getType() == 1) {
            SetViewHolder setViewHolder = (SetViewHolder) holder;
            final SetEntity setEntity = editExerciseAdapterItem.getSetEntity();
            // A set row without a SetEntity returns here, before any of its views or listeners are
            // bound.
            if (setEntity == null) {
                return;
            }
            setViewHolder.nameText.setText(editExerciseAdapterItem.getName());

            // The entity and all five display flags are set before displayViews is called with the
            // activity.
            setViewHolder.setItemsView.setSetEntity(setEntity);
            setViewHolder.setItemsView.setShowRepetitionsView(editExerciseAdapterItem.isShowRepetitionsView());
            setViewHolder.setItemsView.setShowLoadsView(editExerciseAdapterItem.isShowLoadsView());
            setViewHolder.setItemsView.setShowTimeView(editExerciseAdapterItem.isShowTimeView());
            setViewHolder.setItemsView.setShowDistanceView(editExerciseAdapterItem.isShowDistanceView());
            setViewHolder.setItemsView.setShowNotesView(editExerciseAdapterItem.isShowNotesView());
            setViewHolder.setItemsView.displayViews(activity);

            // Rest controls belong between two sets: they show only when the item after this one
            // in mItems is also a set. So in [header, set, set, add] only the set at 1 shows rest,
            // and the set at 2 does not.
            EditExerciseAdapterItem nextItem = mItems.get(position + 1);
            if (nextItem.getType() == 1) {
                setViewHolder.restBackground.setVisibility(View.VISIBLE);
                setViewHolder.restTitle.setVisibility(View.VISIBLE);
                setViewHolder.restMonitor.setVisibility(View.VISIBLE);
                setViewHolder.restMonitor.setValue(String.valueOf(setEntity.getRest()));
                setViewHolder.restMonitor.setOnClickListener(
                        new AdapterItemClickListener(this, setEntity, setViewHolder, 0));
            } else {
                setViewHolder.restBackground.setVisibility(View.GONE);
                setViewHolder.restTitle.setVisibility(View.GONE);
                setViewHolder.restMonitor.setVisibility(View.GONE);
            }

            // Each option listener is built with this bind's position, which is why removeSet
            // rebinds every row from the removed position onward.
            configMoreOptionsViews(position, editExerciseAdapterItem, setViewHolder);
            setViewHolder.repetitionsOption.setOnClickListener(
                    new EditSetsClickListener(this, editExerciseAdapterItem, position, 0));
            setViewHolder.loadsOption.setOnClickListener(
                    new EditSetsClickListener(this, editExerciseAdapterItem, position, 1));
            setViewHolder.timeOption.setOnClickListener(
                    new EditSetsClickListener(this, editExerciseAdapterItem, position, 2));
            setViewHolder.distanceOption.setOnClickListener(
                    new EditSetsClickListener(this, editExerciseAdapterItem, position, 3));
            setViewHolder.textOption.setOnClickListener(
                    new EditSetsClickListener(this, editExerciseAdapterItem, position, 4));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer type is handled before the switch because no list item carries type 4.
        if (viewType == 4) {
            return new FooterViewHolder.Builder(parent).build();
        }
        switch (viewType) {
            case 0: {
                return new HeaderViewHolder(AppUtils2.inflateLayout(parent, R.layout.edit_sets_header_item, parent, false));
            }
            case 3: {
                return new AddButtonViewHolder(AppUtils2.inflateLayout(parent, R.layout.add_button_item, parent, false));
            }
            case 1: {
                return new SetViewHolder(AppUtils2.inflateLayout(parent, R.layout.set_item, parent, false));
            }
        }
        return null;
    }

    /**
     * The row before is rebound because a set's rest controls depend on the row after it, and every
     * row from position on is rebound because its listeners carry its position, which moved up by
     * one. The bound uses getItemCount, which includes the footer, and skips the notify when nothing
     * now sits at position.
     */
    public void removeSet(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
        int previousPosition = position - 1;
        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition);
        }
        // For example, removing position 2 from five items leaves four, so getItemCount is 5 and
        // rows 2 to 4 are rebound.
        if (position < getItemCount()) {
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    public void setItems(List<EditExerciseAdapterItem> items) {
        // The list is kept by reference, not copied, so later outside edits to it need their own
        // notify call.
        this.mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Each public static forwarder like this one takes the adapter explicitly and calls its
     * private handler, so code outside the class can trigger it without holding the private
     * method.
     */
    public static void toggleTimeOption(EditSetsAdapter editSetsAdapter,
                                        EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editSetsAdapter.onTimeToggled(editExerciseAdapterItem, position, view);
    }

    public static void toggleDistanceOption(EditSetsAdapter editSetsAdapter,
                                            EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editSetsAdapter.onDistanceToggled(editExerciseAdapterItem, position, view);
    }

    public static void toggleOptionsMenu(EditSetsAdapter editSetsAdapter,
                                         EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editSetsAdapter.onMoreOptionClicked(editExerciseAdapterItem, position, view);
    }

    public static void toggleLoadsOption(EditSetsAdapter editSetsAdapter,
                                         EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editSetsAdapter.onLoadsToggled(editExerciseAdapterItem, position, view);
    }

    /**
     * Opens the rest picker for this set. The chosen value updates both the holder's monitor and
     * the entity.
     */
    public static void showRestPicker(EditSetsAdapter editSetsAdapter, SetEntity setEntity,
                                      SetViewHolder setViewHolder, View view) {
        editSetsAdapter.onRestClicked(setEntity, setViewHolder, view);
    }

    public static void toggleRepetitionsOption(EditSetsAdapter editSetsAdapter, EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {

        editSetsAdapter.onRepetitionsToggled(editExerciseAdapterItem, position, view);
    }

    public static void toggleNotesOption(EditSetsAdapter editSetsAdapter, EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editSetsAdapter.onNotesToggled(editExerciseAdapterItem, position, view);

    }

    public static void deleteSet(EditSetsAdapter editSetsAdapter,
                                 EditExerciseAdapterItem editExerciseAdapterItem, int position, View view) {
        editSetsAdapter.onDeleteSetClicked(editExerciseAdapterItem, position, view);
    }

    public static void watchExercise(EditSetsAdapter editSetsAdapter, WorkoutItemEntity workoutItemEntity, View view) {
        editSetsAdapter.onWatchExerciseClicked(workoutItemEntity, view);
    }

    /**
     * Forwards to the add handler, which clones the set just before the button's current adapter
     * position.
     */
    public static void addSetButtonClicked(EditSetsAdapter editSetsAdapter, AddButtonViewHolder addButtonViewHolder, View view) {
        editSetsAdapter.onAddSetButtonClicked(addButtonViewHolder, view);
    }


    /**
     * Receives the actions the adapter does not carry out itself. The positions it receives are
     * indexes in mItems.
     */
    public interface EditSetsListener {

        void onDeleteSetSelected(EditExerciseAdapterItem editExerciseAdapterItem, int position);

        /**
         * position is the insertion index, one past the set that should be cloned.
         */
        void onAddSetSelected(EditExerciseAdapterItem editExerciseAdapterItem, int position);

        void onWatchExerciseClicked(String exerciseId, String workoutItemId, RealmList<SetEntity> sets, String name, String generalExerciseId);

    }

    /**
     * Holds the add-set button. Its click handler is set again on every bind.
     */
    public static class AddButtonViewHolder extends RecyclerView.ViewHolder {

        public MaterialButton addButton;

        public AddButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.addSetBtn);
        }
    }

    /**
     * Views of the header row: the watch button, the thumbnail and its loading progress bar, and
     * the exercise title.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public View watchButton;

        public ImageView imageView;

        public ProgressBar progressBar;

        public TextView titleText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            watchButton = itemView.findViewById(R.id.watchExerciseBtn);
            imageView = itemView.findViewById(R.id.image);
            progressBar = itemView.findViewById(R.id.progress);
            titleText = itemView.findViewById(R.id.title);
        }

    }

    /**
     * Views of one set row, looked up once here so that binding does not repeat findViewById.
     */
    public static class SetViewHolder extends RecyclerView.ViewHolder {

        public SetItemsView setItemsView;

        public TextView nameText;

        /**
         * Its icon is chosen by setMoreOptionIcon from the item's menu state and change flag.
         */
        public ImageView watchButton;

        public View moreOptionBackground;

        public LinearLayout optionsLayout;

        public SquareWorkoutAppSelectorView repetitionsOption;

        public SquareWorkoutAppSelectorView loadsOption;

        public SquareWorkoutAppSelectorView timeOption;

        public SquareWorkoutAppSelectorView distanceOption;

        public SquareWorkoutAppSelectorView textOption;

        /**
         * The background, title and monitor of the rest controls are shown or hidden together in
         * onBindViewHolder.
         */
        public View restBackground;

        public TextView restTitle;

        public RestNumberMonitorView restMonitor;

        /**
         * Enabled and dimmed in configMoreOptionsViews according to how many set rows exist.
         */
        public LinearLayout deleteButton;

        public SetViewHolder(@NonNull View itemView) {
            super(itemView);
            setItemsView = itemView.findViewById(R.id.setItemsView);
            nameText = itemView.findViewById(R.id.setName);
            watchButton = itemView.findViewById(R.id.watchExerciseBtn);
            moreOptionBackground = itemView.findViewById(R.id.moreOptionBackground);
            optionsLayout = itemView.findViewById(R.id.optionsLayout);
            repetitionsOption = itemView.findViewById(R.id.repetitionsMoreOption);
            loadsOption = itemView.findViewById(R.id.loadsMoreOption);
            timeOption = itemView.findViewById(R.id.timeMoreOption);
            distanceOption = itemView.findViewById(R.id.distanceMoreOption);
            textOption = itemView.findViewById(R.id.textMoreOption);
            restBackground = itemView.findViewById(R.id.restItemBackground);
            restTitle = itemView.findViewById(R.id.restItemTitle);
            restMonitor = itemView.findViewById(R.id.restOptionView);
            deleteButton = itemView.findViewById(R.id.deleteSetItem);
        }
    }
}
