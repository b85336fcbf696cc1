/*
 * Reacts to each selected-item emission in a fixed order. It logs the value and highlights the
 * matching entity, then installs the sheet drag-speed config if none is set. A non-null name opens
 * the item info sheet; null blocks rendering and hides the sheet.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.custom.bottom_sheet.CustomViewDragHelper
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedItemCollector(
    private val fragment: AnatomyFragment,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        fragment.logger.e("AnatomyFragment", "observeSelectedItem() -> $value")

        fragment.filamentHelper?.highlightEntity(value)

        // A settle duration of zero or less counts as unconfigured, so the drag-helper config is
        // installed only in that case.
        if (fragment.itemInfoBottomSheetBehavior.settleDuration <= 0f) {
            fragment.itemInfoBottomSheetBehavior.setIDragHelperConfig { helper: CustomViewDragHelper ->
                helper.applyBottomSheetSpeed(fragment)
            }
        }

        if (value != null) {
            fragment.showItemInfoBottomSheet(value)
        } else {
            fragment.filamentHelper?.setBlockRender(true)
            fragment.hideEntityInfoBottomSheet()
        }
    }

    internal companion object {
        // Skips the sheet animation once when not requested, then re-enables it.
        fun CustomViewDragHelper.applyBottomSheetSpeed(fragment: AnatomyFragment) {
            // Example: with needToAnimateBottomSheet false the factor is 0 and the move is
            // instant; the flag then becomes true, so later moves use factor 1.
            setDurationSpeedFactor(if (fragment.viewModel.needToAnimateBottomSheet) 1f else 0f)
            if (!fragment.viewModel.needToAnimateBottomSheet) {
                fragment.viewModel.needToAnimateBottomSheet = true
            }
        }
    }
}
