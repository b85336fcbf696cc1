/*
 * Base for a calendar pager adapter with a fixed page count; subclasses give the grid column
 * count, a way to clear the selected day, and view holders that clear their own selection.
 */
package air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseCalendarPagerRecyclerAdapter<VH : BaseCalendarPagerRecyclerAdapter.CalendarViewPagerVH> : RecyclerView.Adapter<VH>() {

    companion object {
        const val CALENDAR_ITEMS_COUNT = 100
    }

    override fun getItemCount() = CALENDAR_ITEMS_COUNT

    abstract val columnsCount: Int

    abstract fun clearSelectedDay(currentPosition:Int)

    abstract class CalendarViewPagerVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun clearSelection()
    }
}
