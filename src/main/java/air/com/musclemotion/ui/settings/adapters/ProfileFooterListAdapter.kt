/*
 * Renders the footer rows of a profile screen in a RecyclerView, choosing one of three row layouts
 * from each ProfileFooterItem's type string. getItemViewType maps the type to a layout resource
 * id, onCreateViewHolder inflates the matching binding for that id, and onBindViewHolder fills the
 * holder from the item. Clicks on the log-out button and on the social icons go to the
 * ProfileFooterListCallback passed to the constructor.
 */
package air.com.musclemotion.ui.settings.adapters

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemProfileButtonBinding
import air.com.musclemotion.databinding.ItemProfileSocialItemsBinding
import air.com.musclemotion.databinding.ItemProfileTextBinding
import air.com.musclemotion.ui.settings.model.ProfileFooterItem
import air.com.musclemotion.utils.extensions.blockingClickListener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The callback is shared by every holder, since they are inner classes that read it from the
 * adapter.
 */
class ProfileFooterListAdapter(
    private val callback: ProfileFooterListCallback
) :
    ListAdapter<ProfileFooterItem, RecyclerView.ViewHolder>(diff) {

    /**
     * Layout resource ids double as view type ids, so onCreateViewHolder can switch on the same
     * values; any type string other than the two listed falls back to the text row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.type) {
            "type_log_out" -> R.layout.item_profile_button
            "type_social_items" -> R.layout.item_profile_social_items
            else -> R.layout.item_profile_text
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ProfileButtonViewHolder) {
            // The casts assume that an item whose type is "type_log_out" is a ButtonLogOut, and
            // that one falling to the text layout is a Text; a mismatch throws ClassCastException
            // here.
            holder.bind(item as ProfileFooterItem.ButtonLogOut)
        } else if (holder is ProfileSocialItemsViewHolder) {
            holder.bind()
        } else if (holder is ProfileTextViewHolder) {
            holder.bind(item as ProfileFooterItem.Text)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_profile_button -> {
                val binding = ItemProfileButtonBinding.inflate(inflater, parent, false)
                ProfileButtonViewHolder(binding)
            }
            R.layout.item_profile_social_items -> {
                val binding = ItemProfileSocialItemsBinding.inflate(inflater, parent, false)
                ProfileSocialItemsViewHolder(binding)
            }
            else -> {
                val binding = ItemProfileTextBinding.inflate(inflater, parent, false)
                ProfileTextViewHolder(binding)
            }
        }
    }

    inner class ProfileButtonViewHolder(
        private val binding: ItemProfileButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProfileFooterItem.ButtonLogOut) {
            binding.button.setText(item.textRes)
            // The click listener is set again on every bind, so a recycled holder calls the
            // adapter's callback.
            binding.button.blockingClickListener {
                callback.onLogOutClick()
            }
        }
    }

    inner class ProfileTextViewHolder(
        private val binding: ItemProfileTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProfileFooterItem.Text) {
            binding.textView.text = item.text
            // The QA line shows only for a non-null, non-empty string; null or "" hides it, so a
            // recycled row does not keep a previous item's visibility.
            binding.qaTextView.isVisible = !item.qaVersionText.isNullOrEmpty()
            binding.qaTextView.text = item.qaVersionText
        }
    }

    inner class ProfileSocialItemsViewHolder(
        private val binding: ItemProfileSocialItemsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These listeners use no item data, so they are registered once per holder here rather
         * than on each bind; each passes a fixed key string to onSocialClick.
         */
        init {
            binding.ibInstagram.blockingClickListener {
                callback.onSocialClick("social_instagram")
            }
            binding.ibYoutube.blockingClickListener {
                callback.onSocialClick("social_youtube")
            }
            binding.ibFacebook.blockingClickListener {
                callback.onSocialClick("social_facebook")
            }
            binding.ibPinterest.blockingClickListener {
                callback.onSocialClick("social_pinterest")
            }
        }

        fun bind() {

        }
    }

    companion object {
        /**
         * Rows are matched by id and rebound only when equals reports a change, so the item types'
         * equality decides what gets redrawn.
         */
        private val diff = object : DiffUtil.ItemCallback<ProfileFooterItem>() {
            override fun areItemsTheSame(oldItem: ProfileFooterItem, newItem: ProfileFooterItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ProfileFooterItem, newItem: ProfileFooterItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
