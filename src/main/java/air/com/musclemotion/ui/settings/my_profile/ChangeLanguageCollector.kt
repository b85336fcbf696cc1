/*
 * Switches the app locale to each emitted language code, then records the change in analytics with
 * the my-profile entry point.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.FlowCollector

internal object ChangeLanguageCollector : FlowCollector<String> {

    override suspend fun emit(languageCode: String) {
        // This takes a comma-separated list of BCP 47 tags; for example, "de" gives a one-locale
        // list.
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
        MixpanelAnalyticsEvents.trackSetLanguage(languageCode, AnalyticsEntryPoints.MY_PROFILE)
    }
}
