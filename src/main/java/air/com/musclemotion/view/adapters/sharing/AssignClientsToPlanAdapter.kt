/*
 * Lists trainee start-date entries in a RecyclerView. Each row shows the name and start-day text
 * filled by the shared assign adapter, plus the trainee's avatar. The row holder finds the avatar
 * image and a progress view once, and binding passes the trainee's picture with both views to
 * AppUtils.
 */
package air.com.musclemotion.view.adapters.sharing

import air.com.musclemotion.R
import air.com.musclemotion.entities.TraineeStartDate
import air.com.musclemotion.utils.AppUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class AssignClientsToPlanAdapter(mContext: Context, mItems: ArrayList<TraineeStartDate>) :
    BaseAssignAdapter<TraineeStartDate, AssignClientsToPlanAdapter.AssignClientsToPlanVH>(mContext, mItems) {

    class AssignClientsToPlanVH(itemView: View) : BaseAssignAdapter.BaseAssignVH(itemView) {
        var avatar: ImageView = itemView.findViewById(R.id.avatar)!!
        var avatarProgress: View = itemView.findViewById(R.id.avatarProgress)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignClientsToPlanVH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.assign_clients_to_plan_item,
            parent,
            false
        )
        return AssignClientsToPlanVH(view)
    }

    override fun onBindViewHolder(holder: AssignClientsToPlanVH, position: Int) {
        // The base bind fills the name and start-day text; without it, a recycled row would keep
        // the previous item's text.
        super.onBindViewHolder(holder, position)
        val date = getItem(position)
        AppUtils.drawGlideForTraineeAvatar(holder.avatar, holder.avatarProgress, date.trainee.picture)
    }

}
