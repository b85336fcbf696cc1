/*
 * Maps two-letter language codes to flag drawables, full and short name string resources, and
 * English names for events, and decides which codes the app supports. The supported set is en, ru,
 * pt, es plus de and ko when their switches return true; with the values here it is en, ru, pt,
 * es, de. getDefaultLanguage and isLanguageSupport build that set in the same way. Any unknown
 * code maps to the English resource or name.
 */
package air.com.musclemotion.utils.helpers

import air.com.musclemotion.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate

fun canUseKorean(): Boolean = false

fun canUseGerman(): Boolean = true

fun canUseMultiLanguages(): Boolean = true

fun getDefaultLanguage(): String {
    return if (canUseMultiLanguages()) {
        // toLanguageTags joins all app locales with commas, so only a single exact tag such as
        // "de" is kept; "de-DE", "ru,en" or an empty list all fall back to "en".
        val langTag = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        val supportedLang = mutableListOf("en", "ru", "pt", "es")
        if (canUseGerman()) supportedLang.add("de")
        if (canUseKorean()) supportedLang.add("ko")
        if (supportedLang.contains(langTag)) langTag else "en"
    } else {
        "en"
    }
}

@DrawableRes
fun getFlagByCode(code: String): Int {
    return when (code) {
        "en" -> R.drawable.ic_flag_england
        "ru" -> R.drawable.ic_flag_russia
        "pt" -> R.drawable.ic_flag_brazil
        "es" -> R.drawable.ic_flag_spain
        "ko" -> R.drawable.ic_flag_korean
        "de" -> R.drawable.ic_flag_german
        else -> R.drawable.ic_flag_england
    }
}

/**
 * "en" and any unknown code both give "English".
 */
fun getLanguageForEvent(languageCode: String): String {
    return when (languageCode) {
        "ru" -> "Russian"
        "pt" -> "Portuguese"
        "es" -> "Spanish"
        "ko" -> "Korean"
        "de" -> "German"
        else -> "English"
    }
}

@StringRes
fun getLanguageStringResByCode(languageCode: String): Int {
    return when (languageCode) {
        "en" -> R.string.en
        "ru" -> R.string.ru
        "pt" -> R.string.pt
        "es" -> R.string.es
        "de" -> R.string.de
        "ko" -> R.string.ko
        else -> R.string.en
    }
}

@StringRes
fun getLanguageShortStringResByCode(languageCode: String): Int = when (languageCode) {
    "en" -> R.string.en_short
    "ru" -> R.string.ru_short
    "pt" -> R.string.pt_short
    "es" -> R.string.es_short
    "de" -> R.string.de_short
    "ko" -> R.string.ko_short
    else -> R.string.en_short
}

fun isLanguageSupport(languageCode: String): Boolean {
    // With multiple languages off, only "en" counts as supported.
    if (!canUseMultiLanguages()) return languageCode == "en"
    val supportedLang = mutableListOf("en", "ru", "pt", "es")
    if (canUseGerman()) supportedLang.add("de")
    if (canUseKorean()) supportedLang.add("ko")
    return supportedLang.contains(languageCode)
}
