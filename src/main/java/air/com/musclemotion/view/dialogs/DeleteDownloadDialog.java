/*
 * Asks the user to confirm deleting a download and names it in the message. Three show/get pairs
 * cover the downloads activity's support manager, the favorite-video fragment's child manager and
 * any FragmentManager. All of them use the class's simple name as tag. show calls init with the
 * name and listener before showing, and onCreateDialog formats the name into the message. The
 * confirm button is wired to a DialogInterface.OnClickListener.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.activities.MyDownloadsActivity;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class DeleteDownloadDialog extends BaseDialogFragment {
    private String downloadName;
    /**
     * A standard DialogInterface listener, called with this dialog and a fixed which value.
     */
    private DialogInterface.OnClickListener acceptListener;

    public static void show(MyDownloadsActivity activity, @NonNull String downloadsName, DialogInterface.OnClickListener okListener) {
        show(activity.getSupportFragmentManager(), downloadsName, okListener);
    }

    public static DeleteDownloadDialog get(MyDownloadsActivity activity) {
        return get(activity.getSupportFragmentManager());
    }

    public static void show(FavoriteVideoFragment fragment, @NonNull String downloadsName, DialogInterface.OnClickListener okListener) {
        show(fragment.getChildFragmentManager(), downloadsName, okListener);
    }

    public static DeleteDownloadDialog get(FavoriteVideoFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(FragmentManager fragmentManager, @NonNull String downloadsName, DialogInterface.OnClickListener okListener) {
        DeleteDownloadDialog dialog = new DeleteDownloadDialog();
        dialog.init(downloadsName, okListener);
        dialog.show(fragmentManager, DeleteDownloadDialog.class.getSimpleName());
    }

    /**
     * Returns null when the tag is absent or points to another type.
     */
    @Nullable
    public static DeleteDownloadDialog get(FragmentManager fragmentManager) {
        Fragment dialog = fragmentManager.findFragmentByTag(DeleteDownloadDialog.class.getSimpleName());
        return dialog instanceof DeleteDownloadDialog ? ((DeleteDownloadDialog) dialog) : null;
    }

    /**
     * Must run before onCreateDialog, because building the message reads downloadName.
     */
    public void init(@NonNull String downloadsName, DialogInterface.OnClickListener acceptListener) {
        this.downloadName = downloadsName;
        this.acceptListener = acceptListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        // String.format puts the name into the resource's format specifier. For example, if the
        // resource were "Delete %s?" and the name "Legs", the message would read "Delete Legs?".
        String message = String.format(activity.getString(R.string.delete_download_message), downloadName);

        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.delete_download));
        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(message);

        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        // Labels are set in code, replacing the text from the shared plan layout.
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The layout's start button serves as confirm, labelled with the wait_yes string.
        TextView unscheduleBtn = view.findViewById(R.id.startBtn);
        unscheduleBtn.setText(activity.getString(R.string.wait_yes));
        unscheduleBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (acceptListener != null) {
                // Passes 0 as which. That value is none of DialogInterface's BUTTON constants,
                // which are all negative.
                acceptListener.onClick(dialog, 0);
            }
        });
        return dialog;
    }
}
