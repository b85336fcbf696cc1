/*
 * Wraps a focusable, wrap-content popup with a yellow background and a dismiss button that closes
 * it. showData fills the message with a bold title and the trimmed text, then measures the
 * content. It places the popup below the anchor when the popup fits on screen and at the screen
 * bottom otherwise. showTypesInfo instead narrows the popup to the anchor's width minus a margin
 * on each side and drops it under the anchor.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomPopupBinding
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

class PopupDialogWindowView(context: Context) : PopupWindow(context) {

    private lateinit var binding: CustomPopupBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = CustomPopupBinding.inflate(inflater, null, false)
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        val drawable = ContextCompat.getDrawable(context, R.drawable.popup_yellow)
        setBackgroundDrawable(drawable)

        binding.dismissBtn.setOnClickListener { dismiss() }
    }

    fun showData(context: Context, anchorView: View, title: String, text: String) {
        val textValue = if(title.isNotEmpty()) SpannableStringBuilder("$title\n\n${text.trimIndent()}") else SpannableStringBuilder(text.trimIndent())
        val boldSpan = StyleSpan(Typeface.BOLD)
        textValue.setSpan(boldSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.messageView.text = textValue
        // Measures with unspecified specs so that measuredHeight holds the popup's natural height
        // before it is shown, which the placement check below needs.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val displayMetrics = context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val popupHeight = binding.root.measuredHeight

        val anchorPos = IntArray(2)
        anchorView.getLocationOnScreen(anchorPos)

        // For example, a 2000 px screen, a 400 px popup and an anchor with top 1500 and height 100
        // leave 0, which is not positive, so the popup goes to the screen bottom instead.
        val spaceBelow: Int = screenHeight - popupHeight - anchorPos[1] - anchorView.measuredHeight
        if(spaceBelow > 0) {
            showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM or Gravity.START)
        } else {
            showAtLocation(anchorView, Gravity.BOTTOM or Gravity.START, anchorPos[0], 0)
        }
    }

    fun showTypesInfo(context: Context, anchorView: View, text: SpannableStringBuilder) {
        val anchorWidth = anchorView.measuredWidth
        val margin = context.resources.getDimensionPixelSize(R.dimen.type_popup_margin)
        // For example, an anchor 1000 px wide and a 16 px margin give a popup 968 px wide.
        width = anchorWidth - margin * 2

        binding.messageView.text = text
        showAsDropDown(anchorView, margin, -context.resources.getDimensionPixelOffset(R.dimen.types_popup_yoff), Gravity.CENTER_HORIZONTAL)
    }
}
