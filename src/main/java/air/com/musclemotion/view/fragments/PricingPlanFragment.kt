/*
 * Shows the base pricing plan and handles buying it, either with Google Play in-app billing or
 * with a web payment link. The parent pricing activity supplies the pricing model, from which
 * features and IAP product ids are read, while tariffs are read from the model held by the data
 * binding. On view creation the IAP products for the current billing mode are loaded.
 * launchPayment then starts either the purchase flow, with this fragment as billing handler, or
 * BuyNowActivity. Billing callbacks unlock the UI, and a finished purchase is tracked and restarts
 * the home screen.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.App
import air.com.musclemotion.GoogleBilling
import air.com.musclemotion.common.Logger
import air.com.musclemotion.entities.AdjustHelper
import air.com.musclemotion.entities.PlanType
import air.com.musclemotion.entities.pricing.FeatureModel
import air.com.musclemotion.entities.pricing.TariffListItemModel
import air.com.musclemotion.interfaces.view.IPaymentVA
import air.com.musclemotion.utils.AppModernDialogBuilder
import air.com.musclemotion.view.activities.BaseActivity
import air.com.musclemotion.view.activities.BuyNowActivity
import air.com.musclemotion.view.activities.HomeScreenActivity
import air.com.musclemotion.view.adapters.BasePricingFeaturesAdapter
import air.com.musclemotion.view.adapters.PricingPlanFeaturesAdapter
import air.com.musclemotion.view.custom.PlansTypeSelectorView
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

open class PricingPlanFragment : BasePricingPlanFragment<IPaymentVA>(),
        GoogleBilling.IGoogleBillingHandler {
    /**
     * Read once, when the fragment is constructed; it decides which year product id
     * initIAPsProducts loads.
     */
    private val isYearFreeTrialEnabled: Boolean = GoogleBilling.isYearTrialIsEnabled()

    /**
     * Set by initBannerBottom and opened by the bottom banner listener; while it is null, a tap
     * does nothing.
     */
    private var url: String? = null

    override fun getTagName(): String {
        return TAG
    }

    /**
     * Writes the bottom banner texts and visibility into the binding and keeps the url for the
     * banner tap.
     */
    open fun initBannerBottom(buttonTitle: String?, description: String?, visible: Boolean, url: String) {
        this.url = url
        binding.textDescriptionBannerBottom = description
        binding.textButtonBannerBottom = buttonTitle
        binding.bannerBottom = visible
    }

    /**
     * Writes the top banner texts and visibility into the binding.
     */
    open fun initBannerTop(title: String?, description: String?, visible: Boolean) {
        binding.textDescriptionBannerTop = description
        binding.textTittleBannerTop = title
        binding.setBannerTop(visible)
    }


    final override fun createAdapter(): BasePricingFeaturesAdapter {
        return PricingPlanFeaturesAdapter()
    }


    /**
     * Feature list for plan
     */
    final override fun getFeatures():List<FeatureModel> {
        // Empty list when the pricing model, its features or the base features are missing.
        return pricingActivity.getPricingModel()?.features?.base ?: ArrayList()
    }

    /**
     * Picks the base tariff entry for the selected plan type; unknown or null types use the
     * monthly entry, and a missing model gives null.
     */
    final override fun getTariffListItem(): TariffListItemModel? {
        val tariff = binding.pricingModel?.tariff?.base
        return when (planType) {
            PlanType.MONTHLY -> {
                tariff?.month
            }
            PlanType.YEARLY -> {
                tariff?.year
            }
            PlanType.THREE_YEARS -> {
                tariff?.threeYear
            }
            PlanType.ONETIME -> {
                tariff?.onetime
            }
            else -> {
                tariff?.month
            }
        }
    }

    /**
     * Subclasses are expected to supply the title; this implementation throws if called.
     */
    override fun getPlanTitle(): String? {
        throw AbstractMethodError()
    }

    /**
     * Guests only see the guest payment dialog. Signed-in users go through in-app billing when it
     * is required, and otherwise through BuyNowActivity, which opens only when the link is not
     * null or empty.
     */
    final override fun launchPayment(paymentLink: String?) {
        if (App.app.isGuest) {
            activity?.let {
                AppModernDialogBuilder.showGuestPaymentDialog(requireActivity())
            }
        } else {
            if (App.isNeedToUseGooglePlayBilling()) {
                val tariffListItemModel = tariffListItem
                // Comes from the tariff entry for the current plan type, so a missing model or
                // entry gives null.
                val iapProductId: String? = tariffListItemModel?.android_iap_id
                buyIAPProduct(iapProductId)
            } else {
                if (!paymentLink.isNullOrEmpty()) {
                    context?.let {
                        val intent = BuyNowActivity.prepareIntent(it, paymentLink, null, true, adjustEventToken)
                        launchIntent(intent,false)
                    }
                }

            }
        }
    }
    /**
     * A null id is only logged. The progress bar goes up before the purchase flow, and
     * onBillingError or onProductPurchased unlock the UI again.
     */
    private fun buyIAPProduct(productId: String?) {
        if(productId != null) {
            Logger.d(tagName, "buyIAPProduct product id is: $productId")
            if (GoogleBilling.getInstance().isProductAvailableForPurchase(productId)) {
                showProgressBar()
                GoogleBilling.getInstance().launchPurchaseFlow(activity, productId, this@PricingPlanFragment)
            } else {
                Logger.d(tagName, "buyIAPProduct -> isProductAvailableForPurchase is FALSE")
                // Unlocks the UI because no purchase flow was started.
                unlockUi()
            }
        }else{
            Logger.d(tagName, "buyIAPProduct product id is NULL")
        }
    }

    private fun initBanners() {
        pricingActivity.getPricingModel()?.let {
            val firstBannerTop = it.promo.banner1
            val topDescription = it.promo.banner1.text
            initBannerTop(firstBannerTop.title, topDescription, firstBannerTop.visible)

            val firstBannerBottom = it.promo.banner2
            val botDescription = firstBannerBottom.text
            val botButton = firstBannerBottom.button_title
            val visibleStatus = firstBannerBottom.visible
            val android_url = firstBannerBottom.android_url
            initBannerBottom(botButton, botDescription, visibleStatus, android_url)
            binding.setBannerChangeListener(bannerGetTheAppChangeListener)
        }
    }


    /**
     * Any billing error only logs the code and unlocks the UI, so the user can try again.
     */
    override fun onBillingError(errorCode: Int) {
        Logger.d(tagName, "onBillingError errorCode: $errorCode")
        unlockUi()
    }

    /**
     * Clears the billing event handler only when Google Play billing is in use, the same condition
     * under which this fragment starts purchases.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (App.isNeedToUseGooglePlayBilling()) {
            GoogleBilling.getInstance().removeEventHandler()
        }
    }

    /**
     * Logs the purchase to analytics first, then leaves pricing for the home screen.
     */
    override fun onProductPurchased(productId: String) {
        Logger.d(tagName, "onProductPurchased productID: $productId")
        trackProductPurchased(productId)
        unlockUi()
        val intent = HomeScreenActivity.createIntent(context, false)
        // NEW_TASK with CLEAR_TASK drops the current activity stack, so Back no longer returns to
        // the pricing screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        (activity as BaseActivity).launchIntent(intent, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initIAPsProducts()
        // Hides the log banner for this fragment after the base view setup.
        binding?.bannerLog = false
    }

    /**
     * Does nothing without Google Play billing or without a pricing model. Subscription mode loads
     * the month and year products, and only when subscriptions are supported. Any other mode loads
     * the one-time product.
     */
    private fun initIAPsProducts() {
        Logger.d(tagName, "initIAPsProducts")
        if (App.isNeedToUseGooglePlayBilling()) {
            if (GoogleBilling.getInstance().isIAPTypeSubscription()) {
                if (GoogleBilling.getInstance().isSubscriptionsSupported()) {
                    pricingActivity.getPricingModel()?.let {
                        val monthPlanId = it.tariff.base.month.android_iap_id
                        // With the year trial enabled, the free-trial product id is loaded instead
                        // of the plain year id.
                        val yearPlanId = if (isYearFreeTrialEnabled) it.tariff.base.year.android_iap_freetrial_id else it.tariff.base.year.android_iap_id
                        GoogleBilling.getInstance().loadSubscriptionsProducts(monthPlanId, yearPlanId)
                    }
                } else {
                    Logger.d(tagName, "initIAPsProducts -> isSubscriptionsSupported is FALSE")
                }
            } else {
                pricingActivity.getPricingModel()?.let {
                    val onetimePlanId = it.tariff.base.onetime.android_iap_id
                    GoogleBilling.getInstance().loadOnetimeProducts(onetimePlanId)
                }
            }
        }
    }

    /**
     * Email and language fall back to empty strings when missing from preferences. The same event
     * name and params go to Firebase and Facebook, and Adjust records it with this fragment's
     * event token.
     */
    private fun trackProductPurchased(planId: String?) {
        val username = App.app.preferences.getString("email", "")
        val languageId = App.app.preferences.getString("sp_language", "")
        val params = Bundle()
        params.putString("email", username)
        params.putString("language_id", languageId)
        params.putString("plan_id", planId)
        App.logFirebaseAnalyticsEventGeneral("subscription_mm_paid", params)
        App.logFacebookAnalytics("subscription_mm_paid", params)
        AdjustHelper().onTrackBoughtSubscriptionClick(adjustEventToken)
    }

    /**
     * Opens the stored banner url with an ACTION_VIEW intent, so the system picks the app that
     * handles it.
     */
    private val bannerGetTheAppChangeListener = PlansTypeSelectorView.BannerGetTheAppChangeListener {url?.let{url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } }


    companion object {
        private const val TAG = "PricingPlanFragment"
    }
}
