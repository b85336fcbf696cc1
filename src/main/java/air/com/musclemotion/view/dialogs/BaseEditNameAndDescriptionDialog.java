/*
 * Lets the user edit a name and a description, then returns both, trimmed, as a two-element array.
 * init supplies the starting text, hint and title resource. onCreateDialog restores them from the
 * bundle when recreated, fills two inputs and asks for the soft keyboard. The yes button goes
 * through MultiClickListener to handleSaveClick, which closes and reports only when the trimmed
 * name is not empty. The callback comes from setOnClickListener and is not part of the saved
 * state.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.model.MultiClickListener;
import air.com.musclemotion.utils.WorkoutDialogBuilder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseEditNameAndDescriptionDialog extends BaseDialogFragment {

    public static final String NAME_KEY = "name_key";
    public static final String DESCRIPTION_KEY = "description_key";
    public static final String HINT_KEY = "hint_key";
    public static final String TITLE_KEY = "title_key";
    private String name;
    private String description;
    @StringRes private int hint;
    @StringRes private int title;
    private ResultCallback<String[]> onClickListener;

    /**
     * name must be non-null, because onCreateDialog reads its length to place the cursor.
     */
    public void init(String name, String description, @StringRes int hint, @StringRes int title){
        this.name = name;
        this.description = description;
        this.hint = hint;
        this.title = title;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        if (savedInstanceState != null){
            name = savedInstanceState.getString(NAME_KEY);
            description = savedInstanceState.getString(DESCRIPTION_KEY);
            // hint and title are int resource ids; a missing key reads back as 0.
            hint = savedInstanceState.getInt(HINT_KEY);
            title = savedInstanceState.getInt(TITLE_KEY);
        }
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        @SuppressLint("InflateParams")
        View view = activity
                .getLayoutInflater()
                .inflate(R.layout.edit_plan_name_and_description_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        ((TextView) view.findViewById(R.id.titleView)).setText(title);
        EditText et = view.findViewById(R.id.name_input);
        et.setHint(hint);
        et.setText(name);
        // Places the cursor after the existing name; for example, a 5-character name puts it at
        // index 5.
        et.setSelection(name.length());
        EditText descriptionView = view.findViewById(R.id.description_input);
        // Both inputs show the same hint resource.
        descriptionView.setHint(hint);
        descriptionView.setText(description);

        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> alertDialog.dismiss());
        // The save path receives both inputs and the AlertDialog, so it can read the current text
        // and dismiss.
        view.findViewById(R.id.yesBtn).setOnClickListener(new MultiClickListener(2, this, et, alertDialog, descriptionView));

        // getWindow can return null, so the keyboard request is guarded; SOFT_INPUT_STATE_VISIBLE
        // asks for the keyboard to show when the dialog's window gets focus.
        if (alertDialog.getWindow() != null){
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the values given to init, not the typed text, and stores no callback.
        outState.putString(NAME_KEY, name);
        outState.putString(DESCRIPTION_KEY, description);
        outState.putInt(HINT_KEY, hint);
        outState.putInt(TITLE_KEY, title);
    }

    public void setOnClickListener(ResultCallback<String[]> onClickListener) {
        this.onClickListener = onClickListener;
    }

    private static void onCancelClicked(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    /**
     * Trims the name, so "  Legs " is sent as "Legs", while "   " becomes empty and the dialog
     * stays open without a callback. The description is trimmed too and may be empty.
     */
    private void onSaveClicked(EditText et, AlertDialog alertDialog, EditText descriptionView, View v){
        String text = et.getText().toString().trim();
        if (text.length() > 0){
            alertDialog.dismiss();
            if(onClickListener != null) onClickListener.onResult(new String[]{text, descriptionView.getText().toString().trim()});
        }
    }

    // Entry point used by the cancel button's click listener.
    public static void handleCancelClick(AlertDialog alertDialog, View v) {
        onCancelClicked(alertDialog, v);
    }

    // Entry point used by the save button's click listener.
    public static void handleSaveClick(BaseEditNameAndDescriptionDialog dialog, EditText et, AlertDialog alertDialog, EditText descriptionView, View v) {
        dialog.onSaveClicked(et, alertDialog, descriptionView, v);
    }
}
