/*
 * Renders the settings rows of a profile screen, choosing a layout from each ProfileItem's runtime
 * subclass: plain items, pricing items, or headers for anything else. getItemViewType returns a
 * layout id, onCreateViewHolder inflates the binding for that id, and onBindViewHolder casts the
 * item to the subclass the holder expects. Item and pricing rows report taps by passing the bound
 * item's type string to the constructor's lambda; headers take no clicks.
 */
package air.com.musclemotion.ui.settings.adapters

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemProfileHeaderBinding
import air.com.musclemotion.databinding.ItemProfileSettingsBinding
import air.com.musclemotion.databinding.ItemProfileSettingsPricingBinding
import air.com.musclemotion.ui.settings.model.ProfileItem
import air.com.musclemotion.utils.extensions.blockingClickListener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ProfileItemListAdapter(
    private val callback: (type: String) -> Unit
) : ListAdapter<ProfileItem, RecyclerView.ViewHolder>(diff) {

    override fun getItemViewType(position: Int): Int {
        // Any subclass other than Item or ItemPricing gets the header layout, which
        // onBindViewHolder then requires to be a Header, or the cast throws.
        return when (getItem(position)) {
            is ProfileItem.Item -> R.layout.item_profile_settings
            is ProfileItem.ItemPricing -> R.layout.item_profile_settings_pricing
            else -> R.layout.item_profile_header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ProfileItemViewHolder) {
            holder.bind(item as ProfileItem.Item)
        } else if (holder is ProfileItemPricingViewHolder) {
            holder.bind(item as ProfileItem.ItemPricing)
        } else if (holder is ProfileHeaderViewHolder) {
            holder.bind(item as ProfileItem.Header)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_profile_settings -> {
                val binding = ItemProfileSettingsBinding.inflate(inflater, parent, false)
                ProfileItemViewHolder(binding)
            }
            R.layout.item_profile_settings_pricing -> {
                val binding = ItemProfileSettingsPricingBinding.inflate(inflater, parent, false)
                ProfileItemPricingViewHolder(binding)
            }
            else -> {
                val binding = ItemProfileHeaderBinding.inflate(inflater, parent, false)
                ProfileHeaderViewHolder(binding)
            }
        }
    }

    inner class ProfileHeaderViewHolder(
        private val binding: ItemProfileHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemHeader: ProfileItem.Header) {
            binding.tvHeader.setText(itemHeader.titleRes)
        }
    }

    inner class ProfileItemViewHolder(
        private val binding: ItemProfileSettingsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item last bound; it stays null until the first bind, so a tap before then does
         * nothing.
         */
        private var itemSettings: ProfileItem.Item? = null

        init {
            configCLickListeners()
        }

        /**
         * The listener is set once and reads itemSettings at click time, so after recycling a tap
         * reports the type of the item now shown, not the one bound first.
         */
        private fun configCLickListeners() {
            binding.root.blockingClickListener {
                itemSettings?.let {
                    callback.invoke(it.type)
                }
            }
        }

        fun bind(item: ProfileItem.Item) {
            this.itemSettings = item
            binding.tvTitle.setText(item.titleRes)
            // Visibility is set on every bind because holders are reused: a null drawableRes hides
            // the icon, and otherwise the icon is shown with that image.
            binding.ivIcon.isVisible = item.drawableRes != null
            item.drawableRes?.let { binding.ivIcon.setImageResource(it) }
        }
    }

    inner class ProfileItemPricingViewHolder(
        private val binding: ItemProfileSettingsPricingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var itemSettings: ProfileItem.ItemPricing? = null

        init {
            configCLickListeners()
        }

        private fun configCLickListeners() {
            binding.root.blockingClickListener {
                itemSettings?.let {
                    callback.invoke(it.type)
                }
            }
        }

        fun bind(item: ProfileItem.ItemPricing) {
            this.itemSettings = item
            binding.tvTitle.setText(item.titleRes)
            binding.ivIcon.isVisible = item.drawableRes != null
            item.drawableRes?.let { binding.ivIcon.setImageResource(it) }
            // A null or empty textBanner hides the whole banner layout, so a recycled row never
            // shows the banner of a pricing item bound before it; the old text stays in the view
            // but is hidden.
            if (!item.textBanner.isNullOrEmpty()) {
                binding.layoutBanner.isVisible = true
                binding.tvTextBanner.text = item.textBanner
            } else {
                binding.layoutBanner.isVisible = false
            }
        }
    }

    companion object {
        /**
         * Same scheme as the footer list: identity by id, and a rebind only when equals finds that
         * the old and new items differ.
         */
        private val diff = object : DiffUtil.ItemCallback<ProfileItem>() {
            override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
