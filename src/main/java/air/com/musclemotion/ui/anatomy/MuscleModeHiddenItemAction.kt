/*
 * Asks the fragment to recheck refresh only when the given entity equals the last entry of the
 * muscle-mode hidden list.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.anatomy.utils.core.EntityData

internal class MuscleModeHiddenItemAction(
    private val fragment: AnatomyFragment,
    private val data: EntityData,
) : () -> Unit {

    /**
     * The isNotEmpty check guards last(), which throws on an empty list.
     */
    override fun invoke() {
        if (fragment.viewModel.muscleModeHiddenItems.isNotEmpty()
            && data == fragment.viewModel.muscleModeHiddenItems.last()
        ) {
            fragment.checkIsRefreshEnabled()
        }
    }
}
