/*
 * Asks the user to confirm copying a workout onto a day that already has one scheduled. show
 * creates the dialog, stores the day and callback, and adds it to the plan fragment's child
 * fragment manager under the class's simple name. get uses that same tag to find it again.
 * onCreateDialog builds an AlertDialog with the shared workout builder and a custom layout. Cancel
 * only dismisses; yes dismisses and then calls the callback. The day is kept across recreation in
 * the saved-state bundle and is read back with getDay.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public class CopyAlreadyScheduledWorkoutDialog extends BaseDialogFragment {

    public static final String DAY_KEY = "day_key";

    private int day;
    private ResultCallback<Integer> onClickListener;

    /**
     * Returns null when no fragment has this tag or the tagged fragment is some other type.
     */
    @Nullable
    public static CopyAlreadyScheduledWorkoutDialog get(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment) {
        Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag(CopyAlreadyScheduledWorkoutDialog.class.getSimpleName());
        return dialog instanceof CopyAlreadyScheduledWorkoutDialog ? ((CopyAlreadyScheduledWorkoutDialog) dialog) : null;
    }

    public static void show(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment, int day, ResultCallback<Integer> onClickListener) {
        CopyAlreadyScheduledWorkoutDialog dialog = new CopyAlreadyScheduledWorkoutDialog();
        dialog.setDay(day);
        dialog.setOnClickListener(onClickListener);
        // The tag has to match the one get searches for, or get will not find this dialog.
        dialog.show(fragment.getChildFragmentManager(), CopyAlreadyScheduledWorkoutDialog.class.getSimpleName());
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The day is restored before the view is built, so getDay stays correct after recreation.
        if (savedInstanceState != null) {
            day = savedInstanceState.getInt(DAY_KEY);
        }

        Activity activity = requireActivity();
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.already_scheduled_workout_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        TextView messageView = view.findViewById(R.id.messageViewBottom);
        // The message text is set in code, in the layout's bottom message view.
        messageView.setText(R.string.are_you_sure_copy_here);
        View cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        View yesBtn = view.findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(v -> {
            // The callback gets null rather than the day. The day is held apart and read through
            // getDay.
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onResult(null);
            }
        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(DAY_KEY, day);
    }

    /**
     * Passing null clears the callback, so yes only closes the dialog.
     */
    public void setOnClickListener(@Nullable final ResultCallback<Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
