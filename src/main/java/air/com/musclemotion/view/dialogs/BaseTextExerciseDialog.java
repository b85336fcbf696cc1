/*
 * Asks for one line of exercise text, optionally prefilled, and hands the trimmed, non-empty text
 * to a callback. init sets the title resource, the starting text and the callback. onCreateDialog
 * restores the title and starting text from the bundle when recreated, shows the keyboard and
 * wires the yes button directly to onSaveClicked. Blank input keeps the dialog open.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseTextExerciseDialog extends BaseDialogFragment {

    public static final String TITLE_KEY = "title_key";
    public static final String TEXT_KEY = "text_key";
    @StringRes private int title;
    /**
     * Public, so it can also be set directly; null or empty leaves the input blank.
     */
    @Nullable public String initialText = null;
    /**
     * Not saved in the bundle; a recreated dialog has no callback until setOnClickListener is
     * called, for example on the instance found by a subclass's get.
     */
    private ResultCallback<String> onClickListener;

    public void init(@StringRes int title, @Nullable String initialText, ResultCallback<String> onClickListener){
        this.title = title;
        this.initialText = initialText;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        if (savedInstanceState != null){
            title = savedInstanceState.getInt(TITLE_KEY);
            initialText = savedInstanceState.getString(TEXT_KEY);
        }
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        @SuppressLint("InflateParams")
        View view = activity
                .getLayoutInflater()
                .inflate(R.layout.add_text_exercise_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        ((TextView) view.findViewById(R.id.titleView)).setText(title);
        EditText et = view.findViewById(R.id.name_input);

        // Null and "" both skip the prefill; otherwise the cursor goes after the text, so "Squat"
        // puts it at index 5.
        if (!TextUtils.isEmpty(initialText)){
            et.setText(initialText);
            et.setSelection(initialText.length());
        }

        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> alertDialog.dismiss());
        // The save click calls onSaveClicked directly through a lambda, and handleSaveClick is a
        // second route into the same method.
        view.findViewById(R.id.yesBtn).setOnClickListener(v -> onSaveClicked(et, alertDialog, v));

        if (alertDialog.getWindow() != null){
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TITLE_KEY, title);
        // Stores the starting text, not what has been typed since.
        outState.putString(TEXT_KEY, initialText);
    }

    public void setOnClickListener(ResultCallback<String> onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void onSaveClicked(EditText et, AlertDialog alertDialog, View v){
        // "  Plank  " is sent as "Plank"; whitespace-only input is empty after trim, so the dialog
        // stays open and no callback runs.
        String text = et.getText().toString().trim();
        if (text.length() > 0){
            alertDialog.dismiss();
            if(onClickListener != null) onClickListener.onResult(text);
        }
    }

    private static void onCancelClicked(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    // Entry point used by the save button's click listener.
    public static void handleSaveClick(BaseTextExerciseDialog dialog, EditText et, AlertDialog alertDialog, View v) {
        dialog.onSaveClicked(et, alertDialog, v);
    }

    // Entry point used by the cancel button's click listener.
    public static void handleCancelClick(AlertDialog alertDialog, View v) {
        onCancelClicked(alertDialog, v);
    }
}
