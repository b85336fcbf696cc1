/*
 * Shows trainees as rows in a list, each with a name, an avatar and a checkbox, so the user can
 * pick clients to assign. The adapter keeps no selection of its own. Each row asks the callbacks
 * object for the selected ids when it draws its checkbox. A tap reports the trainee id through the
 * callbacks and then redraws that row's checkbox from the updated selection. Avatars load through
 * Coil as circles, and a progress view stays visible until the load succeeds or fails.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAssignClientBinding
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

class ClientListForAssignAdapter(
    private val assignClientCallbacks: AssignClientCallbacks
) : ListAdapter<TraineePreview, ClientListForAssignAdapter.AssignedClientViewHolder>(diff) {

    companion object {
        /**
         * Rows count as the same item only when the whole previews are equal. Contents are then
         * compared field by field on id, name, picture, plans and createdAt, so any other field
         * does not count.
         */
        val diff: DiffUtil.ItemCallback<TraineePreview> = object : DiffUtil.ItemCallback<TraineePreview>() {
            override fun areItemsTheSame(oldItem: TraineePreview, newItem: TraineePreview): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TraineePreview, newItem: TraineePreview): Boolean {
                return oldItem.id == newItem.id &&
                    oldItem.name == newItem.name &&
                    oldItem.picture == newItem.picture &&
                    oldItem.plans == newItem.plans &&
                    oldItem.createdAt == newItem.createdAt
            }
        }
    }

    override fun onBindViewHolder(holder: AssignedClientViewHolder, position: Int) {
        // Items come from the list last given to the adapter, so the row order follows that list.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignedClientViewHolder {
        val binding = ItemAssignClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssignedClientViewHolder(binding)
    }

    /**
     * Inner so that each holder can reach the adapter's callbacks when it binds and when the
     * checkbox is tapped.
     */
    inner class AssignedClientViewHolder(
        private val binding: ItemAssignClientBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the selection again on every call rather than caching it, so a recycled holder
         * always draws the state for the trainee it now shows.
         */
        private fun configCheckboxState(traineeId: String) {
            if (assignClientCallbacks.selectedClients.contains(traineeId)) {
                binding.checkView.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_workouts_box_checked)
                )
            } else {
                binding.checkView.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_workouts_box_unchecked)
                )
            }
        }

        fun bind(trainee: TraineePreview) {
            binding.apply {
                nameView.text = trainee.name
                configCheckboxState(trainee.id)
                // A new listener is set on each bind and captures this trainee's id, so a recycled
                // row never reports the previous trainee. The callback must run before the redraw,
                // because the redraw reads the selection that the callback changes.
                checkView.setOnClickListener {
                    assignClientCallbacks.checkboxStateChanged(trainee.id)
                    configCheckboxState(trainee.id)
                }
                // The placeholder covers the wait and the error drawable covers a failed or
                // missing picture, and both use the same profile image.
                avatar.load(trainee.picture) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_profile_holder)
                    error(R.drawable.ic_profile_holder)
                    // Show the progress indicator while the avatar is loading
                    listener(
                        onStart = { binding.avatarProgress.visibility = View.VISIBLE },
                        onError = { _, _ -> binding.avatarProgress.visibility = View.GONE },
                        onSuccess = { _, _ -> binding.avatarProgress.visibility = View.GONE }
                    )
                }
            }
        }
    }
}
