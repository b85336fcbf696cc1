/*
 * Lets the user pick one of the existing exercise folders from a list or ask for a new folder.
 * show, called from a FavoriteVideoFragment, builds an instance, fills it through init with the
 * folder list and two listeners, and attaches it under the tag "FavoritesFoldersDialog".
 * onCreateDialog reads those fields: folders go into a RecyclerView adapter that reports taps to
 * the item listener, and the start button hands off to the create-new listener.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.adapters.FavoritesFolderAdapter;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FavoritesFoldersDialog extends BaseDialogFragment {
    /**
     * Set only through init before show, and read once in onCreateDialog to decide whether the
     * list is shown.
     */
    private List<ExerciseFolder> favoriteFolders;
    private View.OnClickListener createNewListener;
    private ItemClickListener<ExerciseFolder> itemClickListener;

    public static FavoritesFoldersDialog get(FavoriteVideoFragment fragment) {
        final Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("FavoritesFoldersDialog");
        if (dialog instanceof FavoritesFoldersDialog) {
            return (FavoritesFoldersDialog) dialog;
        }
        return null;
    }

    /**
     * Public, unlike the other setup paths here, so fields can also be set on an instance found
     * with get. Callers must invoke it before the dialog is built.
     */
    public void init(@NonNull List<ExerciseFolder> favoriteFolders, View.OnClickListener createNewListener, ItemClickListener<ExerciseFolder> itemClickListener) {
        this.favoriteFolders = favoriteFolders;
        this.createNewListener = createNewListener;
        this.itemClickListener = itemClickListener;

    }

    public static void show(FavoriteVideoFragment fragment, @NonNull List<ExerciseFolder> favoriteFolders, View.OnClickListener createNewListener, ItemClickListener<ExerciseFolder> itemClickListener) {
        final FavoritesFoldersDialog dialog = new FavoritesFoldersDialog();
        dialog.init(favoriteFolders, createNewListener, itemClickListener);
        dialog.show(fragment.getChildFragmentManager(), "FavoritesFoldersDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Activity activity = requireActivity();

        // The builder comes from AppModernDialogBuilder, not the WorkoutDialogBuilder that the
        // other dialogs use.
        final AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogContainer = inflater.inflate(R.layout.add_to_folder_dialog, null);
        TextView titleView = dialogContainer.findViewById(R.id.titleView);
        titleView.setText(R.string.add_to_folder);
        builder.setView(dialogContainer);

        final AlertDialog dialog = builder.create();

        TextView messageView = dialogContainer.findViewById(R.id.messageView);
        messageView.setText(R.string.choose_an_existing_folder);

        TextView cancelBtn = dialogContainer.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        TextView startBtn = dialogContainer.findViewById(R.id.startBtn);
        // Closes the dialog first, then calls the create-new listener with the button as the
        // clicked view.
        startBtn.setOnClickListener(v -> {
            dialog.dismiss();
            createNewListener.onClick(startBtn);
        });
        startBtn.setText(R.string.create_a_new_folder);

        RecyclerView recyclerView = dialogContainer.findViewById(R.id.recycler_view);

        // With an empty list the RecyclerView is hidden, so only the message and the cancel and
        // create buttons remain.
        if (favoriteFolders.size() > 0) {
            FavoritesFolderAdapter adapter = new FavoritesFolderAdapter(favoriteFolders);
            recyclerView.setAdapter(adapter);
            // This method adds no dismiss to folder taps, so any closing on an item click must
            // come from the listener or the adapter.
            adapter.setItemClickListener(itemClickListener);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // getWindow can return null, so it is checked before the soft keyboard is asked to show
        // when the dialog opens.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }
}
