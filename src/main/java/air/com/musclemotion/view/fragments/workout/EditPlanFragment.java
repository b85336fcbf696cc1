/*
 * Plan-editing variant of CreateNewPlanFragment backed by EditPlanPresenter. It points the empty
 * view at the client layout, renames the toolbar button, shows EditPlanDialog on request and
 * passes a confirmation to the presenter. After the fragment is recreated, a dialog that is still
 * showing has lost its listener, so onViewCreated attaches a new one; that listener copies the
 * plan under a prefixed name when the last plan id and name are known. New plan ids go to the host
 * activity, which is cast to IPlanActivityVA.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.interfaces.presenter.IEditPlanPA;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.interfaces.view.IEditPlanVA;
import air.com.musclemotion.interfaces.view.IPlanActivityVA;
import air.com.musclemotion.presenter.EditPlanPresenter;
import air.com.musclemotion.view.dialogs.EditPlanDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditPlanFragment extends CreateNewPlanFragment<IEditPlanPA.VA> implements IEditPlanVA {

	@Override
	public final IEditPlanPA.VA createPresenter() {
		return new EditPlanPresenter(this);
	}

	@Override
	public final IEditPlanPA.VA newPresenter() {
		return new EditPlanPresenter(this);
	}

	/**
	 * Each of the three factory methods builds its own EditPlanPresenter, so every call gives a
	 * separate instance.
	 */
	@Override
	public final IEditPlanPA.VA createPlanPresenter() {
		return new EditPlanPresenter(this);
	}

	@Override
	public void makeViewsConfigs(View view) {
		super.makeViewsConfigs(view);
		emptyView = view.findViewById(R.id.empty_view_client);
		toolbarActionButton.setText(R.string.assign_clients);
	}

	@Override
	public String getTagName() {
		return EditPlanFragment.class.getSimpleName();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Only a recreated fragment can still have a dialog from before, so the lookup is skipped
		// on first creation.
		if (savedInstanceState != null) {
			restoreDialogsData();
		}
	}

	@Override
	public void showEditPlanAlertDialog() {
		EditPlanDialog.show(this, this::onEditPlanAlertConfirmed);
	}

	/**
	 * The dialog's Boolean answer is not read, so every callback counts as a confirmation.
	 */
	void onEditPlanAlertConfirmed(Boolean yes) {
		if (getPresenter() != null) {
            getPresenter().editPlanDialogConfirmed();
        }
	}

	@Override
	public void setNewPlanId(String planId) {
		// Skipped when the fragment is detached or the activity is finishing.
		if (getActivity() != null && !getActivity().isFinishing()) {
			((IPlanActivityVA) getActivity()).setNewPlanId(planId);
		}
	}

    private void restoreDialogsData() {
        EditPlanDialog dialog = EditPlanDialog.get(this);
        if (dialog != null) {
			dialog.setOnClickListener(this::onRestoredDialogConfirmed);
        }
    }

	void onRestoredDialogConfirmed(Boolean yes) {
		String newTitle;
		if (getPresenter() != null) {
			Context context = getContext();
			if (lastPlanId != null && lastPlanName != null && context != null) {
                String prefix = context.getResources().getString(R.string.prefix_for_name_of_copy_plan);
                // The copy's title is the resource prefix, an underscore, then the old name; for
                // example a prefix P and the name Legs give P_Legs.
                newTitle = prefix + "_" + lastPlanName;
                getPresenter().editPlanDialogConfirmed(lastPlanId, newTitle,
						getPresenter().getTraineeId());
            } else {
                // If the last plan id, the last plan name or the context is missing, this falls
                // back to the same plain confirmation the non-restored dialog uses.
                getPresenter().editPlanDialogConfirmed();
            }
		}
	}
}
