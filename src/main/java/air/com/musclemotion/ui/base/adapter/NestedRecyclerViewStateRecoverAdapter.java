package air.com.musclemotion.ui.base.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * A list whose rows hold their own scrollable lists: each row's scroll state is kept by its id when
 * the row is recycled or the states are read, and given back when a row with that id is bound.
 */
public abstract class NestedRecyclerViewStateRecoverAdapter<T, VH extends RecyclerView.ViewHolder>
        extends ListAdapter<T, VH> {

    /**
     * A row on screen: its id and the holder, held weakly.
     */
    public static final class ViewHolderRef {
        public final String id;
        public final WeakReference<NestedRecyclerViewViewHolder> holder;

        public ViewHolderRef(String id, NestedRecyclerViewViewHolder holder) {
            this.id = id;
            this.holder = new WeakReference<>(holder);
        }
    }

    protected HashMap<String, Parcelable> layoutManagerStates = new HashMap<>();
    protected HashMap<Integer, ViewHolderRef> visibleScrollableViews = new HashMap<>();

    protected NestedRecyclerViewStateRecoverAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /**
     * Stores the states of the rows on screen first.
     */
    public HashMap<String, Parcelable> getLayoutManagerStates() {
        for (ViewHolderRef ref : visibleScrollableViews.values()) {
            NestedRecyclerViewViewHolder holder = ref.holder.get();
            if (holder != null) saveState(holder);
        }
        return layoutManagerStates;
    }

    public HashMap<Integer, ViewHolderRef> getVisibleScrollableViews() {
        return visibleScrollableViews;
    }

    public void setLayoutManagerState(HashMap<String, Parcelable> states) {
        layoutManagerStates = states;
    }

    public void setVisibleScrollableViews(HashMap<Integer, ViewHolderRef> views) {
        visibleScrollableViews = views;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder instanceof NestedRecyclerViewViewHolder) {
            NestedRecyclerViewViewHolder nested = (NestedRecyclerViewViewHolder) holder;
            Parcelable state = layoutManagerStates.get(nested.getId());
            RecyclerView.LayoutManager layoutManager = nested.getLayoutManager();
            if (state != null && layoutManager != null) layoutManager.onRestoreInstanceState(state);
            // A holder that was laid out before shows another row's offset; a new one keeps the
            // position its row's bind set.
            else if (layoutManager != null && layoutManager.getChildCount() > 0) layoutManager.scrollToPosition(0);
            visibleScrollableViews.put(System.identityHashCode(holder), new ViewHolderRef(nested.getId(), nested));
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        if (holder instanceof NestedRecyclerViewViewHolder) {
            saveState((NestedRecyclerViewViewHolder) holder);
            visibleScrollableViews.remove(System.identityHashCode(holder));
        }
        super.onViewRecycled(holder);
    }

    private void saveState(NestedRecyclerViewViewHolder holder) {
        RecyclerView.LayoutManager layoutManager = holder.getLayoutManager();
        Parcelable state = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        if (state != null && !holder.getId().isEmpty()) layoutManagerStates.put(holder.getId(), state);
    }
}
