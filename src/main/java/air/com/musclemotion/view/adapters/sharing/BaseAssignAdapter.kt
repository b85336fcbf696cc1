package air.com.musclemotion.view.adapters.sharing

import air.com.musclemotion.R
import air.com.musclemotion.interfaces.IStartDayItem
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is kept by reference, so a caller that changes it must also call the notify methods
 * itself.
 */
abstract class BaseAssignAdapter<Item : IStartDayItem, VH : BaseAssignAdapter.BaseAssignVH>(
    val mContext: Context,
    val mItems: ArrayList<Item>
) : RecyclerView.Adapter<VH>() {

    private var startDayString: String? = null

    fun getItem(position: Int): Item {
        return mItems[position]
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.nameView.text = item.getTitle()

        // The label, with an empty date, is read once and reused for later rows. Its trailing space
        // separates it from the date, giving the label, a space, then getStartDate().
        if (startDayString == null) {
            startDayString = mContext.getString(R.string.start_day, "")
        }

        holder.startDayView.text = "$startDayString${item.getStartDate()}"
    }

    open class BaseAssignVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById(R.id.nameView)!!
        var startDayView: TextView = itemView.findViewById(R.id.startDayView)!!
    }
}
