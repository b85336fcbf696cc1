/*
 * Sets the spacing around each row of the profile footer list by checking which view holder class
 * the row uses. Each of the three recognised row types gets its own top gap plus the shared
 * horizontal inset on both sides. Rows of any other type fall through the when untouched and keep
 * whatever outRect already holds.
 */
package air.com.musclemotion.ui.settings.decorators

import air.com.musclemotion.ui.settings.adapters.ProfileFooterListAdapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProfileFooterItemDecoration(
    private val buttonTop: Int,
    private val socialsTop: Int,
    private val textTop: Int,
    private val horizontal: Int,
    private val last: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            val holder = parent.getChildViewHolder(view)
            when (holder) {
                is ProfileFooterListAdapter.ProfileButtonViewHolder -> {
                    top = buttonTop
                    left = horizontal
                    right = horizontal
                }
                is ProfileFooterListAdapter.ProfileSocialItemsViewHolder -> {
                    top = socialsTop
                    left = horizontal
                    right = horizontal
                }
                is ProfileFooterListAdapter.ProfileTextViewHolder -> {
                    top = textTop
                    left = horizontal
                    right = horizontal
                    // Only the text row gets a bottom gap, so any space below the list comes from
                    // that row alone.
                    bottom = last
                }
            }
        }
    }
}
