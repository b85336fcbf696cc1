/*
 * Lists exercise folders as FolderNameView rows and marks the row whose id matches the
 * controller's selected folder id. It forwards row, delete and edit clicks to an IMyFoldersVA
 * controller. The controller is held through a WeakReference, so each use reads it again and skips
 * the call once the reference has been cleared.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.interfaces.view.IMyFoldersVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.view.custom.FolderNameView;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class FoldersAdapter extends RecyclerView.Adapter<FoldersAdapter.ViewHolder> {
    private List<ExerciseFolder> mItems;
    private final WeakReference<IMyFoldersVA> activity;

    public FoldersAdapter(List<ExerciseFolder> items, @NonNull IMyFoldersVA fragment) {
        this.mItems = items;
        this.activity = new WeakReference<>(fragment);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<ExerciseFolder> items) {
        // Stores the given list reference as it is and redraws every row.
        this.mItems = items;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(@NonNull FoldersAdapter.ViewHolder holder,
                                 int position) {
        ExerciseFolder folder = mItems.get(position);
        // The cast holds because onCreateViewHolder always makes the item view a FolderNameView.
        FolderNameView folderNameView = (FolderNameView) holder.itemView;

        // With no controller, selectedFolderId is null and equals returns false, so no row is
        // marked as selected.
        String selectedFolderId = activity.get() != null ? activity.get().getSelectedFolderId() : null;
        boolean isSelected = folder.getId().equals(selectedFolderId);
        folderNameView.setViewSelected(isSelected);
        folderNameView.setTitle(folder.getName());
        // After the choice is reported, every row is rebound so the highlight moves from the old
        // folder to the new one. The rebind still happens when the controller is gone.
        folderNameView.setOnClickListener(v -> {
            IMyFoldersVA controller = activity.get();
            if (controller != null) {
                controller.onFolderSelected(folder);
            }
            notifyDataSetChanged();
        });
        folderNameView.setFolderIconsClickListener(new FolderNameView.FolderIconsClickListener() {
            @Override
            public void onDeleteClicked() {
                IMyFoldersVA controller = activity.get();
                if (controller != null) {
                    controller.showDeleteFavoriteFolderDialog(folder);
                }
            }

            @Override
            public void onEditClicked() {
                IMyFoldersVA controller = activity.get();
                if (controller != null) {
                    controller.showEditFavoriteDialog(folder);
                }
            }
        });
    }

    @NonNull
    @Override
    public FoldersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FolderNameView folderNameView = new FolderNameView(parent.getContext());
        folderNameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(folderNameView);
    }

    /**
     * Holds no fields; onBindViewHolder reaches the row through itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(@NonNull FolderNameView itemView) {
            super(itemView);
        }
    }
}
