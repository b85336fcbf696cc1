/*
 * Shows one workout of a plan and lets the user edit its items: add, delete, reorder and group
 * them into circuits or supersets. onViewCreated binds the views and builds a drag-and-drop
 * adapter. It then hands the plan and workout ids from the arguments to the presenter and asks it
 * to load. The presenter answers through the display, notify and launch methods. Taps, dialog
 * confirmations, checkbox changes and reorders flow back to the presenter, and each presenter call
 * first checks that one exists. The current selection decides whether the add button or the action
 * button is shown. The list's scroll state is saved when the view is destroyed and restored on the
 * next item display.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.ResultsCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.interfaces.workout.view.IWorkoutVA;
import air.com.musclemotion.presenter.WorkoutPresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.activities.AutoLoadsActivity;
import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.WorkoutDragAndDropHelperCallback;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.custom.AddWorkoutExerciseView;
import air.com.musclemotion.view.custom.ApplicationPicker;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;
import air.com.musclemotion.view.dialogs.AddTextExerciseDialog;
import air.com.musclemotion.view.dialogs.BaseEditNameAndDescriptionDialog;
import air.com.musclemotion.view.dialogs.BaseTextExerciseDialog;
import air.com.musclemotion.view.dialogs.EditTextExerciseDialog;
import air.com.musclemotion.view.dialogs.EditWorkoutNameAndDescriptionDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the presenter contract: it renders what the presenter pushes and
 * forwards user intent; navigation and errors go to the host through activityListener, which must
 * implement IBasePlanListener or the casts below throw ClassCastException.
 */
public class WorkoutFragment extends BaseEventActivityListenerToolbarFragment implements IWorkoutVA {

    public static final int NONE = 0;

    private TextView workoutNameView;
    private PlanEditActionButton actionButton;
    private ImageView editWorkoutButton;
    private RecyclerView recyclerView;
    private EditableWorkoutItemsAdapter<WorkoutItemsAdapter.WorkoutAdapterItem> adapter;
    private FloatingActionButton fab;
    private AddWorkoutExerciseView addWorkoutExerciseView;
    public TextView toolbarActionButton;
    private ViewGroup titleLayout;
    /**
     * Created in onViewCreated and used by startDragging, so drags can begin only once the view
     * exists.
     */
    private ItemTouchHelper touchHelper;

    /**
     * Replaced as a whole, not mutated, each time the adapter reports a checkbox change;
     * getSelectedItems and getNameExercises read it.
     */
    private List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems = new ArrayList<>();
    /**
     * Layout manager state captured in onDestroyView and applied once by the next
     * displayWorkoutItems, then cleared so later refreshes do not jump back to the old position.
     */
    private Parcelable mListState;

    /**
     * Held in fields so the same listener instance is handed to the action button and adapter on
     * every view creation.
     */
    private PlanEditActionButton.ActionButtonSelectOptionListener actionButtonSelectOptionListener
            = event -> onActionButtonEvent(event);

    private EditableWorkoutItemsAdapter.OnCheckBoxClickListener<WorkoutItemsAdapter.WorkoutAdapterItem> checkBoxClickListener
            = items -> onSelectedItemsChanged(items);
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started; launching happens later in launchAutoLoadsActivity.
     */
    private ActivityResultLauncher<Intent> autoLoadsResult;

    /**
     * Keys written here are the ones onViewCreated reads back; createBundle("p1", "w1") leads to
     * setIds("p1", "w1") on the presenter.
     */
    public static Bundle createBundle(String planId, String workoutId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_plan_id", planId);
        bundle.putString("key_workout_id", workoutId);
        return bundle;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.workout_fragment_layout;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Results from the auto-loads screen arrive in onAutoLoadResult, even if this fragment was
        // re-created while that screen was open.
        autoLoadsResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onAutoLoadResult(result)
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actionButton = view.findViewById(R.id.actionButton);
        actionButton.setActionButtonSelectOptionListener(actionButtonSelectOptionListener);
        fab = view.findViewById(R.id.fab);
        // emptyView is an inherited field, bound here so the base class can use this layout's
        // empty view.
        emptyView = view.findViewById(R.id.empty_view);
        toolbarActionButton = view.findViewById(R.id.toolbarActionBtn);
        titleLayout = view.findViewById(R.id.titleLayout);
        workoutNameView = view.findViewById(R.id.workoutName);
        editWorkoutButton = view.findViewById(R.id.editWorkoutButton);
        // Edit taps go to the presenter, which decides whether to open the name and description
        // dialog.
        editWorkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditWorkoutClicked();
            }
        });
        addWorkoutExerciseView = view.findViewById(R.id.fabMenuView);
        // Each add-menu choice is passed to the presenter, which picks the matching launch dialog
        // or screen.
        addWorkoutExerciseView.setButtonClickListener(new AddWorkoutExerciseView.ButtonClickListener() {
            @Override
            public void onAddExerciseClicked() {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).onAddExerciseClicked();
                }
            }

            @Override
            public void onAddRestClicked() {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).onAddRestClicked();
                }
            }

            @Override
            public void onAddTextClicked() {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).onAddTextExerciseClicked();
                }
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size tells RecyclerView that item changes do not alter the list's own dimensions,
        // so it can skip a full relayout on adapter updates.
        recyclerView.setHasFixedSize(true);

        // Kept public so a subclass can supply a different editable adapter; this fragment is
        // passed in as the adapter's view callback.
        adapter = createAdapter();
        // The adapter reports the new item order after a drag, and the presenter persists it
        // through changeItemsOrder.
        adapter.setDragListener(items -> onItemsReordered(items));
        adapter.setOnCheckBoxClickListener(checkBoxClickListener);
        WorkoutDragAndDropHelperCallback dragAndDropHelperCallback = new WorkoutDragAndDropHelperCallback(adapter);
        // The helper drives drag-and-drop with the callback wrapping the adapter; startDragging
        // relies on it being attached to this RecyclerView.
        touchHelper = new ItemTouchHelper(dragAndDropHelperCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);

        // setView and setIds come before loadWorkout so the load targets this view and these ids;
        // missing arguments yield null ids.
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).setView(this);
            ((IWorkoutPA.VA) getPresenter()).setIds(
                    getArguments() != null ? getArguments().getString("key_plan_id") : null,
                    getArguments() != null ? getArguments().getString("key_workout_id") : null);
            ((IWorkoutPA.VA) getPresenter()).loadWorkout();
        }

        // Only after re-creation can the add-text or edit-workout dialogs still be showing; their
        // result listeners are re-pointed at this instance so confirmations reach the current
        // presenter.
        if (savedInstanceState != null) {
            restoreDialogsData();
        }
    }

    public EditableWorkoutItemsAdapter<WorkoutItemsAdapter.WorkoutAdapterItem> createAdapter() {
        return new EditableWorkoutItemsAdapter<>(getActivity(), this);
    }

    @Override
    public void displayWorkout(WorkoutEntity workout) {
        // The presenter can answer after the view is gone, and the bound views would then belong
        // to a destroyed layout.
        if (getView() == null) return;
        // Title, go-to-plan button and edit button become visible once a workout is known.
        titleLayout.setVisibility(View.VISIBLE);
        toolbarActionButton.setVisibility(View.VISIBLE);
        toolbarActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoToPlanClicked();
            }
        });
        editWorkoutButton.setVisibility(View.VISIBLE);
        // If the action button is showing, a selection is in progress, so the add button stays
        // hidden.
        if (actionButton.getVisibility() != View.VISIBLE) {
            showFAB();
        }
        workoutNameView.setText(workout.getName());
    }

    @Override
    public void displayWorkoutItems(List<WorkoutItemsAdapter.WorkoutAdapterItem> items) {
        // Scroll state is restored after the items are set, because the layout manager needs the
        // rows present to return to the saved position.
        adapter.setItems(items);

        if (mListState != null) {
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(mListState);
                mListState = null;
            }
        }

        // Every redisplay of items ends in the no-selection layout: action button gone, add button
        // shown.
        showFABandHideActionButton();
    }

    @Override
    public void updateActionButtonState(ActionButtonState state) {
        actionButton.setCurrentState(state);
    }

    @Override
    public void invalidateLayout() {
        // Only asks for a new layout pass; adapter data is left unchanged.
        recyclerView.requestLayout();
    }

    @Override
    public void displayWorkoutName(String name) {
        workoutNameView.setText(name);
    }

    @Override
    public void displayWorkoutDescription(String description) {
        // The description lives inside the adapter's rows rather than a separate view, so it is
        // updated through the adapter.
        adapter.updateDescription(description);
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyTextExerciseItem(String id, String text) {
        adapter.notifyTextExerciseItem(id, text);
    }

    @Override
    public void notifyRestItem(String id, int duration) {
        adapter.notifyRestItem(id, duration);
    }

    @Override
    public void onExerciseItemSelected(WorkoutItemEntity item) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).onExerciseItemSelected(item);
        }
    }

    @Override
    public void onTextItemSelected(WorkoutItemEntity item) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).onTextItemSelected(item);
        }
    }

    @Override
    public void onRestItemSelected(WorkoutItemEntity item) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).onRestItemSelected(item);
        }
    }

    /**
     * Arguments go to EditSetsFragment.createBundle in workoutId, planId order, which differs from
     * this class's own createBundle order.
     */
    @Override
    public void launchEditExerciseScreen(String workoutId, String planId) {
        ((IBasePlanListener) activityListener).actionEvent("edit_exercise", EditSetsFragment.createBundle(workoutId, planId));
    }

    @Override
    public void launchPlanScreen(String planId) {
        ((IBasePlanListener) activityListener).actionEvent("create_new_plan", BasePlanFragment.createBundle(planId, ""));
    }

    @Override
    public void launchAutoLoadsActivity() {
        // The exercise name is sent only when exactly one item is selected; see getNameExercises.
        autoLoadsResult.launch(AutoLoadsActivity.prepareIntent(getActivity(), getNameExercises()));
    }

    @Override
    public void launchExercisesScreen(Bundle args) {
        ((IBasePlanListener) activityListener).actionEvent("add_exercise_from_list", args);
    }

    @Override
    public void showError(@Nullable AppError error) {
        ((IBasePlanListener) activityListener).showError(error);
    }

    @Override
    public void launchDeleteRestDialog(String id, int duration) {
        // The dialog is stored in the static WorkoutDialogBuilder.dialog before show, as in the
        // other delete dialogs, so that field always holds the most recent one.
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showDeleteRestDialog(getActivity(), duration,
                value -> deleteRestConfirmed(id, value));
        WorkoutDialogBuilder.dialog.show();
    }

    @Override
    public void launchDeleteTextDialog(String id) {
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showDeleteTextExerciseDialog(getActivity(),
                value -> deleteTextConfirmed(id, value));
        WorkoutDialogBuilder.dialog.show();
    }

    @Override
    public void launchEditRestDialog(String id, int duration) {
        // The picker starts at the current duration and returns the chosen value to
        // editRestConfirmed together with the item id.
        ApplicationPicker.showEditRestDialog(getActivity(), value -> editRestConfirmed(id, value), duration);
    }

    @Override
    public void launchEditTextExerciseDialog(String id, String text) {
        EditTextExerciseDialog.show(this, text, value -> editTextConfirmed(id, value));
    }

    @Override
    public void launchEditWorkoutDialog(String workoutName, String workoutDesc) {
        EditWorkoutNameAndDescriptionDialog.show(this, workoutName, workoutDesc,
                workoutData -> editWorkoutDataConfirmed(workoutData));
    }

    @Override
    public void launchAddRestDialog() {
        // 30 is passed as the picker's starting rest duration.
        ApplicationPicker.showAddRestDialog(getActivity(), 30, value -> createRestConfirmed(value));
    }

    @Override
    public void launchAddTextExerciseDialog() {
        AddTextExerciseDialog.show(this, value -> createTextConfirmed(value));
    }

    @Override
    public void launchSetLoadsPopup() {
        // Confirming sends the Boolean result, possibly null, to goToAutoLoads; cancelling sends
        // it to maybeLaterSelected.
        WorkoutDialogBuilder.showSetLoadsHelpDialog(getActivity(), new ResultsCallback<Boolean>() {
            @Override
            public void onResult(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).goToAutoLoads(result);
                }
            }

            @Override
            public void onResultCancel(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).maybeLaterSelected(result);
                }
            }
        });
    }

    @Override
    public void launchEditCircuitDialog(WorkoutItemsAdapter.WorkoutAdapterItem item) {
        // The picker opens at the circuit's current multiple, so editCircuitConfirmed can tell
        // whether it changed.
        ApplicationPicker.showEditCircuitDialog(getActivity(), value -> editCircuitConfirmed(item, value),
                item.getMultiple());
    }

    @Override
    public void launchWorkoutWithoutSetsDialog() {
        WorkoutDialogBuilder.showWorkoutWithoutSetsDialog(getActivity(), value -> workoutWithoutSetsConfirmed(value));
    }

    @Override
    public void showEmptyWorkoutDialog() {
        WorkoutDialogBuilder.showEmptyWorkoutDialog(getActivity(), value -> showEmptyWorkoutConfirmed(value));
    }

    @Override
    public void launchMakeCircuitDialog(List<WorkoutItemEntity> selectedItems) {
        // The parameter shadows the selectedItems field; the list captured here is the one the
        // presenter supplied.
        ApplicationPicker.showMakeCircuitDialog(getActivity(), value -> makeCircuitConfirmed(selectedItems, value));
    }

    @Override
    public void launchDeleteCircuitDialog(List<String> selectedItems) {
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showDeleteCircuitDialog(getActivity(),
                value -> deleteCircuitConfirmed(selectedItems, value));
        WorkoutDialogBuilder.dialog.show();
    }

    @Override
    public void launchMakeSupersetDialog(List<WorkoutItemEntity> selectedItems) {
        WorkoutDialogBuilder.showMakeSupersetDialog(getActivity(), value -> makeSupersetConfirmed(selectedItems, value));
    }

    @Override
    public void launchDeleteSupersetDialog(List<String> selectedItems) {
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showDeleteSupersetDialog(getActivity(),
                value -> deleteSupersetConfirmed(selectedItems, value));
        WorkoutDialogBuilder.dialog.show();
    }

    @Override
    public void launchRestContainsCircuitDialog(List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        // Confirming stores the dialog's preference flag and then creates the circuit from the
        // captured items; cancelling stores the flag and creates nothing.
        WorkoutDialogBuilder.showRestInsideCircuitDialog(getActivity(), new ResultsCallback<Boolean>() {
            @Override
            public void onResult(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).saveDontShowRestInCircuit(result);
                    ((IWorkoutPA.VA) getPresenter()).createMultipleItem(ActionButtonEvent.MakeCircuit, selectedItems);
                }
            }

            @Override
            public void onResultCancel(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).saveDontShowRestInCircuit(result);
                }
            }
        });
    }

    @Override
    public void launchRestContainsSupersetDialog(List<WorkoutItemsAdapter.WorkoutAdapterItem> selectedItems) {
        // Same flow as the circuit case, but with superset preference and creation.
        WorkoutDialogBuilder.showRestInsideSupersetDialog(getActivity(), new ResultsCallback<Boolean>() {
            @Override
            public void onResult(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).saveDontShowRestInSuperset(result);
                    ((IWorkoutPA.VA) getPresenter()).createMultipleItem(ActionButtonEvent.MakeSuperset, selectedItems);
                }
            }

            @Override
            public void onResultCancel(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).saveDontShowRestInSuperset(result);
                }
            }
        });
    }

    @Override
    public void launchDeleteExerciseDialog(String id, String exerciseName) {
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showDeleteExerciseDialog(getActivity(), exerciseName,
                value -> deleteExerciseConfirmed(id, value));
        WorkoutDialogBuilder.dialog.show();
    }

    @Override
    public void launchDeleteMultipleExercisesDialog(List<String> selectedItems) {
        // Only this launcher checks for an attached activity before building its dialog.
        if (getActivity() != null) {
            WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showDeleteExercisesDialog(getActivity(),
                    value -> deleteMultipleExercisesConfirmed(selectedItems, value));
            WorkoutDialogBuilder.dialog.show();
        }
    }

    @Override
    public String getTagName() {
        return "WorkoutFragment";
    }

    @Override
    public void onSetAutoLoadsBtnClicked() {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).onSetAutoLoadsBtnClicked();
        }
    }

    private void onAutoLoadResult(ActivityResult result) {
        Intent data = result.getData();
        // All three conditions must hold; a missing id extra becomes -1 and a missing flag becomes
        // false before both reach loadAutoLoad.
        if (result.getResultCode() == Activity.RESULT_OK && getPresenter() != null && data != null) {
            int autoLoadId = data.getIntExtra("auto_load_id", -1);
            boolean fromExercise = data.getBooleanExtra("is_add_send_auto_load_for_exercise", false);
            ((IWorkoutPA.VA) getPresenter()).loadAutoLoad(autoLoadId, fromExercise);
        }
    }

    /**
     * Dialog confirmations below are thin bridges from dialog callbacks to presenter operations.
     */
    private void createRestConfirmed(Integer duration) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).createRestItem(duration);
        }
    }

    private void createTextConfirmed(String text) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).createTextExerciseItem(text);
        }
    }

    public void addNewExercises(List<String> ids) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).addNewExercises(ids);
        }
    }

    /**
     * The Boolean is ignored: any invocation of this callback counts as confirmation.
     */
    private void showEmptyWorkoutConfirmed(Boolean yes) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).confirmedWorkoutWithoutExercises();
        }
    }

    /**
     * The Integer is ignored; the callback alone triggers confirmedWorkoutWithoutSets.
     */
    private void workoutWithoutSetsConfirmed(Integer load) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).confirmedWorkoutWithoutSets();
        }
    }

    private void editWorkoutDataConfirmed(String[] workoutData) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).editWorkoutData(workoutData);
        }
    }

    private void editRestConfirmed(String id, Integer duration) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).updateRestItem(id, duration);
        }
    }

    private void editTextConfirmed(String id, String text) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).updateTextExerciseItem(id, text);
        }
    }

    /**
     * The delete handlers ignore their Boolean and delete by id, singly or as a list.
     */
    private void deleteRestConfirmed(String id, Boolean restartUpdateWnd) {
        deleteWorkoutItem(id);
    }

    private void deleteTextConfirmed(String id, Boolean restartUpdateWnd) {
        deleteWorkoutItem(id);
    }

    private void deleteExerciseConfirmed(String id, Boolean restartUpdateWnd) {
        deleteWorkoutItem(id);
    }

    private void deleteMultipleExercisesConfirmed(List selectedItems, Boolean restartUpdateWnd) {
        deleteWorkoutItems(selectedItems);
    }

    private void deleteWorkoutItem(String id) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).deleteWorkoutItem(id);
        }
    }

    private void deleteWorkoutItems(List<String> selectedItems) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).deleteWorkoutItems(selectedItems);
        }
    }

    /**
     * Nothing happens when the picker returns null or the unchanged value: with multiple 3, "3"
     * returns early, while "4" sets the item to 4 and notifies the presenter. The string must
     * parse as an int, or parseInt throws NumberFormatException.
     */
    private void editCircuitConfirmed(WorkoutItemsAdapter.WorkoutAdapterItem item, String multiple) {
        if (multiple == null
                || multiple.equals(String.valueOf(item.getMultiple()))) {
            return;
        }

        if (getPresenter() != null) {
            // The adapter item is mutated in place before the presenter is told, so the presenter
            // receives the updated value.
            item.setMultiple(Integer.parseInt(multiple));
            ((IWorkoutPA.VA) getPresenter()).circuitMultipleChanged(item);
        }
    }

    /**
     * A null multiple means nothing was chosen, and no circuit is made; otherwise it is parsed and
     * sent with the "circuit" type.
     */
    private void makeCircuitConfirmed(List selectedItems, String multiple) {
        if (getPresenter() != null
                && multiple != null) {

            ((IWorkoutPA.VA) getPresenter()).makeMultipleStep(
                    "circuit",
                    Integer.parseInt(multiple),
                    selectedItems);
        }
    }

    private void deleteCircuitConfirmed(List selectedItems, Boolean value) {
        deleteWorkoutItems(selectedItems);
    }

    /**
     * The superset dialog already returns an Integer, so unlike the circuit path there is no
     * parsing and no null check here.
     */
    private void makeSupersetConfirmed(List selectedItems, Integer value) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).makeMultipleStep("superset", value, selectedItems);
        }
    }

    private void deleteSupersetConfirmed(List selectedItems, Boolean value) {
        deleteWorkoutItems(selectedItems);
    }

    private void onGoToPlanClicked() {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).onGoToPlanClicked();
        }
    }

    private void onEditWorkoutClicked() {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).onEditWorkoutClicked();
        }
    }

    private void onItemsReordered(List items) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).changeItemsOrder(items);
        }
    }

    /**
     * The presenter gets the full item list and the adapter's selected items, and works out what
     * the chosen action applies to.
     */
    private void onActionButtonEvent(ActionButtonEvent event) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).makeActionWithWorkoutItems(event, adapter.getItems(), adapter.getSelectedWorkoutItems());
        }
    }

    /**
     * An empty selection restores the add button, while any selection shows the action button; the
     * presenter then re-checks the selection against all items.
     */
    private void onSelectedItemsChanged(List selectedItems) {
        this.selectedItems = selectedItems;
        if (selectedItems.size() == 0) {
            showFABandHideActionButton();
        } else {
            hideFABandShowActionButton();
        }

        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).checkBoxStateChanged(adapter.getItems(), selectedItems);
        }
    }

    @Override
    public List<WorkoutItemsAdapter.WorkoutAdapterItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Returns the single selected item's name; with zero or two or more selected it returns "",
     * for example three ticked rows give "".
     */
    private String getNameExercises() {
        if (selectedItems.size() > 1) {
            return "";
        } else if (selectedItems.size() == 1) {
            return selectedItems.get(0).getWorkoutItemEntity().getName();
        }
        return "";
    }

    /**
     * Any leftover vertical offset on the button and the add menu is reset to 0 so the button
     * reappears at its layout position.
     */
    private void showFAB() {
        if (fab.getTranslationY() != 0) {
            fab.setTranslationY(0);
        }

        if (addWorkoutExerciseView.getTranslationY() != 0) {
            addWorkoutExerciseView.setTranslationY(0);
        }
        fab.show();
    }

    /**
     * Public so code outside this class can switch to the selection layout; it is the reverse of
     * showFABandHideActionButton.
     */
    public void hideFABandShowActionButton() {
        addWorkoutExerciseView.hideFAB();
        actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFABandHideActionButton() {
        actionButton.setVisibility(View.GONE);
        showFAB();
    }

    /**
     * Both buttons call addWorkoutExercises with the same lists and differ only in the second
     * argument: true on confirm, false on cancel.
     */
    @Override
    public void showAlreadyAddedSingleExerciseDialog(String newExerciseName,
                                                     List<String> selectedItems,
                                                     final List<String> allIds) {
        WorkoutDialogBuilder.showAlreadyAddedSingleExerciseDialog(getActivity(), new ResultsCallback<Boolean>() {
            @Override
            public void onResult(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).addWorkoutExercises(result, true, selectedItems, allIds);
                }
            }

            @Override
            public void onResultCancel(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).addWorkoutExercises(result, false, selectedItems, allIds);
                }
            }
        }, newExerciseName);
    }

    /**
     * Same confirm and cancel split as the single-exercise case, for a duplicate warning that
     * covers several exercises.
     */
    @Override
    public void showAlreadyAddedMultipleExercisesDialog(List<String> selectedItems,
                                                        final List<String> allIds) {
        WorkoutDialogBuilder.showAlreadyAddedExercisesDialog(getActivity(), new ResultsCallback<Boolean>() {
            @Override
            public void onResult(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).addWorkoutExercises(result, true, selectedItems, allIds);
                }
            }

            @Override
            public void onResultCancel(@Nullable Boolean result) {
                if (getPresenter() != null) {
                    ((IWorkoutPA.VA) getPresenter()).addWorkoutExercises(result, false, selectedItems, allIds);
                }
            }
        });
    }

    @Override
    public void startDragging(RecyclerView.ViewHolder viewHolder) {
        // Begins a drag on the given row through the helper attached in onViewCreated.
        touchHelper.startDrag(viewHolder);
    }

    /**
     * get(this) finds a dialog of that kind still attached to this fragment; a null result means
     * none is showing.
     */
    private void restoreDialogsData() {
        BaseTextExerciseDialog textExerciseDialog = AddTextExerciseDialog.get(this);
        if (textExerciseDialog != null) {
            // The restored listener is wired to restoreAddTextExercise, which does the same as
            // createTextConfirmed.
            textExerciseDialog.setOnClickListener(result -> restoreAddTextExercise(result));
        }

        BaseEditNameAndDescriptionDialog workoutNameAndDescriptionDialog = EditWorkoutNameAndDescriptionDialog.get(this);
        if (workoutNameAndDescriptionDialog != null) {
            workoutNameAndDescriptionDialog.setOnClickListener(result -> restoreEditWorkoutData(result));
        }
    }

    /**
     * Restored edit dialogs lead to the same presenter call as editWorkoutDataConfirmed.
     */
    private void restoreEditWorkoutData(String[] workoutData) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).editWorkoutData(workoutData);
        }
    }

    private void restoreAddTextExercise(String text) {
        if (getPresenter() != null) {
            ((IWorkoutPA.VA) getPresenter()).createTextExerciseItem(text);
        }
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so scroll state is kept in
     * mListState for the next view's first item display.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView.getLayoutManager() != null) {
            mListState = recyclerView.getLayoutManager().onSaveInstanceState();
        }
    }
}
