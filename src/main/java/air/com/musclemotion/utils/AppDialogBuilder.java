/*
 * Each show method fills in text from string resources and hands it to an inherited DialogBuilder
 * helper, chosen by what the dialog does. showInfoDialog shows a message with one or two labelled
 * buttons and a DialogInterface listener. showAskDialog asks a yes-or-no question through an
 * InputDialogListener. showInputDialog takes typed text, starting from a given value. The folder
 * picker builds its own list dialog on createAlertDialogBuilder. The guest payment dialog wraps
 * the dialog it gets back with a dismiss listener.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.model.ExerciseFolder;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * The app's dialogs in the modern dialog theme. Every show method returns null, showing nothing,
 * when the activity is finishing or destroyed.
 */
public class AppDialogBuilder extends DialogBuilder {

    @Override
    public int getDialogTheme() {
        // Overrides DialogBuilder's theme hook with the app's modern dialog style.
        return R.style.AppModernDialog;
    }

    public AlertDialog showComingSoonDialog(@NonNull Activity activity) {
        // It has only an OK button and no listener, so the dialog just closes.
        return showInfoDialog(activity, null, activity.getString(R.string.coming_soon), activity.getString(R.string.ok), null);
    }

    public AlertDialog showTermsDialog(@NonNull Activity activity, CharSequence title, CharSequence message,
                                       @Nullable DialogInterface.OnClickListener listener) {
        // The listener gets the "Got it" click; with a null listener the button only closes the
        // dialog.
        return showInfoDialog(activity, title, message, activity.getString(R.string.got_it), listener);
    }

    public AlertDialog showGuestLimitDialog(@NonNull Activity activity) {
        return showInfoDialog(activity, activity.getString(R.string.guest_dialog_title),
                activity.getString(R.string.guest_error_message), activity.getString(R.string.got_it), null);
    }

    public AlertDialog showDownloadLimitDialog(@NonNull Activity activity) {
        return showInfoDialog(activity, null, activity.getString(R.string.download_limit_message),
                activity.getString(R.string.got_it), null);
    }

    /**
     * The listener's onAccept means "try again".
     */
    public AlertDialog showServerErrorDialog(@NonNull Activity activity, InputDialogListener listener) {
        // Title and message are fixed; the listener is passed through unchanged.
        return showAskDialog(activity, activity.getString(R.string.error_title), activity.getString(R.string.server_error_alert),
                activity.getString(R.string.ok), activity.getString(R.string.cancel), listener);
    }

    public AlertDialog showCancelRenewalDialog(@NonNull Activity activity, DialogInterface.OnClickListener listener) {
        // Uses the two-label form: the cancel-renewal action and a plain cancel, with the listener
        // passed to that form.
        return showInfoDialog(activity, activity.getString(R.string.auto_renewal_dialog_title),
                activity.getString(R.string.auto_renewal_dialog_message), activity.getString(R.string.cancel_auto_renewal),
                activity.getString(R.string.cancel), listener);
    }

    public AlertDialog showChangeLanguageDialog(@NonNull Activity activity, CharSequence message, InputDialogListener listener) {
        return showAskDialog(activity, null, message, activity.getString(R.string.ok), activity.getString(R.string.cancel), listener);
    }

    public AlertDialog showDeleteDownloadDialog(@NonNull Activity activity, String name, DialogInterface.OnClickListener listener) {
        // name is inserted as the format argument of the delete_download_message string.
        return showInfoDialog(activity, activity.getString(R.string.delete_download),
                activity.getString(R.string.delete_download_message, name), activity.getString(R.string.delete),
                activity.getString(R.string.cancel), listener);
    }

    public AlertDialog showStartDownloadingDialog(@NonNull Activity activity, String name) {
        // No listener, so OK only closes the dialog.
        return showInfoDialog(activity, null, activity.getString(R.string.start_downloading_message, name),
                activity.getString(R.string.ok), null);
    }

    public AlertDialog showSuccessDownloadingDialog(@NonNull Activity activity, String name) {
        // The item name becomes the title, and the message is fixed.
        return showInfoDialog(activity, name, activity.getString(R.string.downloading_success_message),
                activity.getString(R.string.ok), null);
    }

    public AlertDialog showCreateFolderDialog(@NonNull Activity activity, InputDialogListener listener) {
        // The text starts empty, while the edit dialog below pre-fills the folder's current name.
        return showInputDialog(activity, activity.getString(R.string.create_a_new_folder), null,
                activity.getString(R.string.save), activity.getString(R.string.cancel), listener, "");
    }

    public AlertDialog showEditFolderDialog(@NonNull Activity activity, String name, InputDialogListener listener) {
        return showInputDialog(activity, activity.getString(R.string.edit_folder), null,
                activity.getString(R.string.save), activity.getString(R.string.cancel), listener, name);
    }

    public AlertDialog showDeleteFolderDialog(@NonNull Activity activity, DialogInterface.OnClickListener listener) {
        // Same two-label form as the renewal dialog, with delete and cancel labels.
        return showInfoDialog(activity, activity.getString(R.string.delete_folder),
                activity.getString(R.string.are_you_sure_you_want_to_delete_folder), activity.getString(R.string.delete),
                activity.getString(R.string.cancel), listener);
    }

    public AlertDialog showDeleteVideoDialog(@NonNull Activity activity, String folderName, DialogInterface.OnClickListener listener) {
        // folderName fills the message placeholder, and there is no title.
        return showInfoDialog(activity, null, activity.getString(R.string.delete_video_from_folder_message, folderName),
                activity.getString(R.string.remove), activity.getString(R.string.cancel), listener);
    }

    /**
     * Lists the folders by name; picking one reports it to itemClickListener, and the positive
     * button hands over to createNewListener.
     */
    public AlertDialog showFavoritesFoldersDialog(@NonNull Activity activity, List<ExerciseFolder> folders,
                                                  View.OnClickListener createNewListener,
                                                  ItemClickListener<ExerciseFolder> itemClickListener) {
        // Checked before folders is read, so a dead activity returns null without touching the
        // list.
        if (!isActivityAlive(activity)) return null;
        // Names are kept in list order, so the index of a tapped row maps back to the same folder
        // through folders.get(which). An empty list gives a dialog with only the buttons.
        String[] names = new String[folders.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = folders.get(i).getName();
        }
        return createAlertDialogBuilder(activity)
                .setTitle(R.string.add_to_folder)
                .setItems(names, (dialog, which) -> itemClickListener.onClick(folders.get(which), which))
                .setPositiveButton(R.string.create_a_new_folder, (dialog, which) -> createNewListener.onClick(null))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Guests cannot buy; the callback runs when the dialog is closed.
     */
    public AlertDialog showGuestPaymentDialog(@NonNull Activity activity, ActionCallback callback) {
        AlertDialog dialog = showInfoDialog(activity, activity.getString(R.string.guest_dialog_title),
                activity.getString(R.string.guest_payment), activity.getString(R.string.got_it), null);
        // showInfoDialog can return null; in that case the callback never runs.
        if (dialog != null) {
            // A dismiss listener runs however the dialog closes: by the button, by back, or by a
            // tap outside.
            dialog.setOnDismissListener(d -> callback.onResult());
        }
        return dialog;
    }
}
