/*
 * Renders a list of FeatureModel items in a RecyclerView as one of three row kinds: a styled
 * feature line with an icon, a call-to-action row with a button, or an empty spacer.
 * getItemViewType picks the kind for each item, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder casts the holder back to fill it. List updates go through the companion's
 * DiffUtil callback. Clicks on the call-to-action button are forwarded to the callback passed to
 * the constructor.
 */
package air.com.musclemotion.ui.pricing.adapter

import air.com.musclemotion.R
import air.com.musclemotion.common.pricing.FeatureModel
import air.com.musclemotion.databinding.ItemGoProfessionalBinding
import air.com.musclemotion.databinding.ItemPricingFeatureBinding
import air.com.musclemotion.databinding.ItemPricingMarginBinding

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FeaturesListAdapter(private val goProfessionalCallback: () -> Unit):
    ListAdapter<FeatureModel, RecyclerView.ViewHolder>(diff) {

    companion object {
        const val FEATURE_TYPE = 0
        const val GO_PROFESSIONAL_TYPE = 1
        const val MARGIN_TYPE = 2

        /**
         * DiffUtil calls areContentsTheSame only after areItemsTheSame (== on the models) returns
         * true. It then compares just type, text, button_title and showCrossIcon, so two matched
         * items that differ only in style, size, colour or image are not rebound.
         */
        val diff: DiffUtil.ItemCallback<FeatureModel> =
            object : DiffUtil.ItemCallback<FeatureModel>() {

                override fun areContentsTheSame(
                    oldItem: FeatureModel,
                    newItem: FeatureModel
                ): Boolean =
                    oldItem.type == newItem.type && oldItem.text == newItem.text && oldItem.button_title == newItem.button_title &&
                            oldItem.showCrossIcon == newItem.showCrossIcon

                override fun areItemsTheSame(
                    oldItem: FeatureModel,
                    newItem: FeatureModel
                ): Boolean =
                    oldItem == newItem
            }

    }


    /**
     * The "margin" check comes first, so an item with type "margin" and isGoProButton true still
     * renders as a spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            currentList[position].type == "margin" -> MARGIN_TYPE
            currentList[position].isGoProButton   -> GO_PROFESSIONAL_TYPE
            else                             -> FEATURE_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Margin rows have no branch because their holder has nothing to bind. Each cast holds
        // only because onCreateViewHolder built the holder class for this same view type.
        when (getItemViewType(position)) {
            FEATURE_TYPE -> (holder as FeatureViewHolder).bind(
                currentList[position]
            )

            GO_PROFESSIONAL_TYPE -> (holder as GoProfessionalViewType).bind(
                currentList[position]
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than FEATURE_TYPE or GO_PROFESSIONAL_TYPE falls through to the
        // margin holder.
        return when (viewType) {
            FEATURE_TYPE -> FeatureViewHolder(
                ItemPricingFeatureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            GO_PROFESSIONAL_TYPE -> GoProfessionalViewType(
                ItemGoProfessionalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else                 -> MarginViewHolder(ItemPricingMarginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    inner class FeatureViewHolder(private val binding: ItemPricingFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeatureModel) {
            binding.nameView.text = item.text
            // This passes the view's current typeface, so item.textStyle is applied on top of it.
            binding.nameView.setTypeface(binding.nameView.typeface, item.textStyle)
            // item.textSize is a dimension resource id. It is resolved to pixels and set with
            // COMPLEX_UNIT_PX so that it is not scaled a second time.
            binding.nameView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimensionPixelSize(item.textSize).toFloat()
            )
            binding.nameView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    item.colorRes
                )
            )
            // The else branch clears the background because holders are recycled. Without it, a
            // strikethrough from an earlier item would stay on a row that should not have one.
            if (item.showCrossIcon)
                binding.nameView.setBackgroundResource(R.drawable.strikethrough_shape)
            else
                binding.nameView.background = null
            binding.checkMark.setImageResource(item.imageRes)
            // MULTIPLY tints the icon with the same colour used for the text.
            binding.checkMark.setColorFilter(
                ContextCompat.getColor(itemView.context, item.colorRes),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    inner class MarginViewHolder(private val binding: ItemPricingMarginBinding): RecyclerView.ViewHolder(binding.root)

    inner class GoProfessionalViewType(private val binding: ItemGoProfessionalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeatureModel) {
            // When button_title is null, both the label and the button are hidden. The row then
            // shows nothing visible.
            binding.bottomNameView.visibility =
                if (item.button_title != null) View.VISIBLE else View.GONE
            binding.bottomButtonView.visibility =
                if (item.button_title != null) View.VISIBLE else View.GONE
            binding.bottomNameView.text = item.text
            binding.bottomButtonView.text = item.button_title
            // Each bind replaces the previous listener, so a recycled holder never fires twice.
            binding.bottomButtonView.setOnClickListener { _: View? ->
                goProfessionalCallback.invoke()
            }
        }
    }


}
