package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.AddNumberOfRepsItem;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.IStartDayItem;
import air.com.musclemotion.view.adapters.edit.TraineePlansAdapter;
import air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter;
import air.com.musclemotion.view.adapters.edit.autoloads.MyAutoloadsListAdapter;
import air.com.musclemotion.view.adapters.sharing.AllAssignedClientsAdapter;
import air.com.musclemotion.view.adapters.sharing.BaseStartDayAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutCalendarAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.dialogs.BaseAssignDialog;
import air.com.musclemotion.view.dialogs.BaseDeleteDialog;
import air.com.musclemotion.view.dialogs.BasePlansAlertDialog;
import air.com.musclemotion.view.dialogs.CopyAlreadyScheduledWorkoutDialog;
import air.com.musclemotion.view.dialogs.DeleteClientDialog;
import air.com.musclemotion.view.dialogs.DeleteDownloadDialog;
import air.com.musclemotion.view.dialogs.EditPlanDialog;
import air.com.musclemotion.view.dialogs.EmptyClientsDialog;
import air.com.musclemotion.view.dialogs.ImperialOrMetricSystemDialog;
import air.com.musclemotion.view.dialogs.InviteAgainDialog;
import air.com.musclemotion.view.dialogs.PlanWithoutWorkoutsDialog;
import air.com.musclemotion.view.dialogs.RemovePlanDialog;
import air.com.musclemotion.view.fragments.MusclesFragment;
import air.com.musclemotion.view.fragments.MuscularAnatomyFragment;
import air.com.musclemotion.view.fragments.RotateVideoFragment;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.ChooseTypeFragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One listener class for many click targets. The kind fixes the types of host and argument, which
 * are set once and cast on every click. A mismatch surfaces as ClassCastException only when the
 * view is tapped.
 */
public final class ClickRouter implements View.OnClickListener {

    public final Object host;
    public final Object argument;
    public final int kind;

    public ClickRouter(int kind, Object host, Object argument) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    /**
     * Every case returns right after its call, so exactly one handler runs per click.
     */
    @Override
    public void onClick(View v) {
        // Kinds 0 to 4 target activities, 5 to 11 adapters, 12 to 23 dialogs and 24 to 27
        // fragments. Renumbering a case breaks every caller that passes the old number.
        switch (kind) {
            case 0:
                BaseLanguageActivity.LanguageModel.onLanguageClick(((BaseLanguageActivity) host),
                        (BaseLanguageActivity.LanguageModel) argument, v);
                return;
            case 1:
                BaseProfileActivity.onItemClick(((BaseProfileActivity) host), (String) argument, v);
                return;
            case 2:
                BoneActivity.onItemClick(((BoneActivity) host), (String) argument, v);
                return;
            case 3:
                ClientEditActivity.launchClientInformation((ClientEditActivity) host,
                        (String) argument, v);
                return;
            // The argument is a raw List whose element type is set by the caller and not checked
            // here.
            case 4:
                ClientEditActivity.onEditPlanClicked(((ClientEditActivity) host),
                        ((List) argument), v);
                return;
            case 5:
                TraineePlansAdapter.invokePlanItemClick((TraineePlansAdapter) host,
                        ((PlanEntity) argument), v);
                return;
            // Unlike the other adapter cases, the host here is the item, not the adapter, and the
            // argument is the row's ViewHolder.
            case 6:
                AddNumberOfRepsAdapter.handleOptionsMenuClick((AddNumberOfRepsItem) host,
                        (RecyclerView.ViewHolder) argument, v);
                return;
            case 7:
                MyAutoloadsListAdapter
                        .invokeRemoveItemClick(((MyAutoloadsListAdapter) host),
                                ((AutoLoadEntity) argument), v);
                return;
            case 8:
                AllAssignedClientsAdapter.onTraineeItemClick((AllAssignedClientsAdapter) host,
                        ((Trainee) argument), v);
                return;
            case 9:
                BaseStartDayAdapter.handleStartDayClick(((BaseStartDayAdapter) host),
                        ((IStartDayItem) argument), v);
                return;
            // The argument is a String here, as in kinds 1, 2, 3, 24 and 25.
            case 10:
                WorkoutCalendarAdapter.onDayClick(((WorkoutCalendarAdapter) host), (String) argument, v);
                return;
            case 11:
                WorkoutItemsAdapter.onWorkoutItemClick(((WorkoutItemsAdapter) host),
                        (WorkoutItemEntity) argument, v);
                return;
            // Dialog cases pass the dialog object as host and the shown AlertDialog as argument.
            case 12:
                BaseAssignDialog.onAssignClicked(((BaseAssignDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 13:
                BaseDeleteDialog.onDeleteClicked(((BaseDeleteDialog) host),
                        ((AlertDialog) argument), v);
                return;
            // The order is reversed here: the host is the AlertDialog and the argument is the
            // FragmentActivity.
            case 14:
                BasePlansAlertDialog.onSignUpClicked(((AlertDialog) host),
                        ((FragmentActivity) argument), v);
                return;
            case 15:
                CopyAlreadyScheduledWorkoutDialog
                        .onYesClick(((CopyAlreadyScheduledWorkoutDialog) host),
                                ((AlertDialog) argument), v);
                return;
            case 16:
                DeleteClientDialog.onYesClick(((DeleteClientDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 17:
                DeleteDownloadDialog.onYesClick(((DeleteDownloadDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 18:
                EditPlanDialog.onYesClicked(((EditPlanDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 19:
                EmptyClientsDialog.onGoToClientsClicked(((EmptyClientsDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 20:
                ImperialOrMetricSystemDialog.onAcceptClick(((ImperialOrMetricSystemDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 21:
                InviteAgainDialog.onConfirmClick(((InviteAgainDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 22:
                PlanWithoutWorkoutsDialog.onConfirmClick(((PlanWithoutWorkoutsDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 23:
                RemovePlanDialog.onConfirmClick(((RemovePlanDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 24:
                MusclesFragment.onMuscleClick(((MusclesFragment) host), (String) argument, v);
                return;
            case 25:
                MuscularAnatomyFragment.onItemClick(((MuscularAnatomyFragment) host),
                        (String) argument, v);
                return;
            case 26:
                RotateVideoFragment.onBonesJointsClick(((RotateVideoFragment) host), ((BonesJointsCJ) argument), v);
                return;
            // Same raw List as kind 4; element types are not checked by this cast.
            case 27:
                ChooseTypeFragment.onInfoClick(
                        ((ChooseTypeFragment) host),
                        ((List) argument), v);
                return;
        }
    }
}
