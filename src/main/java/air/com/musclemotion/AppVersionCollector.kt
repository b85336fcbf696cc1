/*
 * Compares the installed version code with the latest Android build number it receives.
 */
package air.com.musclemotion

import air.com.musclemotion.domain.model.app.AppVersionDataDomain
import air.com.musclemotion.utils.extensions.getAppVersionCode
import kotlinx.coroutines.flow.FlowCollector

internal class AppVersionCollector(
	private val activity: MainActivity,
) : FlowCollector<AppVersionDataDomain> {

    override suspend fun emit(domain: AppVersionDataDomain) {
        // Widened to Long for the comparison; an equal or higher build shows nothing, for example
        // 120 against 120.
        val currentVersionId = activity.getAppVersionCode().toLong()

        if (currentVersionId < domain.android_latest_build_number) {
            activity.showNewAppVersionDialog(domain)
        }
    }
}
