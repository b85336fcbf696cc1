/*
 * Lists the user's own auto-loads as selectable rows that show each item's rest text, its target
 * name as title and a remove button. The remove button shows only on the selected row, kept in
 * step through the base class's updateItemView hook and row rebinds. invokeRemoveItemClick
 * forwards a remove request to the OnRemoveItemClickListener, and removeItem drops the item from
 * the list and clears the selection.
 */
package air.com.musclemotion.view.adapters.edit.autoloads;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.interfaces.IdListener;
import air.com.musclemotion.view.activities.ClickRouter;
import air.com.musclemotion.view.custom.AutoloadTypeItemSelectorView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class MyAutoloadsListAdapter extends BaseSelectionAdapter {

    @NonNull private Context mContext;
    private OnRemoveItemClickListener onRemoveItemClickListener;

    public MyAutoloadsListAdapter(@NonNull Context context,
                                  SelectionChangeListener<AutoLoadEntity> selectionChangeListener,
                                  OnRemoveItemClickListener onRemoveItemClickListener) {
        super(selectionChangeListener);
        this.mContext = context;
        this.onRemoveItemClickListener = onRemoveItemClickListener;
    }

    @NonNull
    @Override
    public MyAutoloadsListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAutoloadsListVH(
                AppUtils2.inflateLayout(parent, R.layout.my_autoloads_list_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull BaseSelectionViewHolder holder, int position) {
        // onCreateViewHolder only makes MyAutoloadsListVH, so this cast holds and hands off to the
        // typed overload.
        onBindViewHolder((MyAutoloadsListVH) holder, position);
    }

    public void onBindViewHolder(@NonNull MyAutoloadsListVH holder, int position) {
        super.onBindViewHolder(holder, position);
        AutoLoadEntity autoLoad = (AutoLoadEntity) items.get(position);
        AutoloadTypeItemSelectorView selectorView = (AutoloadTypeItemSelectorView) holder.selectorView;
        selectorView.setRestsText(autoLoad.restsToString(mContext));
        selectorView.setTitle(autoLoad.getTargetName());
        updateRemoveItemViewVisibility(autoLoad, holder);
        // A new router is set on each bind, so the remove button of a recycled row refers to the
        // auto-load it now shows.
        holder.removeItemView.setOnClickListener(new ClickRouter(7, this, autoLoad));
    }

    @Override
    public final void updateItemView(IdListener item, BaseSelectionViewHolder holder) {
        // Called by the base click handler for the newly selected row only; the previously
        // selected row hides its button when it is rebound.
        updateRemoveItemViewVisibility((AutoLoadEntity) item, (MyAutoloadsListVH) holder);
    }

    private void updateRemoveItemViewVisibility(AutoLoadEntity item, MyAutoloadsListVH holder) {
        holder.removeItemView.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
    }

    private void removeItemClicked(AutoLoadEntity autoLoad, View v) {
        if (onRemoveItemClickListener != null) {
            onRemoveItemClickListener.onRemoveItemClicked(autoLoad);
        }
    }

    /**
     * Static entry that lets code outside the adapter reach the private removeItemClicked for an
     * auto-load.
     */
    public static void invokeRemoveItemClick(MyAutoloadsListAdapter adapter, AutoLoadEntity autoLoad, View root) {
        adapter.removeItemClicked(autoLoad, root);
    }

    public void removeItem(AutoLoadEntity item) {
        // Clears the selection without telling the SelectionChangeListener, unlike resetSelection.
        selectedId = -1;
        // The index is taken before removal because notifyItemRemoved needs the old position; a
        // missing item gives -1, and then nothing is notified.
        int index = items.indexOf(item);
        items.remove(item);
        if (index >= 0) {
            notifyItemRemoved(index);
            // Rebinds from the removed position on. For example, removing index 1 of five items
            // calls notifyItemRangeChanged(1, 4), so those rows pick up their new positions and
            // the cleared selection.
            notifyItemRangeChanged(index, getItemCount());
        }
    }

    public static class MyAutoloadsListVH extends BaseSelectionAdapter.BaseSelectionViewHolder {
        public LinearLayout removeItemView;
        public MyAutoloadsListVH(@NonNull View itemView) {
            super(itemView);
            removeItemView = itemView.findViewById(R.id.removeItem);
        }
    }

    public interface OnRemoveItemClickListener {
        void onRemoveItemClicked(AutoLoadEntity autoLoad);
    }
}
