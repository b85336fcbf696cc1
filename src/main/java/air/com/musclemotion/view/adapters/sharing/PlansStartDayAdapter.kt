/*
 * Shows plan start-date entries as rows of the shared start-day adapter, which handles item
 * storage, binding and start-day button taps. Only the row layout is supplied here, inflated with
 * attachToRoot false as RecyclerView requires.
 */
package air.com.musclemotion.view.adapters.sharing

import air.com.musclemotion.R
import air.com.musclemotion.entities.PlanStartDate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PlansStartDayAdapter(context: Context) :
    BaseStartDayAdapter<PlanStartDate, PlansStartDayAdapter.PlansStartDayVH>(context) {

    class PlansStartDayVH(itemView: View) : BaseStartDayAdapter.BaseStartDayVH(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlansStartDayVH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.plans_start_day_item,
            parent,
            false
        )
        return PlansStartDayVH(view)
    }

}
