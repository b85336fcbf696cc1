/*
 * Every dialog here is built on createWorkoutDialogBuilder. All except
 * showConnectionAvailableDialog go through showInfoDialog, so each has a single positive button.
 * The show methods that track a flag clear it in a dismiss listener, which runs for every way of
 * closing. The on*Click handlers form four groups by what they receive: plain close, close and
 * report a Boolean to a ResultCallback, close and forward a DialogInterface button id, and
 * input-dialog confirm or cancel.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.view.activities.BasePaymentActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Static builders for the modern-styled info and error dialogs, and the button handlers the click
 * listener classes of this package route to. The public isShow* flags are saved by the screens so
 * a dialog can be shown again after recreation; closing the dialog clears its flag.
 */
public class AppModernDialogBuilder {

    /**
     * These are static and shared by every screen. Code in this class only ever clears them.
     */
    public static boolean isShowGuestPaymentDialog = false;
    public static boolean isShowErrorDialogWithMessage = false;
    public static boolean isShowInfoImperialOrMetricSystemDialog = false;

    public static AlertDialog.Builder createWorkoutDialogBuilder(Activity activity) {
        // Each call returns a new builder.
        return new AlertDialog.Builder(activity, R.style.AppModernDialog);
    }

    /**
     * Returns null, showing nothing, when the activity is finishing or destroyed.
     */
    @Nullable
    public static AlertDialog showInfoDialog(Activity activity, CharSequence title, CharSequence message,
                                             CharSequence action, @Nullable DialogInterface.OnClickListener listener) {
        // Uses DialogBuilder's check, the same one the DialogBuilder subclasses rely on.
        if (!DialogBuilder.isActivityAlive(activity)) return null;
        // A null listener still lets the button close the dialog.
        return createWorkoutDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(action, listener)
                .show();
    }

    public static void showGuestPaymentDialog(Activity activity) {
        AlertDialog dialog = showInfoDialog(activity, activity.getString(R.string.guest_dialog_title),
                activity.getString(R.string.guest_payment), activity.getString(R.string.got_it), null);
        // When no dialog was shown, the flag is left unchanged.
        if (dialog != null) {
            dialog.setOnDismissListener(d -> isShowGuestPaymentDialog = false);
        }
    }

    public static void showErrorDialogWithMessage(Activity activity, String message) {
        AlertDialog dialog = showInfoDialog(activity, activity.getString(R.string.error_title), message,
                activity.getString(R.string.ok), null);
        if (dialog != null) {
            dialog.setOnDismissListener(d -> isShowErrorDialogWithMessage = false);
        }
    }

    /**
     * The callback gets true when the dialog is closed, by the button or by cancelling.
     */
    public static void showErrorDialogWithMessageAndCallback(Activity activity, String message, ResultCallback<Boolean> callback) {
        AlertDialog dialog = showInfoDialog(activity, activity.getString(R.string.error_title), message,
                activity.getString(R.string.ok), null);
        if (dialog != null) {
            // The callback is only ever called with true, once per close.
            dialog.setOnDismissListener(d -> callback.onResult(true));
        }
    }

    public static void showInfoImperialOrMetricSystemDialog(Activity activity) {
        AlertDialog dialog = showInfoDialog(activity, activity.getString(R.string.imperial_or_metric_system),
                activity.getString(R.string.profile_settings_imperial_or_metric_system), activity.getString(R.string.got_it), null);
        if (dialog != null) {
            dialog.setOnDismissListener(d -> isShowInfoImperialOrMetricSystemDialog = false);
        }
    }

    public static void showComingSoonDialog(Activity activity) {
        // The returned dialog is discarded; nothing runs on close.
        showInfoDialog(activity, null, activity.getString(R.string.coming_soon), activity.getString(R.string.ok), null);
    }

    /**
     * The listener runs on the positive button only.
     */
    public static void showConnectionAvailableDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // For a dead activity it returns without showing anything, and the listener is never
        // called.
        if (!DialogBuilder.isActivityAlive(activity)) return;
        createWorkoutDialogBuilder(activity)
                .setMessage(R.string.muscle_error)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void showConnectionErrorDialog(Activity activity) {
        showInfoDialog(activity, null, activity.getString(R.string.exercise_offline_error), activity.getString(R.string.ok), null);
    }

    public static void showGuestLimitDialog(Activity activity) {
        showInfoDialog(activity, activity.getString(R.string.guest_dialog_title),
                activity.getString(R.string.guest_error_message), activity.getString(R.string.got_it), null);
    }

    /**
     * Upsell for a locked preparatory exercise; the positive button opens the pricing screen.
     */
    public static void showDownloadPreparatoryExercisesLimitDialog(Activity activity, String exerciseId, String exerciseName) {
        showInfoDialog(activity, activity.getString(R.string.guest_dialog_title),
                activity.getString(R.string.want_to_add_this_exercise), activity.getString(R.string.go_to_pricing_page),
                (dialog, which) -> {
                    // The pricing view is logged with entry point LOCK and source "Exercise"
                    // before the payment screen starts.
                    MixpanelAnalyticsEvents.pricingScreenView(PricingEntryPointType.LOCK, "Exercise", exerciseId, exerciseName);
                    // The payment intent carries the same LOCK entry point as the event.
                    activity.startActivity(BasePaymentActivity.prepareIntent(activity, PricingEntryPointType.LOCK));
                });
    }

    // Button handlers reached through AlertDialogClickListener: each only closes the dialog.
    public static void onDismissClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCancelClick(AlertDialog dialog, View view) {
        // The only handler here that cancels rather than dismisses, so an OnCancelListener on the
        // dialog also runs.
        dialog.cancel();
    }

    public static void onCloseClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onOkClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onGotItClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onLaterClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onNotNowClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSkipClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDoneClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onBackClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onNoClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onContinueClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onNegativeClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // Handlers reached through AlertResultClickListener: confirm and accept report true, the
    // others false. A null callback only closes the dialog.
    @SuppressWarnings("unchecked")
    private static void closeWithResult(AlertDialog dialog, @Nullable ResultCallback callback, boolean result) {
        // The dialog is dismissed first, then the callback runs; for example, onDeclineResultClick
        // yields onResult(false).
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public static void onConfirmResultClick(AlertDialog dialog, ResultCallback callback, View view) {
        closeWithResult(dialog, callback, true);
    }

    public static void onCancelResultClick(AlertDialog dialog, ResultCallback callback, View view) {
        closeWithResult(dialog, callback, false);
    }

    public static void onAcceptResultClick(AlertDialog dialog, ResultCallback callback, View view) {
        closeWithResult(dialog, callback, true);
    }

    public static void onDeclineResultClick(AlertDialog dialog, ResultCallback callback, View view) {
        closeWithResult(dialog, callback, false);
    }

    public static void onCloseResultClick(AlertDialog dialog, ResultCallback callback, View view) {
        // Closing counts as a refusal: the callback gets false, as with cancel.
        closeWithResult(dialog, callback, false);
    }

    // Handlers reached through ListenerDialogClickListener: the listener gets the matching button.
    private static void closeWithButton(DialogInterface.OnClickListener listener, AlertDialog dialog, int which) {
        // The listener receives this dialog and a BUTTON_* constant, the same arguments
        // AlertDialog passes to its own button listeners.
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }

    public static void onPositiveListenerClick(DialogInterface.OnClickListener listener, AlertDialog dialog, View view) {
        closeWithButton(listener, dialog, DialogInterface.BUTTON_POSITIVE);
    }

    public static void onNegativeListenerClick(DialogInterface.OnClickListener listener, AlertDialog dialog, View view) {
        closeWithButton(listener, dialog, DialogInterface.BUTTON_NEGATIVE);
    }

    public static void onNeutralListenerClick(DialogInterface.OnClickListener listener, AlertDialog dialog, View view) {
        closeWithButton(listener, dialog, DialogInterface.BUTTON_NEUTRAL);
    }

    public static void onCancelListenerClick(DialogInterface.OnClickListener listener, AlertDialog dialog, View view) {
        // Reports BUTTON_NEGATIVE, the same as the negative button, so a listener cannot tell the
        // two apart.
        closeWithButton(listener, dialog, DialogInterface.BUTTON_NEGATIVE);
    }

    // Input dialog handlers: confirm passes the typed text; the other button cancels.
    public static void onInputDialogConfirm(AlertDialog dialog, DialogBuilder.InputDialogListener listener, EditText editText, View view) {
        dialog.dismiss();
        if (listener != null) {
            // The EditText's current Editable is passed as it is, after the dialog is dismissed.
            listener.onAccept(editText.getText());
        }
    }

    public static void onInputDialogClick(DialogBuilder.InputDialogListener listener, View view) {
        if (listener != null) {
            // Does not dismiss: the dialog stays open unless the listener closes it.
            listener.onCancel();
        }
    }
}
