package air.com.musclemotion.ui.base.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll state of nested lists by the key their holder gives, and carries the states
 * through a saved-state Bundle.
 */
class ScrollStateHolder(savedInstanceState: Bundle? = null) {

    /**
     * Gives the key under which a nested list's state is kept; null while the holder is unbound.
     */
    interface ScrollStateKeyProvider {
        fun getScrollStateKey(): String?
    }

    companion object {
        private const val STATE_BUNDLE = "scroll_state_bundle"
    }

    private val scrollStates = hashMapOf<String, Parcelable>()

    init {
        savedInstanceState?.getBundle(STATE_BUNDLE)?.let { bundle ->
            bundle.keySet().forEach { key ->
                BundleCompat.getParcelable(bundle, key, Parcelable::class.java)?.let { scrollStates[key] = it }
            }
        }
    }

    /**
     * Saves the state each time the list stops scrolling.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, scrollKeyProvider: ScrollStateKeyProvider) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) saveScrollState(recyclerView, scrollKeyProvider)
            }
        })
    }

    fun hasSavedState(scrollKeyProvider: ScrollStateKeyProvider): Boolean =
        scrollKeyProvider.getScrollStateKey()?.let { scrollStates.containsKey(it) } ?: false

    /**
     * Without a saved state the list goes back to its start, unless [scrollToStartWithoutState] is false.
     */
    fun restoreScrollState(
        recyclerView: RecyclerView,
        scrollKeyProvider: ScrollStateKeyProvider,
        scrollToStartWithoutState: Boolean = true
    ) {
        val key = scrollKeyProvider.getScrollStateKey() ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        val state = scrollStates[key]
        if (state != null) {
            layoutManager.onRestoreInstanceState(state)
        } else if (scrollToStartWithoutState) {
            layoutManager.scrollToPosition(0)
        }
    }

    fun saveScrollState(recyclerView: RecyclerView, scrollKeyProvider: ScrollStateKeyProvider) {
        val key = scrollKeyProvider.getScrollStateKey() ?: return
        recyclerView.layoutManager?.onSaveInstanceState()?.let { scrollStates[key] = it }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(STATE_BUNDLE, Bundle().apply {
            scrollStates.forEach { (key, state) -> putParcelable(key, state) }
        })
    }
}
