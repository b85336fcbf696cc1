/*
 * Shows exercise previews as rows with a title, a thumbnail with a loading spinner and a lock icon
 * for paid items, and passes a tapped row's preview to the callback given at construction.
 * ListAdapter diffs each submitted list with the diff callback, so only changed rows are rebound.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the holder's bind.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemVideoSmallBinding
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import air.com.musclemotion.utils.extensions.loadWithCaching

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AlternativeExercisesListAdapter(
    private val onItemClicked: (ExercisePreview) -> Unit
) :
    ListAdapter<ExercisePreview, AlternativeExercisesListAdapter.AlternativeExerciseViewHolder>(diff) {

    companion object {
        val diff: DiffUtil.ItemCallback<ExercisePreview> = object : DiffUtil.ItemCallback<ExercisePreview>() {
            override fun areItemsTheSame(
                oldItem: ExercisePreview,
                newItem: ExercisePreview
            ): Boolean {
                // Rows with the same id count as the same item, so an exercise that moves in the
                // list is animated as a move rather than a removal plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ExercisePreview,
                newItem: ExercisePreview
            ): Boolean {
                // Relies on ExercisePreview equality, so any differing field causes the row to be
                // rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: AlternativeExerciseViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlternativeExerciseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return AlternativeExerciseViewHolder(ItemVideoSmallBinding.inflate(inflater, parent, false))
    }

    inner class AlternativeExerciseViewHolder(val binding: ItemVideoSmallBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(exercisePreview: ExercisePreview) {
            binding.tvTitle.setText(exercisePreview.name)
            // The spinner is shown when loading starts and hidden on cancel, error or success, so
            // it does not stay visible after any ending.
            binding.ivThumbnail.loadWithCaching(exercisePreview.wideThumbnailImageUrl) {
                listener(
                    onStart = { binding.progressThumbnail.setVisibility(View.VISIBLE) },
                    onCancel = { binding.progressThumbnail.setVisibility(View.GONE) },
                    onError = { _, _ -> binding.progressThumbnail.setVisibility(View.GONE) },
                    onSuccess = { _, _ -> binding.progressThumbnail.setVisibility(View.GONE) }
                )
            }

            // Both branches set visibility because holders are reused, and a row that showed a
            // paid item would otherwise keep its lock icon.
            if (exercisePreview.isPaid) {
                binding.ivAction.setImageResource(R.drawable.ic_lock_item)
                binding.ivAction.setVisibility(View.VISIBLE)
            } else {
                binding.ivAction.setVisibility(View.GONE)
            }

            // The listener is replaced on every bind so that it captures the item now shown, not
            // one from an earlier bind.
            itemView.setOnClickListener { onItemClicked(exercisePreview) }
        }
    }
}
