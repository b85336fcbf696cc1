/*
 * Routes a click to one of many static handlers across presenters, dialog builders, dialogs,
 * adapters and a fragment, so one listener class can be attached to many views. The int type
 * chosen at construction picks the handler, and the three object slots hold that handler's
 * arguments in order. On each click onClick casts first, second and third to the classes the
 * selected branch expects and passes them on with the clicked view. Each type must be paired with
 * objects of matching classes, because a non-null mismatch only shows up as a ClassCastException
 * when the view is clicked, not when the listener is built.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.BannerManager;
import air.com.musclemotion.utils.DialogBuilder;
import air.com.musclemotion.utils.FilterDataModel;
import air.com.musclemotion.utils.FilterDataModelMuscular;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.edit.MultipleSelectionDialogAdapter;
import air.com.musclemotion.view.adapters.edit.SingleSelectionDialogAdapter;
import air.com.musclemotion.view.custom.CalendarView;
import air.com.musclemotion.view.custom.CircleWorkoutAppSelectorView;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.SquareWorkoutAppSelectorView;
import air.com.musclemotion.view.dialogs.BaseTextExerciseDialog;
import air.com.musclemotion.view.dialogs.BaseWorkoutDialog;
import air.com.musclemotion.view.dialogs.CreateFolderDialog;
import air.com.musclemotion.view.dialogs.EditClientPlanDialog;
import air.com.musclemotion.view.dialogs.FavoritesFoldersDialog;
import air.com.musclemotion.view.fragments.ExercisesFragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * All four fields are final and set once, so a listener keeps pointing at the same presenter or
 * dialog objects for as long as a view holds it.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 16 have their own branch, and every other value,
     * negatives included, falls to the default popup handler.
     */
    public final int type;
    /**
     * First handler argument, usually the presenter, adapter, dialog or fragment that owns the
     * behaviour, though for types 5, 7 and 9 it is an AlertDialog and for type 8 an EditText.
     */
    public final Object first;
    /**
     * Second and third handler arguments, whose classes depend on type: for example a
     * FavoriteChapter and a FilterSectionsTypeButton for type 0, or two Strings for the default
     * branch.
     */
    public final Object second;
    public final Object third;

    /**
     * The type is the third parameter, between the second and third objects, so the positional
     * arguments do not follow the field order; swapping them builds a listener for a different
     * branch without any error.
     */
    public DialogClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 to 4 each pair a presenter with a filter item and the filter button it
            // applies, each in its own presenter class.
            case 0:
                FavoritesByCategoryPresenter.onChapterFilterClick((FavoritesByCategoryPresenter) this.first, (FavoriteChapter) this.second, (FilterSectionsTypeButton) this.third, view);
                return;
            case 1:
                MuscularAnatomyPresenter.onMuscularFilterClick((MuscularAnatomyPresenter) this.first, (FilterDataModelMuscular) this.second, (FilterTypeButton) this.third, view);
                return;
            case 2:
                MuscularOverviewPresenter.onPartFilterClick((MuscularOverviewPresenter) this.first, (PartCJ) this.second, (FilterTypeButton) this.third, view);
                return;
            case 3:
                SkeletalActionsPresenter.onPlaneFilterClick((SkeletalActionsPresenter) this.first, (PlaneCJ) this.second, (FilterTypeButton) this.third, view);
                return;
            case 4:
                SkeletalScreenPresenter.onSkeletalFilterClick((SkeletalScreenPresenter) this.first, (FilterDataModel) this.second, (FilterTypeButton) this.third, view);
                return;
            // Types 5, 7, 8 and 9 take an AlertDialog together with an input or adapter and a
            // listener or ResultCallback; type 8 puts the EditText first and the dialog second,
            // unlike 7 and 9.
            case 5:
                AppModernDialogBuilder.onInputDialogConfirm((AlertDialog) this.first, (DialogBuilder.InputDialogListener) this.second, (EditText) this.third, view);
                return;
            case 6:
                BannerManager.onBannerClick((BannerManager) this.first, (Activity) this.second, (TextView) this.third, view);
                return;
            case 7:
                WorkoutDialogBuilder.onMultipleSelectionConfirm((AlertDialog) this.first, (ResultCallback) this.second, (MultipleSelectionDialogAdapter) this.third, view);
                return;
            case 8:
                WorkoutDialogBuilder.onEditClientPlanConfirm((EditText) this.first, (AlertDialog) this.second, (ResultCallback) this.third, view);
                return;
            case 9:
                WorkoutDialogBuilder.onSingleSelectionConfirm((AlertDialog) this.first, (ResultCallback) this.second, (SingleSelectionDialogAdapter) this.third, view);
                return;
            case 10:
                MultipleSelectionDialogAdapter.handleItemClick((MultipleSelectionDialogAdapter) this.first, (DialogItem) this.second, (SquareWorkoutAppSelectorView) this.third, view);
                return;
            case 11:
                SingleSelectionDialogAdapter.handleItemClick((SingleSelectionDialogAdapter) this.first, (DialogItem) this.second, (CircleWorkoutAppSelectorView) this.third, view);
                return;
            // Types 12 to 16 pass the dialog object first and then its platform dialog and field:
            // 12 and 15 put the EditText before the AlertDialog, while 14 and 16 put the
            // AlertDialog first.
            case 12:
                BaseTextExerciseDialog.onSaveClicked((BaseTextExerciseDialog) this.first, (EditText) this.second, (AlertDialog) this.third, view);
                return;
            case 13:
                BaseWorkoutDialog.onYesClick((BaseWorkoutDialog) this.first, (CalendarView) this.second, (Dialog) this.third, view);
                return;
            case 14:
                CreateFolderDialog.onYesClick((CreateFolderDialog) this.first, (AlertDialog) this.second, (EditText) this.third, view);
                return;
            case 15:
                EditClientPlanDialog.onYesClicked((EditClientPlanDialog) this.first, (EditText) this.second, (AlertDialog) this.third, view);
                return;
            case 16:
                FavoritesFoldersDialog.onCreateNewFolderClicked((FavoritesFoldersDialog) this.first, (AlertDialog) this.second, (TextView) this.third, view);
                return;
            // Reached for 17 and any other unlisted value; here second and third must both be
            // Strings.
            default:
                ExercisesFragment.popupItemClick((ExercisesFragment) this.first, (String) this.second, (String) this.third, view);
                return;
        }
    }
}
