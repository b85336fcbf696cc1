/*
 * Shows a RecyclerView list of trainees, each with a name, a circle-cropped avatar and a remove
 * button. Lists given to the ListAdapter are compared with the companion diff callback to decide
 * which rows change. Each bound holder loads the picture through loadWithCaching and shows a
 * progress view only while that load runs. Pressing remove passes the trainee's id and name to the
 * constructor callback. The adapter does not drop the row itself, so the rows shown change only
 * when a new list is submitted.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAllAssignedClientsBinding
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview
import air.com.musclemotion.utils.extensions.loadWithCaching

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

class AllAssignedClientsAdapter(
    private val onRemoveTraineeClicked: (String, String) -> Unit
) : ListAdapter<TraineePreview, AllAssignedClientsAdapter.AssignedClientViewHolder>(diff) {

    companion object {
        val diff = object : DiffUtil.ItemCallback<TraineePreview>() {

            override fun areItemsTheSame(oldItem: TraineePreview, newItem: TraineePreview): Boolean {
                return oldItem == newItem
            }

            // Rows already matched as the same item are redrawn only when one of these five fields
            // differs.
            override fun areContentsTheSame(oldItem: TraineePreview, newItem: TraineePreview): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.name == newItem.name
                        && oldItem.picture == newItem.picture
                        && oldItem.plans == newItem.plans
                        && oldItem.createdAt == newItem.createdAt
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AssignedClientViewHolder(
            ItemAllAssignedClientsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: AssignedClientViewHolder, position: Int) {
        // currentList is the list most recently applied by the ListAdapter, so position indexes
        // into the data the rows now show.
        holder.bind(currentList[position])
    }

    inner class AssignedClientViewHolder(
        val binding: ItemAllAssignedClientsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(trainee: TraineePreview) = with(binding) {
            nameView.text = trainee.name

            with(avatar) {
                loadWithCaching(trainee.picture) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_profile_holder)
                    error(R.drawable.ic_profile_holder)
                    // Show the progress indicator while the avatar is loading
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                            binding.avatarProgress.visibility = View.VISIBLE
                        }

                        // Both the error and the success outcome hide the progress view, so a
                        // failed load leaves the placeholder showing with no spinner.
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            binding.avatarProgress.visibility = View.GONE
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            binding.avatarProgress.visibility = View.GONE
                        }
                    })
                }
            }

            // The listener is set again on every bind, so a recycled holder reports the trainee it
            // now shows and not an earlier one.
            removeBtn.setOnClickListener {
                onRemoveTraineeClicked(trainee.id, trainee.name)
            }
        }

    }

}
