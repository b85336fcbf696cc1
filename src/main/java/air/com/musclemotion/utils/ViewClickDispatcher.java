/*
 * Lets one View.OnClickListener class serve many screens, views, adapters and dialogs. The
 * selector fixed at construction determines both what the stored target is cast to and which
 * static click handler receives it along with the clicked view. The last two branches call cancel
 * or dismiss on Facebook SDK widgets directly.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter;
import air.com.musclemotion.view.custom.BaseMuscleListView;
import air.com.musclemotion.view.custom.CircleWorkoutTiptoolAppSelectorView;
import air.com.musclemotion.view.custom.Drawer;
import air.com.musclemotion.view.custom.ExpandableTextView;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.IncentivePlanView;
import air.com.musclemotion.view.custom.PlansTypeItemView;
import air.com.musclemotion.view.dialogs.BaseWorkoutDialog;
import air.com.musclemotion.view.dialogs.ImperialOrMetricSystemDialog;
import air.com.musclemotion.view.fragments.workout.ByModelExercisesWorkoutFragment;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.AddNewTargetFragment;
import air.com.musclemotion.view.fragments.workout.edit.autoloads.MyLoadsFragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.WebDialog;
import com.facebook.login.widget.ToolTipPopup;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Its type varies per selector, for example an Activity for 5 or a Dialog for 10. A target
     * that does not match its selector throws ClassCastException on click.
     */
    public final Object target;
    public final int selector;

    public ViewClickDispatcher(Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only one branch runs per click; every case breaks.
        switch (selector) {
            case 0:
                AppModernDialogBuilder.onInputDialogClick((DialogBuilder.InputDialogListener) target, view);
                break;
            case 1:
                BannerManager.onBannerClick((BannerManager) target, view);
                break;
            case 2:
                AddNumberOfRepsAdapter.onAddRepsClick((AddNumberOfRepsAdapter) target, view);
                break;
            case 3:
                BaseMuscleListView.onMuscleListClick((BaseMuscleListView) target, view);
                break;
            case 4:
                CircleWorkoutTiptoolAppSelectorView.onAppSelectorClick((CircleWorkoutTiptoolAppSelectorView) target, view);
                break;
            // Here the target is any Activity, not a Drawer instance.
            case 5:
                Drawer.onDrawerClick((Activity) target, view);
                break;
            case 6:
                ExpandableTextView.onExpandClick((ExpandableTextView) target, view);
                break;
            case 7:
                FilterTypeButton.onFilterClick((FilterTypeButton) target, view);
                break;
            case 8:
                IncentivePlanView.onIncentivePlanClick((IncentivePlanView) target, view);
                break;
            case 9:
                PlansTypeItemView.onPlansTypeClick((PlansTypeItemView) target, view);
                break;
            case 10:
                BaseWorkoutDialog.onWorkoutDialogClick((Dialog) target, view);
                break;
            case 11:
                ImperialOrMetricSystemDialog.onSystemSelectClick((FragmentActivity) target, view);
                break;
            case 12:
                ByModelExercisesWorkoutFragment.onActionButtonClicked((ByModelExercisesWorkoutFragment) target, view);
                break;
            case 13:
                AddNewTargetFragment.onAddTargetClick((AddNewTargetFragment) target, view);
                break;
            case 14:
                MyLoadsFragment.onMyLoadsClick((MyLoadsFragment) target, view);
                break;
            case 15:
                ((WebDialog) target).cancel();
                break;
            // Selector 16 and any unlisted value treat the target as a ToolTipPopup and dismiss
            // it.
            default:
                ((ToolTipPopup) target).dismiss();
                break;
        }
    }
}
