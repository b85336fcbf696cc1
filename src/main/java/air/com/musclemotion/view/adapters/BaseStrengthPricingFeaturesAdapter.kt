/*
 * Extends the base features adapter so that rows flagged isGoProButton inflate go_to_pro_item,
 * while every other row goes through the base onCreateViewHolder. Because the view type here is 0
 * or 1 rather than a layout id, the base margin check never matches, and all non-Go-Pro rows get
 * PricingFeaturesVH.
 */
package air.com.musclemotion.view.adapters

import air.com.musclemotion.R
import air.com.musclemotion.databinding.GoToProItemBinding
import air.com.musclemotion.entities.pricing.FeatureModel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

open class BaseStrengthPricingFeaturesAdapter : BasePricingFeaturesAdapter() {

    override fun getItemViewType(position: Int): Int {
        // Requires setItems to have run first, since the list is unwrapped with !!.
        return if (items!![position].isGoProButton) GO_PRO_TYPE else FEATURE_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeatureVH {
        if (viewType == GO_PRO_TYPE) {
            val binding = DataBindingUtil.bind<GoToProItemBinding>(
                LayoutInflater.from(parent.context).inflate(R.layout.go_to_pro_item, parent, false)
            )
            return GoToProVH(binding)
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    class GoToProVH(val binding: GoToProItemBinding?) : BaseFeatureVH(binding!!.root) {

        override fun bind(model: FeatureModel?) {
            binding?.let {
                with(it) {
                    featureModel = model
                }
            }
        }

        /**
         * The base onBindViewHolder calls only the model overload, so the listener is set solely
         * by callers of this one.
         */
        fun bind(listener: IndividualPricingFeaturesAdapter.ClickChangeListener?) {
            binding?.let {
                with(it) {
                    this.listener = listener
                }
            }
        }
    }

    companion object {
        /**
         * Equals the default view type the base adapter returns for ordinary rows.
         */
        const val FEATURE_TYPE = 0
        const val GO_PRO_TYPE = 1
    }


}
