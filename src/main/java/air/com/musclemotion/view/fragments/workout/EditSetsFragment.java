/*
 * Screen for editing the sets of one exercise within a workout, driven by EditSetsPresenter
 * through IEditSetsPA.VA. The workout and exercise ids arrive in the bundle built by createBundle
 * and reach loadData only after the views and adapter exist. The presenter replies through
 * callbacks that fill, extend or shrink the EditSetsAdapter and show or hide the three buttons. On
 * first entry the user picks a measurement system in ImperialOrMetricSystemDialog, and
 * setIsNotFistEntered records that a choice was made. Auto-load choices come back from
 * AutoLoadsActivity through an activity-result launcher registered in onCreate.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.EditExerciseAdapterItem;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IEditSetsPA;
import air.com.musclemotion.interfaces.view.IEditSetsVA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.presenter.EditSetsPresenter;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.activities.AutoLoadsActivity;
import air.com.musclemotion.view.activities.NotClickableMusclesExercisePlayerActivity;
import air.com.musclemotion.view.adapters.EditSetsAdapter;
import air.com.musclemotion.view.dialogs.ImperialOrMetricSystemDialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.util.List;

public class EditSetsFragment extends BaseEventActivityListenerToolbarFragment
		implements IEditSetsVA, EditSetsAdapter.EditSetsListener {

    /**
     * Bundle key under which createBundle stores the exercise id.
     */
    private static final String WORKOUT_ITEM_ID = "exercise_id";
	private static final String WORKOUT_ID = "workout_id";
	private RecyclerView recyclerView;
	private EditSetsAdapter adapter;
	private TextView actionButton;
	public TextView toolbarActionButton;
	public TextView saveAndBackButton;
	private ActivityResultLauncher<Intent> autoLoadsResult;

	public static Bundle createBundle(String workoutId, String exerciseId) {
		Bundle bundle = new Bundle();
		bundle.putString(WORKOUT_ID, workoutId);
		bundle.putString(WORKOUT_ITEM_ID, exerciseId);
		return bundle;
	}

	@Override
	public final IBasePA.VA createPresenter() {
		return new EditSetsPresenter(this);
	}

	@Override
	public String getTagName() {
		return EditSetsFragment.class.getSimpleName();
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.edit_sets_fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launcher is registered in onCreate because the Activity Result API requires
		// registration before the fragment is started; launchAutoLoadsScreen later reuses it.
		autoLoadsResult = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(), this::onAutoLoadResult);
	}

	@Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.edit_sets);
		toolbarActionButton = view.findViewById(R.id.toolbarActionBtn);
		toolbarActionButton.setOnClickListener(v -> onNextExerciseClicked());
		saveAndBackButton = view.findViewById(R.id.saveAndBackBtn);
		saveAndBackButton.setOnClickListener(v -> onBackClicked());
		actionButton = view.findViewById(R.id.actionButton);
		actionButton.setOnClickListener(v -> onActionButtonClicked());
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EditSetsAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
		// Without arguments nothing is loaded and the buttons keep whatever visibility the layout
		// gives them.
		if (getArguments() != null) {
			String workoutId = getArguments().getString(WORKOUT_ID);
			String exerciseId = getArguments().getString(WORKOUT_ITEM_ID);
			// setView comes before loadData so the presenter has a view to call back into.
			if (getPresenter() != null) {
				((IEditSetsPA.VA) getPresenter()).setView(this);
				((IEditSetsPA.VA) getPresenter()).loadData(workoutId, exerciseId);
			}
		}
		// The system dialog is offered only until the presenter records a choice; both click
		// handlers set that flag.
		if (getPresenter() != null && !((IEditSetsPA.VA) getPresenter()).getIsNotFistEntered()) {
			// After recreation the fragment manager restores the old dialog without its lambda, so
			// it is looked up and given a new listener instead of a second dialog being shown.
			if (savedInstanceState != null) {
				ImperialOrMetricSystemDialog dialog = ImperialOrMetricSystemDialog.get(this);
				if (dialog != null) {
					dialog.setOnClickListener(this::onRestoredSystemDialogClicked);
				}
			} else {
				ImperialOrMetricSystemDialog.show(this, this::onSystemDialogClicked);
			}
		}
	}

	private void onNextExerciseClicked() {
		if (getPresenter() != null) {
			((IEditSetsPA.VA) getPresenter()).onNextExerciseSelected();
		}
	}

	private void onBackClicked() {
		goBack();
	}

	private void onActionButtonClicked() {
		if (getPresenter() != null) {
			((IEditSetsPA.VA) getPresenter()).onActionButtonSelected();
		}
	}

	/**
	 * The clicked button index is not read; only the first-entry flag is set.
	 */
	private void onRestoredSystemDialogClicked(DialogInterface dialog, int which) {
		if (getPresenter() != null) {
			((IEditSetsPA.VA) getPresenter()).setIsNotFistEntered();
		}
	}

	private void onSystemDialogClicked(DialogInterface dialog, int which) {
		if (getPresenter() != null) {
			((IEditSetsPA.VA) getPresenter()).setIsNotFistEntered();
		}
	}

	@Override
	public final void onDetachedHook() {

	}

	@Override
	public void displayEditExerciseAdapterItems(List<EditExerciseAdapterItem> items) {
		adapter.setItems(items);
		// The first data delivery reveals the buttons that configInitialState hid, and each check
		// skips a redundant visibility call.
		if (actionButton.getVisibility() != View.VISIBLE) {
			actionButton.setVisibility(View.VISIBLE);
		}
		if (toolbarActionButton.getVisibility() != View.VISIBLE) {
			toolbarActionButton.setVisibility(View.VISIBLE);
		}
		if (saveAndBackButton.getVisibility() != View.VISIBLE) {
			saveAndBackButton.setVisibility(View.VISIBLE);
		}
	}

    @Override
    public void displayNewExerciseAdapterItem(EditExerciseAdapterItem item, int position) {
		// The scroll is posted to the view's queue, so it runs after the insert on the next line
		// has happened.
		recyclerView.post(() -> scrollToPosition(position));
        adapter.addNewSetItem(item, position);
    }

	@Override
	public void onWatchExerciseClicked(String workoutId, String exerciseId, RealmList<SetEntity> sets, String title, String code) {
		// Passes false and two empty strings for the last three event fields.
		MixpanelAnalyticsEvents.exerciseClick(EntryPointType.WORKOUT, code, title,
				false, "", "");
		// The sets, title and code go only to analytics; the player gets just the workout and
		// exercise ids and a null third argument.
		launchIntent(NotClickableMusclesExercisePlayerActivity.prepareIntent(getContext(), workoutId, exerciseId, null), false);
	}

    @Override
    public void onAddSetSelected(EditExerciseAdapterItem item, int position) {
        if (getPresenter() != null) {
			((IEditSetsPA.VA) getPresenter()).addNewSet(item, position);
		}
    }

    @Override
    public void onDeleteSetSelected(EditExerciseAdapterItem item, int position) {
        if (getPresenter() != null) {
            ((IEditSetsPA.VA) getPresenter()).deleteSet(item, position);
        }
    }

    @Override
	public void configInitialState() {
		actionButton.setVisibility(View.VISIBLE);
		toolbarActionButton.setVisibility(View.GONE);
		saveAndBackButton.setVisibility(View.GONE);
	}

	/**
	 * The eventListener must implement IBasePlanListener, or the cast throws.
	 */
	@Override
	public void goBackToWorkoutScreen() {
		((IBasePlanListener) eventListener).onFragmentBackPressed();
	}

	private void scrollToPosition(int position) {
		recyclerView.smoothScrollToPosition(position);
	}

	/**
	 * Nothing is popped here: the presenter's onOptionBackItemSelected decides what follows, and
	 * with no presenter the press does nothing.
	 */
	@Override
	public final void goBack() {
		if (getPresenter() != null) {
			((IEditSetsPA.VA) getPresenter()).onOptionBackItemSelected();
		}
	}

	@Override
	public void onBackExercisesList() {
		goBack();
	}

	private void onAutoLoadResult(ActivityResult activityResult) {
		Intent data = activityResult.getData();
		int sendingIntent = activityResult.getResultCode();
		// A cancelled result, a missing presenter or absent data is ignored.
		if (sendingIntent == Activity.RESULT_OK && getPresenter() != null && data != null) {
			// Missing extras default to -1 and false and are passed to the presenter unchanged.
			int autoLoadId = data.getIntExtra("auto_load_id", -1);
			boolean addOrSend =  data.getBooleanExtra("is_add_send_auto_load_for_exercise", false);
			((IEditSetsPA.VA) getPresenter()).loadAutoLoad(autoLoadId, addOrSend);
		}
	}

	@Override
	public void removeSetFromAdapter(int position) {
		adapter.removeSet(position);

	}

	@Override
	public void launchAutoLoadsScreen() {
		Intent intent = AutoLoadsActivity.prepareIntent(getActivity());
		autoLoadsResult.launch(intent);
	}
}
