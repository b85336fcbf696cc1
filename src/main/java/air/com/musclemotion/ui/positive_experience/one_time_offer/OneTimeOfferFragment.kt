/*
 * Shows a paged one-time subscription offer and lets the user buy it through Google Play billing.
 * When the view is created, the fragment logs the offer view to analytics, asks the view model to
 * load in-app products, wires the close and subscribe buttons, and collects three view-model
 * flows. Base UI events drive the spinner and error dialog, the close signal pops the back stack,
 * and each non-null offer item fills the pager and the price texts. A purchase runs from
 * startPayment to buyIAPProduct to the billing launch flow, and the result comes back through the
 * IGoogleBillingHandler callbacks. The companion's trigger is static state that is read for
 * analytics and cleared in onDestroy.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.IGoogleBillingHandler
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel
import air.com.musclemotion.databinding.FragmentOneTimeOfferBinding
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferItemDomain
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.positive_experience.one_time_offer.util.OneTimeOfferUtil
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.utils.extensions.requestApplyInsetsWhenAttached
import air.com.musclemotion.utils.extensions.setMargins
import air.com.musclemotion.utils.helpers.isNeedToUseGooglePlayBilling

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The fragment is also the billing result handler: it passes itself to launchPurchaseFlow, so
 * onProductPurchased and onBillingError are how the spinner gets hidden after a purchase attempt.
 */
@AndroidEntryPoint
class OneTimeOfferFragment : Hilt_OneTimeOfferFragment(), IGoogleBillingHandler {

    private val viewModel: OneTimeOfferSharedViewModel by viewModels()
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Records 1-based page numbers, so selecting position 0 adds 1 to screensViewed. It is
     * registered in configViewPager and unregistered in onDestroyView.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.screensViewed.add(position + 1)
        }
    }

    /**
     * Set in onCreateView, so any binding access before that point throws.
     */
    private lateinit var binding: FragmentOneTimeOfferBinding

    @Inject
    lateinit var googleBilling: GoogleBilling

    @Inject
    lateinit var logger: Logger

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOneTimeOfferBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The order is kept so that the spinner and error collector is running before initIAPProducts
     * is called, and the view is tracked before any data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackOneTimeOfferView()
        observeBaseEvents()
        viewModel.initIAPProducts()
        configView()
        observeCloseScreen()
        observeOneTimeOfferData()
    }

    /**
     * Reached only from startPayment, which already rejects empty ids, so the empty branch is a
     * second guard. When a purchase launches, the spinner stays up until a billing callback hides
     * it.
     */
    private fun buyIAPProduct(productId: String) {
        if (productId.isNotEmpty()) {
            logger.d(OneTimeOfferFragment::class.java.simpleName, "buyIAPProduct product id is: $productId")
            if (googleBilling.isProductAvailableForPurchase(productId)) {
                viewModel.sendBaseUiEvent(BaseUiEvent.ShowSpinner)
                googleBilling.launchPurchaseFlow(requireActivity(), productId, this)
            } else {
                viewModel.sendBaseUiEvent(BaseUiEvent.HideSpinner)
                showSubscriptionErrorDialog()
                logger.d(OneTimeOfferFragment::class.java.simpleName, "buyIAPProduct -> isProductAvailableForPurchase is FALSE")
            }
        } else {
            showSubscriptionErrorDialog()
            logger.d(OneTimeOfferFragment::class.java.simpleName, "buyIAPProduct product id is EMPTY")
        }
    }

    /**
     * The toolbar is hidden only if the activity implements ToolbarCallback. The subscribe
     * listener reads the offer item at click time, so a click before data loads passes null and
     * ends in the subscription error dialog.
     */
    private fun configView() {
        val toolbarCallback = activity as? ToolbarCallback
        toolbarCallback?.hideToolbar()
        binding.ivClose.setOnClickListener {
            viewModel.onCloseClicked()
        }
        binding.buttonSubscribe.setOnClickListener {
            startPayment(viewModel.oneTimeOfferItem.value?.subscription?.iapIdAndroid)
        }
    }

    /**
     * updateUi calls this on every emission, so the adapter check keeps the pager, the mediator
     * and the page listener from being set up twice. Pages are the indices of tabData: three
     * entries give [0, 1, 2].
     */
    private fun configViewPager() {
        if (binding.viewPager.adapter != null ) return
        val list = mutableListOf<Int>()
        viewModel.tabData.forEachIndexed { position, _ ->
            list.add(position)
        }
        val adapter = OneTimeOfferPagerAdapter(this, list)
        binding.viewPager.adapter = adapter
        // The tab config lambda is empty because the tab layout serves only as a dot indicator.
        TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { _, _ -> }.attach()

        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Event types other than these three are ignored. A HandleError with a null message opens the
     * dialog with empty text.
     */
    private fun observeBaseEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                if (event is BaseUiEvent.ShowSpinner) {
                    binding.progress.visibility = View.VISIBLE
                } else if (event is BaseUiEvent.HideSpinner) {
                    binding.progress.visibility = View.GONE
                } else if (event is BaseUiEvent.HandleError) {
                    showErrorDialog(event.type.message.orEmpty())
                }
            }
        }
    }

    /**
     * Each emission pops one destination off the back stack.
     */
    private fun observeCloseScreen() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeScreen.collect {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Null items are skipped, and each non-null emission reruns updateUi.
     */
    private fun observeOneTimeOfferData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.oneTimeOfferItem.collect { data ->
                if (data != null) {
                    updateUi(data)
                }
            }
        }
    }

    /**
     * Dismissing this dialog with a result closes the whole screen. Registering again for the same
     * request key replaces the earlier listener.
     */
    private fun showErrorDialog(message: String) {
        val dialog = ErrorDialogFragment.newInstance(message)
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")

        childFragmentManager.setFragmentResultListener("key_request_error_dialog", viewLifecycleOwner) { _, _ ->
            findNavController().popBackStack()
        }
    }

    /**
     * Registers no result listener of its own, so the offer screen stays open unless a listener
     * from showErrorDialog is still in place.
     */
    private fun showSubscriptionErrorDialog() {
        val dialog = ErrorDialogFragment.newInstance(
            getString(R.string.subscription_error_message),
            getString(R.string.guest_dialog_title),
            getString(R.string.got_it)
        )
        dialog.show(childFragmentManager, "error_dialog_fragment_tag")
    }

    /**
     * The old callback is removed first so repeated resumes do not stack callbacks. The callback
     * is tied to viewLifecycleOwner, and back presses go through onCloseClicked instead of the
     * default pop.
     */
    override fun onResume() {
        super.onResume()
        backPressedCallback?.remove()
        backPressedCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onCloseClicked()
        }

    }

    /**
     * The margin is computed fresh on each inset pass, as the base dimension plus the status bar
     * top inset. For example, 30px plus a 72px inset gives 102px, so repeated passes do not add
     * up.
     */
    private fun showUnderStatusBar() {
        activity?.window?.statusBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(binding.ivClose) { view, insets ->
            val statusBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

            binding.ivClose.setMargins(
                top = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp) + statusBarHeight
            )
            return@setOnApplyWindowInsetsListener insets
        }
        binding.ivClose.requestApplyInsetsWhenAttached()
    }

    /**
     * Paired with onStop, which restores bg_color, so the transparent status bar lasts only while
     * this screen is visible.
     */
    override fun onStart() {
        super.onStart()
        showUnderStatusBar()
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is a fragment field and outlives the view, so it is detached from the
        // destroyed pager here.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared static so a later instance reads null unless the trigger is set again.
        trigger = null
    }

    /**
     * Only flags completion in the view model; the screen is not closed here.
     */
    override fun onProductPurchased(productId: String) {
        binding.progress.visibility = View.GONE
        viewModel.iapComplete = true
        logger.d(OneTimeOfferFragment::class.java.simpleName, "onProductPurchased productID $productId")
    }

    /**
     * The error code is only logged, with no dialog shown to the user.
     */
    override fun onBillingError(errorCode: Int) {
        binding.progress.visibility = View.GONE
        logger.d(OneTimeOfferFragment::class.java.simpleName, "onBillingError errorCode: $errorCode")
    }

    /**
     * A null or empty id, or a device that must not use Google Play billing, ends in the error
     * dialog. Otherwise the click is tracked with PricingFragment's static context and the button
     * text (empty if no item has loaded yet) before the purchase starts.
     */
    private fun startPayment(productId: String?) {
        if (productId.isNullOrEmpty()) {
            logger.d(OneTimeOfferFragment::class.java.simpleName, "startPayment() -> product id is: null or empty")
            showSubscriptionErrorDialog()
        } else {
            if (isNeedToUseGooglePlayBilling()) {
                val plan = GoogleBillingProductsModel.getPlanByProductId(productId)
                val subscription = GoogleBillingProductsModel.getSubscriptionByProductId(productId)
                MixpanelAnalyticsEvents.trackIapClick(
                    PricingFragment.entryPoint, "One Time Offer", plan, subscription,
                    viewModel.oneTimeOfferItem.value?.iapButton ?: "",
                    false, 0,
                    false, null,
                    PricingFragment.itemLockType, PricingFragment.itemLockTypeEntryPoint,
                    PricingFragment.homeScreenSection,
                    itemId = PricingFragment.itemId, itemName = PricingFragment.itemName
                )
                buyIAPProduct(productId)
            } else {
                showSubscriptionErrorDialog()
                logger.d(OneTimeOfferFragment::class.java.simpleName, "startPayment() -> need to use another payment method")
            }
        }
    }

    /**
     * Each analytics field comes from the stored subscription config when the screen was opened
     * from a banner, and otherwise from the statics on this companion and on PricingFragment.
     */
    private fun trackOneTimeOfferView() {
        val isFromBanner = viewModel.isFromBanner
        val config = viewModel.getSubscriptionConfig()

        val trigger = if (isFromBanner) {
            OneTimeOfferUtil.getTriggerByValue(config.triggerValue)
        } else {
            OneTimeOfferFragment.trigger
        }

        val analyticsEntryPoint = if (isFromBanner) {
            OneTimeOfferUtil.getEntryPointByValue(config.entryPointValue)
        } else {
            PricingFragment.entryPoint
        }

        val itemLockType = if (isFromBanner) {
            OneTimeOfferUtil.getItemLockTypeByValue(config.itemLockTypeValue)
        } else {
            PricingFragment.itemLockType
        }

        val itemLockEntryPoint = if (isFromBanner) {
            OneTimeOfferUtil.getItemLockEntryPointByValue(config.itemLockEntryPointValue)
        } else {
            PricingFragment.itemLockTypeEntryPoint
        }

        val homeScreenSection = if (isFromBanner) {
            OneTimeOfferUtil.getHomeScreenSectionByValue(config.homeScreenSectionValue)
        } else {
            PricingFragment.homeScreenSection
        }

        // The close count is sent as stored for banner opens and plus one for trigger opens: a
        // closeCount of 2 reports 2 and 3 respectively. The banner config count is always sent
        // plus one.
        MixpanelAnalyticsEvents.trackOneTimeOfferView(
            trigger,
            if (isFromBanner) { config.closeCount } else { config.closeCount + 1 },
            if (viewModel.isFromBanner) OPENED_FROM_BANNER else OPENED_FROM_TRIGGER,
            viewModel.getOneTimeOfferBannerConfig().closeCount + 1,
            analyticsEntryPoint, itemLockType, itemLockEntryPoint, homeScreenSection
        )
    }


    /**
     * The price phase is looked up by the Android IAP id, and both the price and the saving text
     * are formatted from it, with 25 passed for the saving. ORing in the strike-through flag is
     * idempotent, so repeated calls are harmless. The offer layout becomes visible only once data
     * has arrived.
     */
    private fun updateUi(oneTimeOfferData: OneTimeOfferItemDomain) {
        val pricePhaseItem = googleBilling.getPricingPhase(oneTimeOfferData.subscription.iapIdAndroid)

        configViewPager()

        binding.buttonSubscribe.text = oneTimeOfferData.iapButton
        binding.tvTextBelow.text = oneTimeOfferData.iapButtonTextBelow
        val subscriptionBinding = binding.layoutSubscription
        subscriptionBinding.tvSaving.paintFlags = subscriptionBinding.tvSaving.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        subscriptionBinding.tvTitle.text = oneTimeOfferData.subscription.title
        subscriptionBinding.tvBilling.text = oneTimeOfferData.subscription.billing

        val price = OneTimeOfferUtil.getFormattedPrice(pricePhaseItem)
        subscriptionBinding.tvPrice.text = "${oneTimeOfferData.subscription.priceText} $price"

        val save = OneTimeOfferUtil.getFormattedSaving(pricePhaseItem, 25)
        subscriptionBinding.tvSaving.text = "${oneTimeOfferData.subscription.valueSavingText} $save"

        binding.layoutOneTimeOffer.visibility = View.VISIBLE
    }

    /**
     * The two constants are the opened-from values sent with the view event.
     */
    companion object {
        const val OPENED_FROM_BANNER = "Banner"
        const val OPENED_FROM_TRIGGER = "Trigger"
        var trigger: PositiveEventsKeys? = null
    }
}
