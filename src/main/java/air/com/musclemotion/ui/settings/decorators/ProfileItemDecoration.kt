package air.com.musclemotion.ui.settings.decorators

import air.com.musclemotion.ui.settings.adapters.ProfileItemListAdapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the settings rows: side padding, a gap above each row and, under the header rows,
 * an extra bottom margin. Footer rows are left to ProfileFooterItemDecoration.
 */
class ProfileItemDecoration(
    private val verticalSpace: Int,
    private val horizontalPadding: Int,
    private val marginBottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (parent.getChildViewHolder(view)) {
            is ProfileItemListAdapter.ProfileHeaderViewHolder -> {
                outRect.top = verticalSpace
                outRect.bottom = marginBottom
                outRect.left = horizontalPadding
                outRect.right = horizontalPadding
            }
            is ProfileItemListAdapter.ProfileItemViewHolder,
            is ProfileItemListAdapter.ProfileItemPricingViewHolder -> {
                outRect.top = verticalSpace
                outRect.left = horizontalPadding
                outRect.right = horizontalPadding
            }
        }
    }
}
