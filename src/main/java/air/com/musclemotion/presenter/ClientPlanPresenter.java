/*
 * Handles the action buttons and close menu of a client's plan screen on top of
 * BasePlanDisplayPresenter, which supplies the plan id, trainee id, plan entity and view. Edit
 * opens the add-plans screen for this plan. Delete records the plan id and opens the assign-plans
 * screen with every id recorded so far.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IClientPlanPA;
import air.com.musclemotion.interfaces.model.IClientPlanMA;
import air.com.musclemotion.interfaces.view.IClientPlanVA;
import air.com.musclemotion.model.ClientPlanModel;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ClientPlanPresenter extends BasePlanDisplayPresenter<IClientPlanVA, IClientPlanMA> implements IClientPlanPA.MA, IClientPlanPA.VA {
    /**
     * A set, so deleting the same plan twice records it once; nothing here clears it, and the list
     * passed on follows the set's iteration order.
     */
    private Set<String> selectedPlans = new HashSet<>();

    public ClientPlanPresenter(@NonNull IClientPlanVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IClientPlanMA createModelInstance() {
        return new ClientPlanModel(this);
    }

	@Override
	public final void showEmptyDayMessage(Object object) {
		Integer result = (Integer) object;
	}


	@Override
	public final String formatWorkoutsTitle(int plans, Object object) {
		Integer items = (Integer) object;
		return null;
	}

    @Override
    public void makeActionWithWorkoutItems(ActionButtonEvent type) {
        switch (type) {
            case Edit:
                if (getView() != null) {
                    // planEntity must be loaded here, as its name is read.
                    getView().launchAddPlansScreen(getPlanId(), traineeId, planEntity.getName());
                }
                break;
            case Delete:
                selectedPlans.add(getPlanId());
                if (getView() != null) {
                    getView().launchAssignPlansToClientScreen(traineeId, new ArrayList<>(selectedPlans));
                }
                break;
        }
    }

    @Override
    public void onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.closeView) {
            if (getView() != null) {
                getView().closeScreen();
            }
        }
        // The base class still handles the item, even after closeScreen.
        super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onViewCreated() {

    }
}
