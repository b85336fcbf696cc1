package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.anatomy.utils.core.EntityData

/**
 * Re-checks whether refresh is enabled when [data] is the last hidden joint-mode item.
 */
internal class JointModeRefreshCheck(
    private val fragment: AnatomyFragment,
    private val data: EntityData
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // The emptiness guard is needed because last() throws on an empty list. The check runs
            // only when data equals the newest hidden item.
            if (viewModel.jointModeHiddenItems.isNotEmpty()) {
                val dataFromList = viewModel.jointModeHiddenItems.last()
                if (data == dataFromList) {
                    checkIsRefreshEnabled()
                }
            }
        }
    }
}
