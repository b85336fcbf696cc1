/*
 * Lists plan start-date entries in a RecyclerView with its own row layout. Binding, item count and
 * the holder's name and start-day views all come unchanged from the shared assign adapter, so only
 * row inflation is defined here.
 */
package air.com.musclemotion.view.adapters.sharing

import air.com.musclemotion.R
import air.com.musclemotion.entities.PlanStartDate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AssignPlansToClientAdapter(context: Context, items: ArrayList<PlanStartDate>) :
    BaseAssignAdapter<PlanStartDate, AssignPlansToClientAdapter.AssignPlansToClientVH>(context, items) {

    class AssignPlansToClientVH(itemView: View) : BaseAssignAdapter.BaseAssignVH(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignPlansToClientVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assign_plans_to_client_item, parent, false)
        return AssignPlansToClientVH(view)
    }

}
