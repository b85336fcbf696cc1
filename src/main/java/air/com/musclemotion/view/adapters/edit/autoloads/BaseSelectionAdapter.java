/*
 * Keeps one selected item in a list by its id, with -1 meaning none. A tap on a row that is not
 * selected first clears the old choice and refreshes that row. It then stores the new id, tells
 * the SelectionChangeListener and calls the updateItemView hook, which subclasses override to
 * change extra row views. resetSelection clears the choice, redraws all rows and reports null.
 */
package air.com.musclemotion.view.adapters.edit.autoloads;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IdListener;
import air.com.musclemotion.view.custom.CircleWorkoutAppSelectorView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseSelectionAdapter<Item extends IdListener<Integer>, VH extends BaseSelectionAdapter.BaseSelectionViewHolder>
		extends RecyclerView.Adapter<VH> {
	/**
	 * Holds the caller's own list rather than a copy; a null list counts as empty.
	 */
	public List<Item>           items;
	public int                  selectedId = -1;
	private SelectionChangeListener<Item> selectionChangeListener;

	public BaseSelectionAdapter(SelectionChangeListener<Item> selectionChangeListener) {
		this.selectionChangeListener = selectionChangeListener;
	}

	public void setItems(List<Item> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	public void resetSelection() {
		selectedId = -1;
		notifyDataSetChanged();
		if (selectionChangeListener != null) {
			selectionChangeListener.selectionChanged(null);
		}
	}

	public int getSelectedId() {
		return selectedId;
	}

	/**
	 * Only stores the id; rows show the change after their next bind, because nothing is notified
	 * here.
	 */
	public void setSelectedId(int id) {
		this.selectedId = id;
	}

	@Override
	public void onBindViewHolder(@NonNull final VH holder, int position) {
		final Item item = items.get(position);
		holder.selectorView.setText(item.getText());
		holder.selectorView.setSelected(item.getId() == selectedId);
		holder.selectorView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the row that is already selected skips the listener and the hook and
				// only marks the view selected again.
				if (selectedId != item.getId()) {
					unselectCurrentItem();
					selectedId = item.getId();
					if (selectionChangeListener != null) {
						selectionChangeListener.selectionChanged(item);
					}
					updateItemView(item, holder);
				}
				holder.selectorView.setSelected(true);
			}
		});
	}

	private void unselectCurrentItem() {
		if (selectedId == -1) {
			return;
		}
		// Finds the first row with the selected id, clears the id and rebinds that row so it shows
		// as unselected; if no row matches, selectedId is left as it was.
		for (int i = 0; i < items.size(); i++) {
			Item item = items.get(i);
			if (selectedId == item.getId()) {
				selectedId = -1;
				notifyItemChanged(i);
				break;
			}
		}
	}

	public void updateItemView(Item item, VH holder) {
		//nothing to do
	}

	public static class BaseSelectionViewHolder extends RecyclerView.ViewHolder {
		public CircleWorkoutAppSelectorView selectorView;

		public BaseSelectionViewHolder(@NonNull View itemView) {
			super(itemView);
			selectorView = itemView.findViewById(R.id.selectorView);
		}
	}

	public interface SelectionChangeListener<Item> {
		void selectionChanged(@Nullable Item item);
	}
}
