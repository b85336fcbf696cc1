/*
 * Holds the active sale for the popup, picking the localized variant of the remote config sale
 * data by the stored language, and records in preferences which sale's popup was shown.
 */
package air.com.musclemotion.ui.sale_popup

import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.active_sale.ActiveSaleItemDomain
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SalePopupViewModel @Inject constructor(
    private val logger: Logger,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val preferencesRepository: PreferencesRepository,
) : BaseViewModel(logger) {

    /**
     * Stays null when remote config has no sale data or the language is not one of the six handled
     * codes; the fragment then closes.
     */
    var activeSaleData: ActiveSaleItemDomain? = null

    init {
        // Loaded once when the view model is created, so the fragment can read activeSaleData
        // synchronously in configView.
        loadActiveSale()
    }

    fun setShowedSalePopup() {
        preferencesRepository.setShowedSalePopup(activeSaleData?.sale ?: "")
    }

    private fun loadActiveSale() {
        val saleData = firebaseRemoteConfigManager.getActiveSaleData() ?: return
        activeSaleData = when(preferencesRepository.getLanguage()) {
            "de" -> saleData.de
            "en" -> saleData.en
            "es" -> saleData.es
            "ko" -> saleData.ko
            "pt" -> saleData.pt
            "ru" -> saleData.ru
            else -> null
        }
    }
}
