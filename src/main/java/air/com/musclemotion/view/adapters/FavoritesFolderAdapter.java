/*
 * Lists exercise folders by name in a RecyclerView. Each row forwards its folder and position to
 * an optional listener. Rows come from favorite_list_item, and the title is read from title_tv.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.model.ExerciseFolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for favorite's folders
 */
public class FavoritesFolderAdapter extends InflaterAdapter<FavoritesFolderAdapter.FavoritesFolderHolder> {

    @Nullable
    private ItemClickListener<ExerciseFolder> itemClickListener;

    /**
     * The constructor replaces this initial list with the caller's list without copying it, so
     * later changes to that list appear after a notify.
     */
    private List<ExerciseFolder> favoriteFolders = new ArrayList<>();

    public FavoritesFolderAdapter(@NonNull List<ExerciseFolder> folders) {
        favoriteFolders = folders;
    }

    @Nullable
    public ItemClickListener<ExerciseFolder> getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public int getItemCount() {
        return favoriteFolders != null ? favoriteFolders.size() : 0;
    }

    public void setItemClickListener(@Nullable ItemClickListener<ExerciseFolder> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(FavoritesFolderHolder holder, int position) {
        holder.title.setText(favoriteFolders.get(position).getName());
        // The same shared listener is attached on every bind.
        holder.setItemClickListener(clickListener);
    }

    @Override
    public FavoritesFolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FavoritesFolderHolder.create(getLayoutInflater(parent.getContext()), parent);
    }

    private ClickHolder.Listener clickListener = new ClickHolder.Listener() {
        @Override
        public void onClick(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Clicks are dropped when there is no listener or the position lies beyond the current
            // list.
            if (itemClickListener != null && getItemCount() > position)
                itemClickListener.onClick(favoriteFolders.get(position), position);
        }
    };

    public static class FavoritesFolderHolder extends ClickHolder {

        public final TextView title;

        private FavoritesFolderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_tv);
        }

        public static FavoritesFolderHolder create(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            // Inflating with the parent but without attaching lets RecyclerView attach the row
            // itself while the layout params still follow the parent.
            View view = inflater.inflate(R.layout.favorite_list_item, parent, false);
            return new FavoritesFolderHolder(view);
        }
    }
}
