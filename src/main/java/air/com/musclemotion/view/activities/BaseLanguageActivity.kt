/*
 * Gives a screen a language picker: a header flag and name open a dropdown of language rows with
 * an overlay behind it. Picking a row runs updateLanguagesBtns, which shows the language in the
 * header, switches the app locale, asks the presenter to save the code, calls the subclass's
 * refreshUi and highlights the chosen row. initialLanguage is set when the presenter reports a
 * language through showLanguage, and isLanguageChanged compares the current choice against it.
 * initViews must bind the header views before any language is applied, because they are
 * dereferenced with !!.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA
import air.com.musclemotion.interfaces.view.IBaseLanguageVA
import air.com.musclemotion.utils.AppUtils

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import java.util.Locale

abstract class BaseLanguageActivity<T : IBaseLanguagePA.VA> : BaseViewActivity<T>(), IBaseLanguageVA {

    /**
     * Built in onCreate in this order: Russian, English, Portuguese and Spanish, then German and
     * Korean when they are allowed.
     */
    lateinit var languagesModels: MutableList<LanguageModel>
    var languageClickable: ImageView? = null
    var languageClickableName: TextView? = null
    var languagesContainer: View? = null
    var languageOverlay: View? = null
    var container: ViewGroup? = null
    private var initialLanguage: String? = null
    private var selectedNewLanguage: String? = null
    private var isLanguageChanged = false
    /**
     * A value of -1 means the color is not yet resolved; the first highlight resolves the color
     * and caches it.
     */
    private var selectedBackgroundColor = -1
    private var selectedTextColor = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val englishItem = initLanguageItem("en", findViewById(R.id.en_btn), R.drawable.england_flag)
        val russianItem = initLanguageItem("ru", findViewById(R.id.rus_btn), R.drawable.russia_flag)
        val portugueseItem = initLanguageItem("pt", findViewById(R.id.pl_btn), R.drawable.brazil_flag)
        languagesModels = mutableListOf(russianItem, englishItem, portugueseItem,
                initLanguageItem("es", findViewById(R.id.es_btn), R.drawable.spain_flag))
        // German and Korean rows join the list only when AppUtils allows them; otherwise their
        // buttons are hidden, and findViewById with !! throws if either view is missing from the
        // layout.
        if (AppUtils.canUseKoreanAndGerman()) {
            val germanItem = initLanguageItem("de", findViewById(R.id.de_btn), R.drawable.german_flag)
            val koreanItem = initLanguageItem("ko", findViewById(R.id.ko_btn), R.drawable.korean_flag)
            languagesModels.add(germanItem)
            languagesModels.add(koreanItem)
        } else {
            findViewById<View>(R.id.de_btn)!!.visibility = View.GONE
            findViewById<View>(R.id.ko_btn)!!.visibility = View.GONE
        }
        App.logScreenLaunch(this, getScreenName(), getScreenClassName())
        presenter?.registerLanguageChangeListener()
    }

    @DrawableRes
    fun getFlagByCode(code: String): Int {
        // Unknown codes fall back to the English flag; getLanguageByCode below does the same with
        // the English name.
        return when (code) {
            "en" -> R.drawable.england_flag
            "ru" -> R.drawable.russia_flag
            "pt" -> R.drawable.brazil_flag
            "es" -> R.drawable.spain_flag
            "de" -> R.drawable.german_flag
            "ko" -> R.drawable.korean_flag
            else -> R.drawable.england_flag
        }
    }

    private fun logSelectLanguageEvent(languageCode: String) {
        App.logFirebaseAnalytics(
                "language_select",
                "language_id", languageCode,
                this,
                getScreenName(),
                getScreenClassName()
        )
    }

    fun getLanguageByCode(languageCode: String): String {
        return when (languageCode) {
            "en" -> getString(R.string.en)
            "ru" -> getString(R.string.ru)
            "pt" -> getString(R.string.pt)
            "de" -> getString(R.string.de)
            "ko" -> getString(R.string.ko)
            "es" -> getString(R.string.es)
            else -> getString(R.string.en)
        }
    }

    /**
     * Throws a NullPointerException if the button is null or lacks a name or flag child view.
     */
    fun initLanguageItem(languageCode: String, btn: View?, @DrawableRes flag: Int): LanguageModel {
        val nameTV = btn!!.findViewById<TextView>(R.id.name)
        val flagV = btn.findViewById<ImageView>(R.id.flag)
        return LanguageModel(languageCode, btn, nameTV!!, flagV!!, flag)
    }

    private fun setAppLanguage(language: String) {
        // Locale.setDefault changes the default locale. Updating a copy of the Resources
        // configuration makes later getString calls in this activity use the new language, which
        // is why callers run refreshUi afterwards.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = resources.configuration
        val newConf = Configuration(config)
        newConf.locale = locale
        resources.updateConfiguration(newConf, resources.displayMetrics)
    }

    /**
     * With the base changeLanguage, refreshUi runs twice here: once inside changeLanguage, reached
     * through showLanguage, and again on the next line.
     */
    override fun languageChanged(language: String?) {
        showLanguage(language)
        refreshUi()
    }

    /**
     * Subclasses may override this to choose the selected row's background; it is read once and
     * then cached in selectedBackgroundColor.
     */
    open val selectedSubItemColor: Int
        get() = ContextCompat.getColor(this, R.color.transparent)

    fun getSelectedNewLanguage(): String? {
        return selectedNewLanguage
    }

    override fun isLanguageChanged(): Boolean {
        return isLanguageChanged
    }

    open fun changeLanguage(languageCode: String) {
        // The header is updated first, then the locale and the presenter save, then refreshUi, so
        // the refreshed UI reads its strings in the new locale.
        showSelectedLanguage(languageCode)
        saveLanguageToApp(languageCode)
        refreshUi()
    }

    fun saveLanguageToApp(languageCode: String) {
        setAppLanguage(languageCode)
        presenter?.saveLanguage(languageCode)
    }

    override fun showDefaultLanguage() {
        refreshUi()
    }

    override fun showLanguage(language: String?) {
        // The language must not be null. initialLanguage is set before updateLanguagesBtns runs,
        // so the reported language counts as unchanged. showSelectedLanguage then repeats the
        // header update already made inside changeLanguage.
        changeInitialLanguage(language!!)
        showSelectedLanguage(language)
    }

    private fun showSelectedLanguage(languageCode: String) {
        languageClickableName!!.text = getLanguageByCode(languageCode)
        languageClickable!!.setImageResource(getFlagByCode(languageCode))
    }

    fun changeInitialLanguage(languageCode: String) {
        initialLanguage = languageCode
        updateLanguagesBtns(languageCode)
    }

    fun updateLanguagesBtns(languageCode: String) {
        changeLanguage(languageCode)
        // Example: after showLanguage("ru"), tapping the "en" row makes isLanguageChanged true,
        // and tapping "ru" again makes it false.
        selectedNewLanguage = languageCode
        // Changed only once an initial language is known and the new one differs from it
        isLanguageChanged = initialLanguage != null && initialLanguage != languageCode
        for (item in languagesModels) {
            if (item.languageCode == languageCode) {
                var color = selectedBackgroundColor
                if (color == -1) {
                    color = selectedSubItemColor
                    selectedBackgroundColor = color
                }
                item.setBackgroundColor(color)
                var tColor = selectedTextColor
                if (tColor == -1) {
                    tColor = ContextCompat.getColor(this, R.color.selected_language_text)
                    selectedTextColor = tColor
                }
                item.setTextColor(tColor)
            } else {
                // Every other row is reset to background 0 and text color -0x1, so only the chosen
                // row stays highlighted.
                item.setBackgroundColor(0)
                item.setTextColor(-0x1)
            }
        }
    }

    override fun getCurrentFocusedView(): View? = currentFocus

    private fun updateLanguagesListVisibility() {
        // The container and the overlay always get the same visibility, so a tap on the overlay
        // closes the open list. The keyboard is hidden first if any view has focus.
        val visible = if (languagesContainer!!.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        val view = getCurrentFocusedView()
        if (view != null) {
            AppUtils.hideKeyBoard(view, App.getApp())
        }

        languagesContainer!!.visibility = visible
        languageOverlay!!.visibility = visible
    }

    override fun initViews(savedInstanceState: Bundle?) {
        languageClickable = findViewById(R.id.language_clickable)
        languageClickableName = findViewById(R.id.language_clickable_name)
        languagesContainer = findViewById(R.id.languages_container)
        languageOverlay = findViewById(R.id.language_overlay)
        container = findViewById(R.id.container)


        // Without multi-language support, the header gets no click listeners and keeps its layout
        // visibility, so the list cannot be opened.
        if (AppUtils.canUseMultiLanguages()) {
            languageClickableName!!.apply {
                visibility = View.VISIBLE
                setOnClickListener { updateLanguagesListVisibility() }
            }
            languageClickable!!.apply {
                visibility = View.VISIBLE
                setOnClickListener { updateLanguagesListVisibility() }
            }
            languageOverlay!!.setOnClickListener { updateLanguagesListVisibility() }

        }
    }


    abstract fun getScreenName(): String


    abstract fun getScreenClassName(): String


    abstract fun refreshUi()

    /**
     * Declared inner so its click listener can call the activity's updateLanguagesBtns and
     * logSelectLanguageEvent; creating one immediately fills in the row's flag and name.
     */
    inner class LanguageModel(
            val languageCode: String,
            val container: View,
            val nameTV: TextView,
            @DrawableRes flagView: ImageView,
            flag: Int) {

        init {
            flagView.setImageResource(flag)
            nameTV.text = getLanguageByCode(languageCode)
            container.setOnClickListener {
                updateLanguagesBtns(languageCode)
                logSelectLanguageEvent(languageCode)
            }
        }

        fun setBackgroundColor(color: Int) = container.setBackgroundColor(color)

        fun setTextColor(color: Int) = nameTV.setTextColor(color)

    }
}
