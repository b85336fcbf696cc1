/*
 * Click listener on the downloads screen. It opens a terms dialog titled with the guest dialog
 * title and showing the offline error message.
 */
package app.ui.actions;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.view.activities.MyDownloadsActivity;

import android.view.View;

/**
 * Shows the guest dialog with the offline message
 */
public final class MyDownloadsTermsClickListener implements View.OnClickListener {

    public final MyDownloadsActivity activity;

    public MyDownloadsTermsClickListener(MyDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new AppDialogBuilder is made per click, and both strings are resolved from the
        // activity's resources at click time. The last argument is passed as null.
        new AppDialogBuilder().showTermsDialog(activity,
                activity.getString(R.string.guest_dialog_title),
                activity.getString(R.string.offline_error_message), null);
    }
}
