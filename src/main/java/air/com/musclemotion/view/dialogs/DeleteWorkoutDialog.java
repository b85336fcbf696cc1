/*
 * Confirms deleting a workout, built on BaseDeleteDialog. Its constructor passes the
 * delete-workout title, the message string and the workout name, plus the callback, to the base
 * class. This class adds the workout id, keeps it through the saved-state bundle and exposes it
 * with getWorkoutId. show and get work through the plan fragment's child fragment manager with the
 * class's simple name as tag, so a workout and a plan deletion dialog never share a tag.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class DeleteWorkoutDialog extends BaseDeleteDialog {

    /**
     * Bundle key for the workout id, separate from the base class's own keys.
     */
    private static final String WORKOUT_ID_KEY = "workoutId_key";
    private String workoutId;

    /**
     * Used when Android recreates the fragment; workoutId is then read back from the saved bundle.
     */
    public DeleteWorkoutDialog() {
    }

    /**
     * The title and message are resolved right away from the given context, and the workout name
     * is passed unchanged to the base class.
     */
    public DeleteWorkoutDialog(@NonNull Context context, @NonNull final String workoutId,
                               @NonNull String workoutName, @Nullable ResultCallback<Boolean> onClickListener) {
        super(context.getString(R.string.delete_workout),
                context.getString(R.string.delete_workout_message),
                workoutName, onClickListener);
        this.workoutId = workoutId;
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public static void show(@NonNull CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment,
                            @NonNull final String workoutId,
                            @NonNull final String workoutName,
                            @Nullable final ResultCallback<Boolean> onClickListener) {
        FragmentActivity activity = fragment.requireActivity();
        // The host activity supplies the context for the strings before the dialog is attached.
        DeleteWorkoutDialog dialog = new DeleteWorkoutDialog(activity, workoutId, workoutName, onClickListener);
        dialog.show(fragment.getChildFragmentManager(), DeleteWorkoutDialog.class.getSimpleName());
    }

    @Nullable
    public static DeleteWorkoutDialog get(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment) {
        Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag(DeleteWorkoutDialog.class.getSimpleName());
        // Returns null when no dialog is found under the tag or it is another type.
        return dialog instanceof DeleteWorkoutDialog ? ((DeleteWorkoutDialog) dialog) : null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base builds the dialog first. Without a bundle, workoutId keeps its constructor
        // value, or null after the no-argument constructor.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (savedInstanceState != null) {
            workoutId = savedInstanceState.getString(WORKOUT_ID_KEY);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved next to the base class's state so getWorkoutId still returns the id after
        // recreation.
        outState.putString(WORKOUT_ID_KEY, workoutId);
    }
}
