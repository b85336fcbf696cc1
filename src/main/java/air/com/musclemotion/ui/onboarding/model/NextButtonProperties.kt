/*
 * Bundles a next button's enabled flag and label resource, defaulting to disabled.
 */
package air.com.musclemotion.ui.onboarding.model

import air.com.musclemotion.R
import androidx.annotation.StringRes

data class NextButtonProperties(
    val isEnabled: Boolean = false,
    @StringRes val textRes: Int = R.string.next
)
