/*
 * Routes a click to a static handler on an activity, adapter, dialog or fragment, chosen by kind.
 * The host owns the handler and the argument carries the extra data that handler needs. Both are
 * stored as Object and cast only when the click arrives. A host or argument of the wrong type for
 * its kind therefore fails at click time with ClassCastException, not at construction.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.view.adapters.edit.TraineePlansAdapter;
import air.com.musclemotion.view.adapters.edit.autoloads.MyAutoloadsListAdapter;
import air.com.musclemotion.view.dialogs.BaseAssignDialog;
import air.com.musclemotion.view.dialogs.BaseDeleteDialog;
import air.com.musclemotion.view.dialogs.BasePlansAlertDialog;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.ChooseTypeFragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class ClickRouter implements View.OnClickListener {

    public final Object host;
    public final Object argument;
    /**
     * Only the kinds listed in the switch do anything, and since there is no default branch any
     * other value, such as 0, 1 or 6, makes the click a no-op.
     */
    public final int kind;

    public ClickRouter(int kind, Object host, Object argument) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        // Kinds 2 to 4 target activities, 5 and 7 adapters, 12 to 14 dialogs and 27 a
        // fragment. Renumbering a case breaks every caller that passes the old number.
        switch (kind) {
            case 2:
                BoneActivity.onItemClick(((BoneActivity) host), (String) argument, v);
                return;
            case 3:
                ClientEditActivity.launchClientInformation((ClientEditActivity) host,
                        (String) argument, v);
                return;
            case 4:
                // The argument is cast to a raw List, so the element types are not checked here.
                ClientEditActivity.onEditPlanClicked(((ClientEditActivity) host),
                        ((List) argument), v);
                return;
            case 5:
                TraineePlansAdapter.invokePlanItemClick((TraineePlansAdapter) host,
                        ((PlanEntity) argument), v);
                return;
            case 7:
                MyAutoloadsListAdapter
                        .invokeRemoveItemClick(((MyAutoloadsListAdapter) host),
                                ((AutoLoadEntity) argument), v);
                return;
            case 12:
                BaseAssignDialog.handleAssignClick(((BaseAssignDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 13:
                BaseDeleteDialog.handleDeleteClick(((BaseDeleteDialog) host),
                        ((AlertDialog) argument), v);
                return;
            case 14:
                // The roles swap here: host is the AlertDialog and the argument is the
                // FragmentActivity, whereas in kinds 12 and 13 host is the dialog class and the
                // argument is the AlertDialog.
                BasePlansAlertDialog.handleSignUpClick(((AlertDialog) host),
                        ((FragmentActivity) argument), v);
                return;
            case 27:
                ChooseTypeFragment.onInfoClick(
                        ((ChooseTypeFragment) host),
                        ((List) argument), v);
                return;
        }
    }
}
