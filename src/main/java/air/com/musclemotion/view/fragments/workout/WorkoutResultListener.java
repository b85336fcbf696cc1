/*
 * Acts as one generic result callback shared by MyClientsFragment, MyClientsFragment$1,
 * CreateNewPlanFragment, MyPlansFragment and WorkoutFragment. Instead of typed fields, it stores
 * two Objects whose types depend on the index. onResult casts both of them and the result before
 * calling the static handler for that index.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.dialogs.CopyAlreadyScheduledWorkoutDialog;
import air.com.musclemotion.view.dialogs.DeletePlanDialog;
import air.com.musclemotion.view.dialogs.DeleteWorkoutDialog;
import air.com.musclemotion.view.dialogs.InviteAgainDialog;

import android.content.Context;

public final class WorkoutResultListener implements ResultCallback {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * The caller must pair each index with matching argument types, and nothing is checked here. A
     * mismatch shows only as a ClassCastException when the result arrives, not when the listener
     * is built.
     */
    public WorkoutResultListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onResult(Object obj) {
        // Indices 0 to 8 take a Boolean result, except 2, which takes an Integer. Where second is
        // a String it carries an id-like value for 3, 6 and 8, and for 4 it is a Context. The
        // default branch, reached by 9 or any unlisted value, expects a WorkoutFragment, a
        // WorkoutAdapterItem and a String result.
        switch (this.index) {
            case 0:
                MyClientsFragment$1.confirmDeleteTrainee$lambda$0((MyClientsFragment$1) this.first, (Trainee) this.second, (Boolean) obj);
                return;
            case 1:
                CreateNewPlanFragment.restoreDeleteConfirm$lambda$50((CreateNewPlanFragment) this.first, (DeleteWorkoutDialog) this.second, (Boolean) obj);
                return;
            case 2:
                CreateNewPlanFragment.restoreCopyScheduled$lambda$48((CreateNewPlanFragment) this.first, (CopyAlreadyScheduledWorkoutDialog) this.second, (Integer) obj);
                return;
            case 3:
                CreateNewPlanFragment.deleteWorkoutConfirm$lambda$5$lambda$4((CreateNewPlanFragment) this.first, (String) this.second, (Boolean) obj);
                return;
            case 4:
                CreateNewPlanFragment.checkStateBeforeEdit$lambda$15((CreateNewPlanFragment) this.first, (Context) this.second, (Boolean) obj);
                return;
            case 5:
                MyClientsFragment.confirmInviteAgainFromDialog$lambda$0((MyClientsFragment) this.first, (InviteAgainDialog) this.second, (Boolean) obj);
                return;
            case 6:
                MyClientsFragment.confirmInviteAgain$lambda$0((MyClientsFragment) this.first, (String) this.second, (Boolean) obj);
                return;
            case 7:
                MyPlansFragment.confirmDeletePlan$lambda$5$lambda$1((MyPlansFragment) this.first, (DeletePlanDialog) this.second, (Boolean) obj);
                return;
            case 8:
                MyPlansFragment.confirmDeletePlan$lambda$7((MyPlansFragment) this.first, (String) this.second, (Boolean) obj);
                return;
            default:
                WorkoutFragment.editCircuitConfirmed$lambda$79$lambda$76((WorkoutFragment) this.first, (WorkoutItemsAdapter.WorkoutAdapterItem) this.second, (String) obj);
                return;
        }
    }
}
