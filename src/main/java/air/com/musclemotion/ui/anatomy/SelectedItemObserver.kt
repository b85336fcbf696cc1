/*
 * Collects the view model's selectedItem flow into a new SelectedItemCollector and suspends for as
 * long as that collection runs.
 */
package air.com.musclemotion.ui.anatomy

internal class SelectedItemObserver(
    private val fragment: AnatomyFragment,
) {

    suspend fun observe() {
        fragment.viewModel.selectedItem.collect(SelectedItemCollector(fragment))
    }
}
