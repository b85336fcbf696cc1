/*
 * Shows AlertDialogs for an Activity, with the theme chosen by subclasses through getDialogTheme.
 * Every show method first checks isActivityAlive and returns null without showing anything if the
 * activity is null, finishing or destroyed. Otherwise it builds the dialog, shows it and returns
 * it. Button callbacks are forwarded to the caller's listener, and a null listener is skipped.
 */
package air.com.musclemotion.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class DialogBuilder {

    /**
     * The check runs before a dialog is built, since showing one for an activity that is finishing
     * or destroyed would attach it to a window that is going away.
     */
    public static boolean isActivityAlive(@Nullable Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Returning -1 means no explicit theme: the builder is then created with the activity's own
     * default.
     */
    public abstract int getDialogTheme();

    public AlertDialog.Builder createAlertDialogBuilder(@NonNull Activity activity) {
        return getDialogTheme() != -1 ? new AlertDialog.Builder(activity, getDialogTheme()) :
                new AlertDialog.Builder(activity);
    }

    public AlertDialog showInputDialog(@NonNull Activity activity,
                                       CharSequence title,
                                       CharSequence message,
                                       CharSequence action,
                                       CharSequence cancelAction,
                                       InputDialogListener listener,
                                       CharSequence text) {
        if (!isActivityAlive(activity)) return null;
        AlertDialog.Builder builder = createAlertDialogBuilder(activity);
        // The field is created with the builder's context, so it picks up the dialog theme rather
        // than the activity's theme.
        final AppCompatEditText editText = new AppCompatEditText(builder.getContext());
        editText.setTextColor(Color.WHITE);
        editText.setText(text);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setView(editText);
        builder.setPositiveButton(action, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // The accept callback gets the field's current text at click time, not the
                    // initial text passed in.
                    listener.onAccept(editText.getText());
                }
            }
        });
        builder.setNegativeButton(cancelAction, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // The cursor move is posted so that it runs after the dialog is shown and the text is in
        // place, leaving the caret at the end of any prefilled text.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setSelection(editText.getText().length());
            }
        });
        return builder.show();
    }


    public AlertDialog showInfoDialog(@NonNull Activity activity,
                                      CharSequence title,
                                      CharSequence message,
                                      CharSequence action,
                                      final DialogInterface.OnClickListener listener) {
        if (!isActivityAlive(activity)) return null;
        AlertDialog.Builder builder = createAlertDialogBuilder(activity);
        builder.setPositiveButton(action, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
        builder.setMessage(message);
        builder.setTitle(title);
        return builder.show();
    }

    public AlertDialog showAskDialog(@NonNull Activity activity,
                                     CharSequence title,
                                     CharSequence message,
                                     CharSequence action,
                                     CharSequence cancelAction,
                                     InputDialogListener listener) {
        if (!isActivityAlive(activity)) return null;
        AlertDialog.Builder builder = createAlertDialogBuilder(activity);
        builder.setPositiveButton(action, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // This dialog has no text field, so onAccept always gets an empty string.
                    listener.onAccept("");
                }
            }
        });
        builder.setNegativeButton(cancelAction, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        builder.setMessage(message);
        builder.setTitle(title);
        return builder.show();
    }

    public AlertDialog showInfoDialog(@NonNull Activity activity,
                                      CharSequence title,
                                      CharSequence message,
                                      CharSequence action,
                                      CharSequence cancelAction,
                                      final DialogInterface.OnClickListener listener) {
        if (!isActivityAlive(activity)) return null;
        AlertDialog.Builder builder = createAlertDialogBuilder(activity);
        builder.setPositiveButton(action, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
        // A null listener still shows the cancel button; tapping it only dismisses the dialog.
        builder.setNegativeButton(cancelAction, null);
        builder.setMessage(message);
        builder.setTitle(title);
        return builder.show();
    }


    /**
     * Callback for the input and ask dialogs: onAccept on the positive button, onCancel on the
     * negative one.
     */
    public interface InputDialogListener {
        void onAccept(CharSequence text);

        void onCancel();
    }
}
