/*
 * Advances the universities list forward and reposts itself on the list view after each run, so it
 * repeats every 3 seconds.
 */
package air.com.musclemotion.ui.pricing.redesign

import air.com.musclemotion.ui.custom.LinearSmoothScroller

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class UniversityAutoScrollRunnable(private val fragment: PricingFragment) : Runnable {
    var isFirstTime: Boolean = true
    override fun run() {
        val universitiesAdapter = fragment.universityAdapter
        val itemsCount = universitiesAdapter.itemCount
        val layoutManager = fragment.binding.rvUniversities.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val currentPosition = if (lastVisibleItemPosition == RecyclerView.NO_POSITION) 0 else lastVisibleItemPosition
        // The first run steps 2 past the last visible item and later runs step 3; with no visible
        // item the count starts at 0.
        val nextVisiblePosition = currentPosition + if (isFirstTime) 2 else 3
        val nextPosition = nextVisiblePosition % itemsCount
        // Past the end it wraps with an instant jump: with 10 items and last visible 8, the target
        // 11 becomes position 1.
        if (nextVisiblePosition >= itemsCount) {
            fragment.binding.rvUniversities.scrollToPosition(nextPosition)
        } else {
            val scroller = LinearSmoothScroller(fragment.requireContext(), 0.3f)
            scroller.targetPosition = nextPosition
            layoutManager.startSmoothScroll(scroller)
        }
        isFirstTime = false
        fragment.binding.rvUniversities.postDelayed(this, 3000L)
    }
}
