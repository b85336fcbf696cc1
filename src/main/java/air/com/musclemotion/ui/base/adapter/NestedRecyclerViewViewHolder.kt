package air.com.musclemotion.ui.base.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A row holding its own scrollable list; [id] keys the list's saved state.
 */
interface NestedRecyclerViewViewHolder {
    val id: String
    val layoutManager: RecyclerView.LayoutManager?
}
