/*
 * Lets one View.OnClickListener class serve many activities: each instance pairs a target activity
 * with an integer kind, and a click calls that activity class's static handler with the target and
 * the clicked view. The kind picks one of seventeen handlers and also fixes which class the target
 * must be, so the two constructor arguments have to be chosen together.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Values 1 to 16 each name one activity's handler, and every other value, including 0 and
     * negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast only when a click arrives, so a target that does not match its kind
     * fails with ClassCastException at click time, not at construction.
     */
    public final Object target;

    public ActivityClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                AddNewLoadsActivity.onViewClicked((AddNewLoadsActivity) this.target, view);
                return;
            case 2:
                AddPlansActivity.onActionButtonClicked((AddPlansActivity) this.target, view);
                return;
            case 3:
                AllAssignedToPlanActivity.onCloseClicked((AllAssignedToPlanActivity) this.target, view);
                return;
            case 4:
                BaseSignInActivity.onViewClicked((BaseSignInActivity) this.target, view);
                return;
            case 5:
                BoneActivity.onViewClicked((BoneActivity) this.target, view);
                return;
            case 6:
                ClientInformationActivity.onActionButtonClick((ClientInformationActivity) this.target, view);
                return;
            case 7:
                ExerciseItemActivity.onViewClicked((ExerciseItemActivity) this.target, view);
                return;
            case 8:
                ForgetPassActivity.onViewClicked((ForgetPassActivity) this.target, view);
                return;
            case 9:
                ForgotPassActivity.onViewClicked((ForgotPassActivity) this.target, view);
                return;
            case 10:
                IntroductionActivity.onViewClicked((IntroductionActivity) this.target, view);
                return;
            case 11:
                IntroductionSplashActivity.onViewClicked((IntroductionSplashActivity) this.target, view);
                return;
            case 12:
                MyDownloadsActivity.onViewClicked((MyDownloadsActivity) this.target, view);
                return;
            case 13:
                RestActivity.onViewClicked((RestActivity) this.target, view);
                return;
            case 14:
                SearchActivity.handleCancelClick((SearchActivity) this.target, view);
                return;
            case 15:
                SliderExercisePlayerActivity.onViewClicked((SliderExercisePlayerActivity) this.target, view);
                return;
            case 16:
                WorkoutPlansActivity.onFabClick((WorkoutPlansActivity) this.target, view);
                return;
            default:
                // Reached by any kind outside 1 to 16, so a WorkoutProgramPlayerActivity listener
                // works with any such value.
                WorkoutProgramPlayerActivity.onToolbarActionClick((WorkoutProgramPlayerActivity) this.target, view);
                return;
        }
    }
}
