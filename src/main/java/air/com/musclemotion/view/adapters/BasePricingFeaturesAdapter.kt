/*
 * Shows a list of FeatureModel rows in a RecyclerView, where rows whose type is "margin" become
 * empty spacer views and every other row is data-bound through PricingFeaturesItemBinding.
 * setItems replaces the whole list and must run before any position-based call, since the
 * view-type, bind and notifyEnabledIcon paths all dereference the list with !!. The view type
 * doubles as the layout resource id, which is what onCreateViewHolder compares against. The
 * binding adapters in BindingAdapterUtils are reached from the layout's data binding and apply
 * each model's icon, text styling, colour and background.
 */
package air.com.musclemotion.view.adapters

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.databinding.PricingFeaturesItemBinding
import air.com.musclemotion.entities.pricing.FeatureModel

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

abstract class BasePricingFeaturesAdapter : RecyclerView.Adapter<BasePricingFeaturesAdapter.BaseFeatureVH>() {

    private var mItems: List<FeatureModel>? = null

    override fun getItemCount(): Int {
        // Returning 0 before setItems keeps RecyclerView from asking for any position while the
        // list is still null.
        return if (mItems != null) mItems!!.size else 0
    }

    val items: List<FeatureModel>?
        get() = mItems

    override fun getItemViewType(position: Int): Int {
        val itemEntity = mItems!![position]
        // Non-margin rows fall back to the default type 0 from super, which can never equal a
        // layout resource id.
        return if (itemEntity.type == "margin") {
            R.layout.pricing_margin_item
        } else super.getItemViewType(position)
    }

    fun notifyEnabledIcon(enabled: Boolean) {
        // Targets the second-to-last row, e.g. index 3 of a 5-item list; the list needs at least
        // two items or the index goes negative and the lookup throws.
        val position = itemCount - 2
        // The cross icon is shown exactly when the feature is disabled, and only that one row is
        // redrawn.
        mItems!![position].showCrossIcon = !enabled
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FeatureModel>) {
        mItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseFeatureVH, position: Int) {
        // Spacer rows carry no data, so binding is skipped for them.
        if (holder is PricingMarginVH) {
            return
        }
        holder.bind(mItems!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeatureVH {
        if (viewType == R.layout.pricing_margin_item) {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.pricing_margin_item, parent, false
                )
            return PricingMarginVH(view)
        }

        // bind on a freshly inflated view may return null; PricingFeaturesVH unwraps it with !!
        // when building its root view.
        val binding = DataBindingUtil.bind<PricingFeaturesItemBinding>(
            LayoutInflater.from(parent.context).inflate(R.layout.pricing_features_item, parent, false)
        )
        return PricingFeaturesVH(binding)
    }

    abstract class BaseFeatureVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(model: FeatureModel? = null)
    }

    class PricingFeaturesVH(var binding: PricingFeaturesItemBinding?) : BaseFeatureVH(binding!!.root) {

        override fun bind(model: FeatureModel?) {
            binding?.let {
                with(it) {
                    featureModel = model
                }
            }
        }
    }

    class PricingMarginVH(view: View) : BaseFeatureVH(view) {
        override fun bind(model: FeatureModel?) {

        }
    }

    object BindingAdapterUtils {
        @JvmStatic
        @BindingAdapter("itemSrc")
        fun setFeatureItemIcon(imageView: ImageView, item: FeatureModel) {
            with(imageView) {
                setImageResource(item.imageRes)
            }
        }

        @JvmStatic
        @BindingAdapter("featureEntity")
        fun configurePricingFeatureTextView(nameView: TextView, item: FeatureModel) {
            // Passing the view's current typeface keeps its font family and only applies the style
            // flags from item.textStyle.
            nameView.setTypeface(nameView.typeface, item.textStyle)
            with(nameView) {
                // item.textSize is a dimension resource id resolved to raw pixels, so the size is
                // set in COMPLEX_UNIT_PX to avoid scaling it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    App.getApp().resources.getDimensionPixelSize(item.textSize).toFloat()
                )
            }
            nameView.setTextColor(item.color)
            nameView.background = item.backgroundDrawable
        }

        @JvmStatic
        @BindingAdapter("featureEntity")
        fun configurePricingFeatureImageView(checkMark: ImageView, item: FeatureModel) {
            // MULTIPLY tints the check-mark image with the feature's colour.
            checkMark.setColorFilter(item.color, PorterDuff.Mode.MULTIPLY)
        }
    }

}
