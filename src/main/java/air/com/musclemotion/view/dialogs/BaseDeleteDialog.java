/*
 * Shows a delete confirmation with a title, a message and an optional item-name line, and reports
 * true to a callback when delete is pressed. Text comes from init or the argument constructor. It
 * is written to the bundle in onSaveInstanceState and read back by restoreData at the start of
 * onCreateDialog. The delete button routes through ClickRouter to handleDeleteClick; cancel only
 * dismisses.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.activities.ClickRouter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseDeleteDialog extends BaseDialogFragment {

    private static final String TITLE_KEY = "title_key";
    private static final String MESSAGE_KEY = "message_key";
    private static final String ITEM_NAME_KEY = "itemName_key";
    @Nullable private String title;
    @Nullable private String message;
    @Nullable private String itemName;
    /**
     * Not saved in the bundle; after recreation it stays null until setOnClickListener is called,
     * and until then delete only dismisses.
     */
    @Nullable private ResultCallback<Boolean> onClickListener;

    /**
     * Fields are overwritten only when a bundle exists, so a first build keeps the values from
     * init or the constructor.
     */
    private void restoreData(@Nullable Bundle savedInstanceState){
        if (savedInstanceState != null){
            title = savedInstanceState.getString(TITLE_KEY);
            message = savedInstanceState.getString(MESSAGE_KEY);
            itemName = savedInstanceState.getString(ITEM_NAME_KEY);
        }

    }

    public void init(@NonNull String title, @NonNull String message, @Nullable String itemName, ResultCallback<Boolean> onClickListener){
        this.title = title;
        this.message = message;
        this.itemName = itemName;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        restoreData(savedInstanceState);

        Activity activity = requireActivity();
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        @SuppressLint("InflateParams") View view = activity.getLayoutInflater().inflate(R.layout.base_delete_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        ((TextView) view.findViewById(R.id.titleView)).setText(title);
        TextView itemNameView = view.findViewById(R.id.itemName);
        // TextUtils.isEmpty is true for both null and "", so either one hides the item-name line
        // entirely with GONE.
        if (TextUtils.isEmpty(itemName)){
            itemNameView.setVisibility(View.GONE);
        } else {
            itemNameView.setText(itemName);
        }
        ((TextView) view.findViewById(R.id.messageView)).setText(message);
        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> alertDialog.dismiss());
        // The routing object holds this dialog and the AlertDialog, letting handleDeleteClick
        // dismiss the dialog and reach the callback.
        view.findViewById(R.id.startBtn).setOnClickListener(new ClickRouter(13, this, alertDialog));

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TITLE_KEY, title);
        outState.putString(MESSAGE_KEY, message);
        outState.putString(ITEM_NAME_KEY, itemName);
    }

    private void onDeleteClicked(AlertDialog alertDialog, View v){
        alertDialog.dismiss();
        if (onClickListener != null) onClickListener.onResult(true);
    }

    private static void onCancelClicked(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }


    public void setOnClickListener(@Nullable ResultCallback<Boolean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so a recreated
     * dialog starts empty and refills from the bundle.
     */
    public BaseDeleteDialog(){
        super();
    }

    /**
     * Values set here reach a recreated instance only through the saved bundle, because recreation
     * uses the no-argument constructor.
     */
    public BaseDeleteDialog(@Nullable String title, @Nullable String message, @Nullable String itemName, @Nullable ResultCallback<Boolean> onClickListener) {
        super();
        this.title = title;
        this.message = message;
        this.itemName = itemName;
        this.onClickListener = onClickListener;
    }

    // Entry point used by the cancel button's click listener.
    public static void handleCancelClick(AlertDialog alertDialog, View v) {
        onCancelClicked(alertDialog, v);
    }

    // Entry point used by the delete button's click listener.
    public static void handleDeleteClick(BaseDeleteDialog dialog, AlertDialog alertDialog, View v) {
        dialog.onDeleteClicked(alertDialog, v);
    }
}
