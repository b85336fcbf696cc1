/*
 * Lists auto-loads as selectable rows that also show each item's rest text and an add button. The
 * add button shows only on the selected row. The base click handler calls updateItemView for the
 * newly selected holder, and the row it unselects is rebound through notifyItemChanged, which
 * hides that row's button. Tapping add hides the button and reports the auto-load to the
 * AddItemClickListener.
 */
package air.com.musclemotion.view.adapters.edit.autoloads;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.interfaces.IdListener;
import air.com.musclemotion.view.custom.AutoloadTypeItemSelectorView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Extends the raw base type, so items holds plain objects and each bind casts them to
 * AutoLoadEntity.
 */
public class AutoloadsListAdapter extends BaseSelectionAdapter {

    @NonNull private Context mContext;
    private AddItemClickListener addItemClickListener;

    public AutoloadsListAdapter(@NonNull Context context,
                                SelectionChangeListener<AutoLoadEntity> selectionChangeListener,
                                AddItemClickListener addItemClickListener) {
        super(selectionChangeListener);
        this.mContext = context;
        this.addItemClickListener = addItemClickListener;
    }

    @NonNull
    @Override
    public AutoloadsListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AutoloadsListVH(
                AppUtils2.inflateLayout(parent, R.layout.autoloads_list_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull BaseSelectionViewHolder holder, int position) {
        // onCreateViewHolder only makes AutoloadsListVH, so this cast holds and hands off to the
        // typed overload.
        onBindViewHolder((AutoloadsListVH) holder, position);
    }

    public void onBindViewHolder(@NonNull AutoloadsListVH holder, int position) {
        // Runs the base binding first (text, selected state and the select click) before adding
        // this row's extras.
        super.onBindViewHolder(holder, position);
        AutoLoadEntity autoLoad = (AutoLoadEntity) items.get(position);
        AutoloadTypeItemSelectorView selectorView = (AutoloadTypeItemSelectorView) holder.selectorView;
        selectorView.setRestsText(autoLoad.restsToString(mContext));
        updateAddItemViewVisibility(autoLoad, holder);
        holder.addItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the button before calling back, so the row looks handled even when the
                // listener is null.
                holder.addItemView.setVisibility(View.GONE);
                if (addItemClickListener != null) {
                    addItemClickListener.onAddItemClicked(autoLoad);
                }
            }
        });
    }

    @Override
    public final void updateItemView(IdListener item, BaseSelectionViewHolder holder) {
        updateAddItemViewVisibility((AutoLoadEntity) item, (AutoloadsListVH) holder);
    }

    private void updateAddItemViewVisibility(AutoLoadEntity item, AutoloadsListVH holder) {
        // Compares against the base selectedId, which is -1 when nothing is selected; in that case
        // every row hides the button.
        holder.addItemView.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
    }

    public static class AutoloadsListVH extends BaseSelectionAdapter.BaseSelectionViewHolder {
        public LinearLayout addItemView;
        public AutoloadsListVH(@NonNull View itemView) {
            super(itemView);
            addItemView = itemView.findViewById(R.id.addItem);
        }
    }

    public interface AddItemClickListener {
        void onAddItemClicked(AutoLoadEntity autoLoad);
    }
}
