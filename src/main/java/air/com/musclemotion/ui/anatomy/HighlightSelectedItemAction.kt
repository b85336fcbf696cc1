/*
 * Callback that highlights the view model's current selection through filamentHelper, and does
 * nothing while that helper is null.
 */
package air.com.musclemotion.ui.anatomy

internal class HighlightSelectedItemAction(
    private val fragment: AnatomyFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.filamentHelper?.highlightEntity(fragment.viewModel.selectedItem.value)
    }
}
