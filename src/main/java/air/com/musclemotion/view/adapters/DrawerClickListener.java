/*
 * Implements this package's ClickHolder.Listener for the drawer, passing each click's holder and
 * adapter position to one of three DrawerAdapter handlers.
 */
package air.com.musclemotion.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

// Shared drawer click listener; kind selects which handler receives the click.
public final class DrawerClickListener implements ClickHolder.Listener {

	public final int kind;
	public final DrawerAdapter adapter;

	public DrawerClickListener(DrawerAdapter adapter, int kind) {
		this.kind = kind;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(RecyclerView.ViewHolder holder, int position) {
		// 0 calls onItemClick and 1 calls onGroupClick. Every other value calls onActionClick.
		switch (kind) {
			case 0:
				DrawerAdapter.onItemClick(adapter, holder, position);
				break;
			case 1:
				DrawerAdapter.onGroupClick(adapter, holder, position);
				break;
			default:
				DrawerAdapter.onActionClick(adapter, holder, position);
				break;
		}
	}
}
