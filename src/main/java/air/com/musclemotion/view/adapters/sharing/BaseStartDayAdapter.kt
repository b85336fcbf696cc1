/*
 * Base RecyclerView adapter for rows that show an item's title and a button with its start-day
 * text; subclasses supply only the row layout through onCreateViewHolder. setItems replaces the
 * whole list and redraws every row. Tapping a row's button hands that row's item to the registered
 * listener, if one is set.
 */
package air.com.musclemotion.view.adapters.sharing

import air.com.musclemotion.R
import air.com.musclemotion.interfaces.IStartDayItem
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

abstract class BaseStartDayAdapter<Item : IStartDayItem, VH : BaseStartDayAdapter.BaseStartDayVH>(
    private val mContext: Context
) : RecyclerView.Adapter<VH>() {

    /**
     * Null until setItems runs, and getItemCount reports zero rows until then, so binding never
     * reaches the null list.
     */
    private var mItems: List<Item>? = null

    private var startDayString: String? = null
    var onItemClickListener: OnItemClickListener<Item>? = null

    fun getItem(position: Int): Item {
        return mItems!![position]
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    fun setItemClickListener(listener: OnItemClickListener<Item>){
        onItemClickListener = listener
    }

    fun setItems(items: List<Item>) {
        this.mItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.nameView.text = item.getTitle()

        // The prefix (the label with an empty date) is built once and reused, and its trailing space
        // separates it from the date.
        if (startDayString == null) {
            startDayString = mContext.getString(R.string.start_day, "")
        }

        holder.startDayBtn.text = "$startDayString${item.getStartDate()}"
        // Re-binding a recycled holder replaces this listener, so a tap reports the item now
        // shown; with no listener set, the tap does nothing.
        holder.startDayBtn.setOnClickListener { onItemClickListener?.onStartDateSelected(item) }
    }

    open class BaseStartDayVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.nameView)!!
        val startDayBtn: MaterialButton = itemView.findViewById(R.id.startDayBtn)!!
    }

    interface OnItemClickListener<Item> {
        fun onStartDateSelected(item: Item)
    }
}
