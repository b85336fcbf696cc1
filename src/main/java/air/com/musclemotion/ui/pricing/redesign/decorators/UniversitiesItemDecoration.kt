package air.com.musclemotion.ui.pricing.redesign.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The self-scrolling logo row: logos are spaced by a share of the screen width, so about the same
 * number shows on any screen.
 */
class UniversitiesItemDecoration(private val screenWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = screenWidth / SPACES_PER_SCREEN
        outRect.left = space / 2
        outRect.right = space / 2
    }

    companion object {
        private const val SPACES_PER_SCREEN = 12
    }
}
