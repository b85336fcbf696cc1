/*
 * Lists playback speeds as text rows and highlights the selected one in bold with the primary
 * yellow colour. updateList replaces both the speeds and the selection, then rebinds every row. A
 * tap passes the row's speed string to itemListener. The adapter does not change its own
 * selection, so the caller must call updateList to move the highlight.
 */
package air.com.musclemotion.ui.theory.video.bottom_sheet

import air.com.musclemotion.R
import air.com.musclemotion.databinding.PlaybackSpeedItemBinding
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class PlaybackSpeedAdapter(
    private val itemListener: (String) -> Unit,
) : RecyclerView.Adapter<PlaybackSpeedAdapter.PlaybackSpeedViewHolder>() {

    /**
     * Compared by string equality with each row's text to decide which row is highlighted.
     */
    private var currentSelectedSpeed: String = ""

    /**
     * Assigning this directly does not notify the RecyclerView; updateList does.
     */
    var listOfSpeed: List<String> = emptyList()

    fun updateList(
        newListOfSpeed: List<String>,
        selectedSpeed: String
    ) {
        listOfSpeed = newListOfSpeed
        currentSelectedSpeed = selectedSpeed
        // Each row is rebound because a change of selection alters rows whose text stays the same.
        notifyDataSetChanged()
    }

    inner class PlaybackSpeedViewHolder(private val binding: PlaybackSpeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.apply {
                // Both colour and typeface are set in every case, so a recycled row never keeps
                // the highlight of a row it showed before.
                tvSpeed.setTextColor(
                    ContextCompat.getColor(
                        tvSpeed.context,
                        if (item == currentSelectedSpeed) R.color.yellow_primary
                        else R.color.white
                    )
                )

                if (item == currentSelectedSpeed)
                    tvSpeed.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                else
                    tvSpeed.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

                tvSpeed.text = item

                root.setOnClickListener { itemListener(item) }
            }
        }
    }

    override fun getItemCount() = listOfSpeed.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaybackSpeedViewHolder {
        return PlaybackSpeedViewHolder(
            PlaybackSpeedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlaybackSpeedViewHolder, position: Int) {
        holder.bind(listOfSpeed[position])
    }

}
