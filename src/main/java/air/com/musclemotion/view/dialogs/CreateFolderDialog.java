/*
 * Prompts for a new folder name in a text field. The fragment and activity overloads of show and
 * get forward to the FragmentManager versions. Fragments use their child manager and the activity
 * uses its support manager, and both register the dialog under the class's simple name. Confirming
 * dismisses the dialog and passes the typed text to the InputDialogListener; cancel only
 * dismisses. The dialog also asks for the soft keyboard to be shown when its window opens.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;
import air.com.musclemotion.view.activities.MyFoldersActivity;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class CreateFolderDialog extends BaseDialogFragment {
    /**
     * Set by init before showing. It is read only when the yes button is clicked.
     */
    public DialogBuilder.InputDialogListener inputListener;

    public static void show(FavoriteVideoFragment fragment, DialogBuilder.InputDialogListener inputListener) {
        show(fragment.getChildFragmentManager(), inputListener);
    }

    public static CreateFolderDialog get(FavoriteVideoFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(MyFoldersActivity activity, DialogBuilder.InputDialogListener inputListener) {
        show(activity.getSupportFragmentManager(), inputListener);
    }

    public static CreateFolderDialog get(MyFoldersActivity activity) {
        return get(activity.getSupportFragmentManager());
    }

    /**
     * Returns null when nothing is registered under the tag or the tagged fragment is another
     * type.
     */
    @Nullable
    public static CreateFolderDialog get(FragmentManager fragmentManager) {
        Fragment dialog = fragmentManager.findFragmentByTag(CreateFolderDialog.class.getSimpleName());
        return dialog instanceof CreateFolderDialog ? ((CreateFolderDialog) dialog) : null;
    }

    /**
     * init runs before show, so the listener is already in place when onCreateDialog wires the
     * buttons.
     */
    public static void show(FragmentManager fragmentManager, DialogBuilder.InputDialogListener inputListener) {
        CreateFolderDialog dialog = new CreateFolderDialog();
        dialog.init(inputListener);
        dialog.show(fragmentManager, CreateFolderDialog.class.getSimpleName());
    }

    public void init(DialogBuilder.InputDialogListener inputListener) {
        this.inputListener = inputListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.add_text_folder_dialog, null);
        // Title and button labels are set in code, not taken from the layout.
        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(R.string.create_a_new_folder);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        EditText name_input = view.findViewById(R.id.name_input);
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView yesBtn = view.findViewById(R.id.yesBtn);
        yesBtn.setText(R.string.next);
        yesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (inputListener != null) {
                // The EditText's Editable is passed as it is, not copied into a String. Nothing
                // checks it, so an empty field still calls onAccept with empty text.
                inputListener.onAccept(name_input.getText());
            }
        });
        // getWindow can return null, so the null check guards the call that follows.
        if (dialog.getWindow() != null) {
            // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to be shown as soon as the dialog
            // gets focus, ready for the name input.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }
}
