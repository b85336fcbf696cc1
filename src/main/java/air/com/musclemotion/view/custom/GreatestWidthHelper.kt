/*
 * A ConstraintLayout helper that, after measuring, gives every view it references the same layout
 * width: the largest among them. The first pass finds the maximum and the second pass writes it to
 * each view whose width differs.
 */
package air.com.musclemotion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class GreatestWidthHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    override fun updatePostMeasure(container: ConstraintLayout) {
        // Starting at 0 means only positive widths can win; MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) never do. Example: widths 120, 80 and 100 all become 120. If every width is
        // WRAP_CONTENT, each is set to 0.
        var greatestWidth = 0

        val ref: Int = mCount
        for (i in 0 until ref) {
            val w = container.getViewById(mIds[i])
            val layoutParams = w.layoutParams
            if (layoutParams.width > greatestWidth) {
                greatestWidth = layoutParams.width
            }
        }

        for (i in 0 until ref) {
            val w = container.getViewById(mIds[i])
            val layoutParams = w.layoutParams
            if (layoutParams.width != greatestWidth) {
                layoutParams.width = greatestWidth
                // Resetting and re-applying the gravity makes the text realign to the new width
                if (w is TextView && w.getGravity() != 0) {
                    val oldGravity: Int = w.getGravity()
                    w.setGravity(0)
                    w.setGravity(oldGravity)
                }
            }
        }
    }
}
