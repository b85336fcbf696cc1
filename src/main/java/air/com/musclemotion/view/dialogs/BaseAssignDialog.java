/*
 * Shows a confirm dialog for an assignment, with a list from a subclass adapter, a title, an
 * optional client name, a message and a labelled assign button. init stores the string resources
 * and the callback. onCreateDialog builds the view, first restoring those values from the saved
 * bundle when one exists, and onSaveInstanceState writes them back under the same keys. Pressing
 * assign goes through ClickRouter to handleAssignClick, which dismisses and reports true; cancel
 * only dismisses.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IStartDayItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.activities.ClickRouter;
import air.com.musclemotion.view.adapters.sharing.BaseAssignAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAssignDialog extends BaseDialogFragment{

    public static final String TITLE_KEY = "title_key";
    public static final String MESSAGE_KEY = "message_key";
    public static final String ASSIGN_BTN_TEXT_KEY = "assignBtnText_key";
    public static final String CLIENT_NAME_KEY = "clientName_key";
    @StringRes private int title;
    @StringRes private int message;
    @StringRes private int assignBtnText;
    /**
     * Set directly by the caller before the dialog is built; only a non-null value fills the
     * client name view and makes it visible.
     */
    @Nullable public String clientName = null;
    /**
     * Not written to the bundle, so on a recreated dialog it stays null and the assign click only
     * dismisses without reporting.
     */
    private ResultCallback<Boolean> onClickListener;

    /**
     * title, message and assignBtnText are resource ids later passed to setText, so they need to
     * be set here before the first build; a saved bundle replaces them on recreation.
     */
    public void init(@StringRes int title, @StringRes int message, @StringRes int assignBtnText, ResultCallback<Boolean> onClickListener){
        this.title = title;
        this.message = message;
        this.assignBtnText = assignBtnText;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // On recreation the fields start at their defaults, so the saved values are read back
        // before any view uses them; a missing key yields 0.
        if (savedInstanceState != null){
            title = savedInstanceState.getInt(TITLE_KEY, 0);
            message = savedInstanceState.getInt(MESSAGE_KEY, 0);
            assignBtnText = savedInstanceState.getInt(ASSIGN_BTN_TEXT_KEY);
            clientName = savedInstanceState.getString(CLIENT_NAME_KEY);
        }
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        @SuppressLint("InflateParams")
        View view = activity
                .getLayoutInflater()
                .inflate(R.layout.assign_plan_to_clients_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        RecyclerView listView = view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.addItemDecoration(new SpacesItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.margin)));
        // The adapter is requested from the subclass on every build and receives the activity.
        listView.setAdapter(adapter(activity));

        ((TextView) view.findViewById(R.id.titleView)).setText(title);
        if (clientName != null){
            TextView clientNameView = view.findViewById(R.id.clientNameView);
            clientNameView.setText(clientName);
            clientNameView.setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.messageView)).setText(message);

        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> alertDialog.dismiss());
        TextView assignBtn = view.findViewById(R.id.assignBtn);
        assignBtn.setText(assignBtnText);
        // The routing object gets this dialog and the built AlertDialog, so the assign handler can
        // dismiss it and reach the callback.
        assignBtn.setOnClickListener(new ClickRouter(12, this, alertDialog));

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TITLE_KEY, title);
        outState.putInt(MESSAGE_KEY, message);
        outState.putInt(ASSIGN_BTN_TEXT_KEY, assignBtnText);
        outState.putString(CLIENT_NAME_KEY, clientName);
    }

    /**
     * Subclasses supply the list contents; it is called once per onCreateDialog.
     */
    public abstract BaseAssignAdapter<? extends IStartDayItem, ? extends BaseAssignAdapter.BaseAssignVH> adapter(FragmentActivity activity);

    /**
     * Dismisses first, then reports true only when a callback is set.
     */
    private void onAssignClicked(AlertDialog alertDialog, View v){
        alertDialog.dismiss();
        if (onClickListener != null) onClickListener.onResult(true);
    }

    private static void onCancelClicked(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    // Entry point used by the assign button's click listener.
    public static void handleAssignClick(BaseAssignDialog dialog, AlertDialog alertDialog, View v) {
        dialog.onAssignClicked(alertDialog, v);
    }

    // Entry point used by the cancel button's click listener.
    public static void handleCancelClick(AlertDialog alertDialog, View v) {
        onCancelClicked(alertDialog, v);
    }
}
