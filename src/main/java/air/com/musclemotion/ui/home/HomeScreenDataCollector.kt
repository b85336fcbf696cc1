/*
 * Takes each new home list, ends pull-to-refresh at once and hands the list to the fragment's
 * adapter. The work after submitList runs in its commit callback, once the adapter has applied the
 * list. That callback restores a saved scroll position one time, hides the progress view and may
 * open the sale popup.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.R
import air.com.musclemotion.ui.home.model.HomeScreenData

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.flow.FlowCollector

internal class HomeScreenDataCollector(private val fragment: HomeFragment) :
    FlowCollector<List<HomeScreenData>> {
    override suspend fun emit(value: List<HomeScreenData>) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        // If the adapter is null, the list is dropped and the callback never runs, so the progress
        // view stays visible.
        fragment.adapter?.submitList(value) {
            // Restore the saved scroll position once, after the first non-empty list is shown
            if (fragment.isNeedRestoreRvState && value.isNotEmpty()) {
                HomeFragment.scrollStateHolderBundle?.let { nonNullableBundle ->
                    fragment.binding.rvHome.layoutManager?.onRestoreInstanceState(
                        nonNullableBundle.getParcelable(
                            "key_rv_state"
                        )
                    )
                }
                // The flag is cleared only after a non-empty list, so an empty first list keeps
                // the restore pending.
                fragment.isNeedRestoreRvState = false
            }

            if (value.isNotEmpty()) {
                fragment.binding.progress.isVisible = false
                // The destination check stops a second popup from being pushed while one is
                // already on screen.
                if (fragment.viewModel.needToShowSalePopup &&
                    fragment.findNavController().currentDestination?.id != R.id.salePopupFragment
                ) {
                    // The view model flag is cleared before navigating, so later lists do not
                    // reopen the popup.
                    fragment.viewModel.needToShowSalePopup = false
                    fragment.navigateToSalePopup()
                }
            }
        }
    }
}
