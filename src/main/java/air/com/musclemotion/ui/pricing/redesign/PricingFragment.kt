/*
 * Renders the pricing screen from the view model's IapScreenDataItem flow. It lets the user pick a
 * plan tab and a subscription, then passes purchase requests to PricingViewModel, whose replies
 * arrive as pricing events handled by PricingEventCollector. buyIAPProduct starts the Google
 * Billing flow with this fragment as the IGoogleBillingHandler, so billing results return through
 * onBillingError and onProductPurchased. onViewCreated wires adapters and the HTML spanner before
 * the collectors that feed them. Analytics state lives in the companion object, so it spans
 * fragment instances: it is read on view creation, gathered while the screen is used, reported in
 * onDestroy and then reset.
 */
package air.com.musclemotion.ui.pricing.redesign

import air.com.musclemotion.App
import air.com.musclemotion.LogPositiveEventCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.IGoogleBillingHandler
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.databinding.FragmentPricingBinding
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.pricing.dialog.DowngradePlanDialogFragment
import air.com.musclemotion.ui.pricing.redesign.adapter.bullets.BulletsListAdapter
import air.com.musclemotion.ui.pricing.redesign.adapter.reviews.ReviewsListAdapter
import air.com.musclemotion.ui.pricing.redesign.adapter.universities.UniversitiesListAdapter
import air.com.musclemotion.ui.pricing.redesign.decorators.ReviewsItemDecoration
import air.com.musclemotion.ui.pricing.redesign.decorators.UniversitiesItemDecoration
import air.com.musclemotion.ui.pricing.redesign.model.IapScreenDataItem
import air.com.musclemotion.ui.pricing.redesign.model.Subscription
import air.com.musclemotion.ui.pricing.redesign.util.PricingUtil
import air.com.musclemotion.ui.pricing.redesign.util.YellowHtmlTagHandler
import air.com.musclemotion.ui.settings.faq.adapter.FaqListAdapter
import air.com.musclemotion.ui.settings.faq.adapter.FaqListAdapterCallback
import air.com.musclemotion.ui.settings.faq.decorator.FaqItemDecoration
import air.com.musclemotion.ui.settings.faq.model.FaqItem
import air.com.musclemotion.utils.extensions.requestApplyInsetsWhenAttached
import air.com.musclemotion.utils.extensions.setMargins
import air.com.musclemotion.utils.helpers.TextLinkMovementMethod
import air.com.musclemotion.utils.helpers.html_spanner.HtmlTagHandler
import air.com.musclemotion.utils.helpers.showEmailApplication

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import net.nightwhistler.htmlspanner.HtmlSpanner

/**
 * Pricing screen: shows the available plans and starts subscription purchases
 * through Google Billing.
 */
@AndroidEntryPoint
class PricingFragment : Hilt_PricingFragment(), IGoogleBillingHandler {

    /**
     * Scoped to this fragment. It supplies the iapScreenDataItem and faqList flows and holds the
     * iapComplete flag reported on close.
     */
    private val viewModel: PricingViewModel by viewModels()

    private lateinit var bulletsAdapter: BulletsListAdapter
    /**
     * The lateinit adapters are assigned by the config methods called from onViewCreated. Touching
     * them before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var universityAdapter: UniversitiesListAdapter
    private lateinit var reviewsAdapter: ReviewsListAdapter
    lateinit var faqAdapter: FaqListAdapter

    /**
     * Set to true once the reviews list becomes visible while scrolling. Until then the reported
     * reviews count is 0, whatever reviewsScreensViewed holds.
     */
    private var isReviewsScreenShowed = false

    /**
     * Assigned by animateTrustedUsersSectionValues. Its null check there stops a second countdown
     * from starting for this instance.
     */
    var timer: CountDownTimer? = null
    /**
     * When true, animateTrustedUsersSectionValues does nothing. It is public, so code outside this
     * class can set it.
     */
    var isTrustedUsersSectionValuesShown = false

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var googleBilling: GoogleBilling

    private var currentPlanType = PlanType.YEARLY

    /**
     * Shared spanner. configView registers the u, del and y tag handlers on it, and updateUi
     * relies on them for the subtitle, so configView must run before the first updateUi.
     */
    private val htmlSpanner = HtmlSpanner()

    internal lateinit var binding: FragmentPricingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        binding = FragmentPricingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists. The host activity must
        // implement LogPositiveEventCallback, or the cast inside throws ClassCastException.
        logPositiveEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking must come before the reset: resetting first would null entryPoint, and
        // trackPricingScreenClose would return without sending anything.
        trackPricingScreenClose()
        resetMixpanelAnalyticPropertyValue()
    }

    override fun onBillingError(errorCode: Int) {
        logger.e(javaClass.simpleName, "onBillingError errorCode: $errorCode")
        // Only logs and hides the spinner that buyIAPProduct showed; no dialog is shown for a
        // billing error.
        viewModel.sendBaseUiEvent(BaseUiEvent.HideSpinner)
    }

    override fun onProductPurchased(productId: String) {
        logger.e(javaClass.simpleName, "onProductPurchased productID: $productId")
        // This flag is what trackPricingScreenClose later reports as the purchase outcome of the
        // visit.
        viewModel.iapComplete = true

        viewModel.sendBaseUiEvent(BaseUiEvent.HideSpinner)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop: the status bar turns transparent while the screen is started and is
        // restored to bg_color when it stops.
        showUnderStatusBar()
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bg_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the companion analytics fields before anything else, so they must already be set
        // when the view is created.
        trackPricingScreenView()


        observeBaseEvents()
        // The base-event collector is launched just before this call. Later, configView and
        // configBulletsAdapter must precede observeIapScreenData, and configFaqAdapter must
        // precede observeFaqList, because the collectors use the spanner and adapters those steps
        // create.
        viewModel.collectPricingModel()
        // Bound to viewLifecycleOwner and enabled from the start. It mirrors the toolbar
        // navigation: pop the back stack, then log positive experience with no keys.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                    checkPositiveExperience()
                }
            }
        )
        configToolbar()
        configView()
        configBulletsAdapter()
        configAndSubmitUniversityAdapter()
        configAndSubmitReviewsAdapter()
        configFaqAdapter()
        configFooter()
        setUserCurrentPlan()
        observeIapScreenData()
        observePricingEvent()
        observeFaqList()
    }

    private fun showUnderStatusBar() {
        activity?.window?.statusBarColor = Color.TRANSPARENT

        // Pushes the toolbar down by the system-bar top inset so content can draw under the
        // transparent status bar. The insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.toolbar
        ) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.setMargins(top = insets.top)
            windowInsets
        }
        binding.toolbar.requestApplyInsetsWhenAttached()
    }

    private fun logPositiveEvent() {
        // Logs the three pricing-related keys in a single call with LogParams(true).
        requireActivity().run {
            (this as LogPositiveEventCallback).logPositiveEvent(
                listOf(
                    PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
                    PositiveEventsKeys.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH,
                    PositiveEventsKeys.PRICING_MENU_WATCH
                ),
                LogParams(true)
            )
        }
    }

    private fun checkPositiveExperience() {
        // Called from both back paths after popping the back stack, with an empty key list.
        requireActivity().run {
            (this as LogPositiveEventCallback).logPositiveEvent(listOf())
        }
    }

    private fun configToolbar() {
        (activity as? ToolbarCallback)?.hideToolbar()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
            checkPositiveExperience()
        }

        binding.tabLayoutPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab label doubles as the plan identifier. A null tab yields the string
                // "null", which matches no toggle label.
                val selectedPlan = tab?.text.toString()
                viewModel.updateSelectedPlan(selectedPlan)
                val iapScreenDataItem: IapScreenDataItem? = viewModel.iapScreenDataItem.value
                // Only the pro and business labels set flags; the indi label matches neither
                // branch. The flags live in the companion object and stay true until the reset in
                // onDestroy.
                when(selectedPlan) {
                    iapScreenDataItem?.planToggleButton?.pro -> proPlanToggleClicked = true
                    iapScreenDataItem?.planToggleButton?.business -> businessPlanToggleClicked = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun configView() {
        // These must be registered before updateUi renders subtitles containing these tags.
        htmlSpanner.registerHandler("u", HtmlTagHandler())
        htmlSpanner.registerHandler("del", HtmlTagHandler())
        htmlSpanner.registerHandler("y", YellowHtmlTagHandler())

        binding.buttonSubscribe.setOnClickListener {
            // The IAP click is logged as a positive event before startPayment hands the purchase
            // to the view model.
            logIapClickEvent()
            startPayment()
        }

        // Read once, when configView runs. If the root has no window insets yet, this is null and
        // the offset below falls back to 0.
        val topInsets = ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())

        // Runs on every scroll change. getLocalVisibleRect overwrites the rect and returns true
        // when any part of the view is on screen, so each check depends only on that view's
        // visibility.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollBounds = Rect()
            binding.scrollView.getHitRect(scrollBounds)

            if (binding.tvSocialMediaFollowersNumber.getLocalVisibleRect(scrollBounds)) {
                animateTrustedUsersSectionValues()
            }

            if (binding.rvFeedback.getLocalVisibleRect(scrollBounds)) {
                isReviewsScreenShowed = true
            }
            val scroll = PricingUtil.calculateScrollValue(binding.scrollView)
            // Qualified with Companion because the local val shadows it. The stored value only
            // grows, so it records the deepest scroll reached in the session.
            if (Companion.scroll < scroll) {
                Companion.scroll = scroll
            }

            // Keeps the background image and gradient aligned with layoutPricing. Example: inset
            // 24, toolbar 56 and layout top at screen y 300 give y = 300 - (56 + 24) = 220, with
            // height equal to the layout height plus 24.
            val vgHeight = binding.layoutPricing.height
            val viewLocation = IntArray(2)
            binding.layoutPricing.getLocationOnScreen(viewLocation)
            val offset = topInsets?.top ?: 0
            val height = vgHeight + offset
            val modifyTop = viewLocation[1] - (binding.toolbar.height + offset)

            binding.ivBackground.layoutParams = binding.ivBackground.layoutParams.apply {
                this.height = height
            }
            binding.ivBackgroundGradient.layoutParams =
                binding.ivBackgroundGradient.layoutParams.apply {
                    this.height = height
                }
            binding.ivBackground.y = modifyTop.toFloat()
            binding.ivBackgroundGradient.y = modifyTop.toFloat()
        }

        binding.layoutSubscriptionsSelector.setChangeSubscriptionListener {
            // The sale button text is used only for a yearly subscription whose sale is active and
            // defined. Otherwise the regular iapButton is used, and the literal text covers the
            // case where both are null.
            val buttonText = if (it.planType == PlanType.YEARLY && it.activeSale?.active == true &&
                PricingUtil.isSaleDefined(it.activeSale?.sale)
            )
                viewModel.activeSaleData?.saleIapButton
            else
                viewModel.iapScreenDataItem.value?.iapButton
            binding.buttonSubscribe.text = buttonText ?: "Subscribe Now"
        }

    }

    /**
     * Suppressed because the touch listener consumes events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun configAndSubmitUniversityAdapter() {
        val list = PricingUtil.getUniversityList()

        universityAdapter = UniversitiesListAdapter()
        binding.rvUniversities.adapter = universityAdapter
        // the list scrolls by itself, so touches are consumed
        binding.rvUniversities.setOnTouchListener { _, _ -> true }
        binding.rvUniversities.addItemDecoration(
            UniversitiesItemDecoration(resources.displayMetrics.widthPixels)
        )
        // The callback runs after the list is committed, so the scroll offset and range below are
        // measured with the items present.
        universityAdapter.submitList(list) {
            // runnable for automatic scrolling
            val doAutomaticScroll: Runnable = object : Runnable {
                override fun run() {
                    // increase speed depending on the scroll progress:
                    // faster at the middle of the list, slower on the edges
                    val currentRvScroll = binding.rvUniversities.computeHorizontalScrollOffset()
                    val contentCenter =
                        binding.rvUniversities.computeHorizontalScrollRange() * 0.5f
                    // Worked values: at offset 0, x is 0, the curve gives 0 and the speed factor
                    // is 0.3, so the list moves round(3 * 0.3) = 1 px. At an offset of a quarter
                    // of the range, x is 0.5, the curve gives 1, and the list moves 3 px.
                    val normalVelocity = (currentRvScroll / contentCenter).toDouble()
                    // parabolic curve y = -4x(x-1)
                    val parabolicVelocity: Float =
                        (4 * normalVelocity * (normalVelocity - 1) * -1).toFloat()
                    // keep a minimal speed so the list does not stop at the edges
                    val speedFactor =
                        parabolicVelocity * (1.0f - RV_UNIVERSITY_SPEED_FACTOR) + RV_UNIVERSITY_SPEED_FACTOR
                    // incremental smooth scroll
                    binding.rvUniversities.smoothScrollBy((RV_UNIVERSITY_SCROLL_VALUE * speedFactor).roundToInt(),
                        0)
                    // when we reach the end of list, come back to the beginning
                    if (!binding.rvUniversities.canScrollHorizontally(RecyclerView.SCROLL_AXIS_HORIZONTAL)) {
                        // The axis constant is passed as the direction argument. Being positive,
                        // it asks whether the list can scroll further to the right.
                        binding.rvUniversities.smoothScrollToPosition(0)
                    }
                    // re-post the delayed task
                    binding.rvUniversities.postDelayed(this, RV_UNIVERSITY_UPDATE_INTERVAL)
                }
            }

            // initial start of auto-scrolling
            binding.rvUniversities.postDelayed(doAutomaticScroll, RV_UNIVERSITY_UPDATE_INTERVAL)
        }
    }

    private fun configAndSubmitReviewsAdapter() {
        reviewsAdapter = ReviewsListAdapter()
        binding.rvFeedback.adapter = reviewsAdapter

        val list = PricingUtil.getReviewsList()
        // The reviews come from a fixed list in PricingUtil. Its size also sets the number of dots
        // in the indicator.
        reviewsAdapter.submitList(list)

        binding.rvFeedback.addItemDecoration(
            ReviewsItemDecoration(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._17sdp)
            )
        )
        val max = list.size

        binding.foldersDotsIndicator.setCount(max)

        binding.rvFeedback.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstCompletelyVisibleItemPosition returns NO_POSITION when no item is fully
                // visible. That case is skipped, and a position at or past max is clamped to the
                // last index.
                var firstVisiblePosition =
                    (binding.rvFeedback.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                if (firstVisiblePosition >= max) firstVisiblePosition -= 1
                if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                    // A set, so the close event counts distinct reviews seen rather than scroll
                    // callbacks.
                    reviewsScreensViewed.add(firstVisiblePosition)
                    binding.foldersDotsIndicator.setCurrentItem(firstVisiblePosition)
                }
            }
        })
    }

    private fun configBulletsAdapter() {
        bulletsAdapter = BulletsListAdapter()
        binding.rvBullets.adapter = bulletsAdapter
    }

    private fun configFaqAdapter() {
        faqAdapter = FaqListAdapter(object : FaqListAdapterCallback {
            override fun onQuestionClick(question: FaqItem.Question) {
                // Question text goes into a set, so reopening the same question adds nothing.
                faqClicked.add(question.question)
                viewModel.onQuestionClick(question)
            }

            override fun onLinkClick(question: FaqItem.Question) {
                contactUs = true
                // The entry point uses a 1-based position in the full FAQ list. The third item
                // gives "Q3", and an item not found gives indexOf -1 and so "Q0".
                val faqIndex = viewModel.faqList.value.indexOf(question) + 1
                contactUsEntryPoint = "Q$faqIndex"
            }

            override fun onContactUsClick() {
            }
        })

        binding.rvFaq.adapter = faqAdapter

        // The first item and every question share the same top gap; answers get a smaller top gap
        // and a larger bottom gap.
        binding.rvFaq.addItemDecoration(
            FaqItemDecoration(
                topGapFirst = getPixelSize(com.intuit.sdp.R.dimen._23sdp),
                topGapQuestion = getPixelSize(com.intuit.sdp.R.dimen._23sdp),
                topGapAnswer = getPixelSize(com.intuit.sdp.R.dimen._11sdp),
                bottomGapAnswer = getPixelSize(com.intuit.sdp.R.dimen._30sdp)
            )
        )
    }

    private fun observePricingEvent() {
        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and restarted by the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pricingEvent.collect(PricingEventCollector(this@PricingFragment))
        }
    }

    private fun observeBaseEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect(BaseUiEventCollector(this@PricingFragment))
        }
    }

    private fun observeIapScreenData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.iapScreenDataItem.collect {
                // A null item, the empty state, is ignored. Each non-null emission fully refreshes
                // the UI through updateUi.
                if (it != null) {
                    updateUi(it)
                }
            }
        }
    }

    private fun observeFaqList() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.faqList.collect {
                faqAdapter.submitList(it)
            }
        }
    }

    /**
     * There are three outcomes. An available product shows the spinner and launches billing; the
     * spinner is later hidden by onBillingError or onProductPurchased. An unavailable product
     * hides the spinner and shows the error dialog. A null id shows the dialog without touching
     * the spinner.
     */
    fun buyIAPProduct(productId: String?) {
        if (productId != null) {
            logger.d(javaClass.simpleName, "buyIAPProduct product id is: $productId")
            if (googleBilling.isProductAvailableForPurchase(productId)) {
                viewModel.sendBaseUiEvent(BaseUiEvent.ShowSpinner)
                googleBilling.launchPurchaseFlow(requireActivity(), productId, this)
                return
            } else {
                viewModel.sendBaseUiEvent(BaseUiEvent.HideSpinner)
                showSubscriptionErrorDialog()
                logger.d(javaClass.simpleName, "buyIAPProduct -> isProductAvailableForPurchase is FALSE")
                return
            }
        }

        showSubscriptionErrorDialog()
        logger.d(javaClass.simpleName, "buyIAPProduct product id is NULL")
    }

    private fun logIapClickEvent() {
        requireActivity().run {
            (this as LogPositiveEventCallback).logPositiveEvent(
                positiveExperience = listOf(PositiveEventsKeys.IAP_CLICKS)
            )
        }
    }

    private fun getPixelSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

    private fun showSubscriptionErrorDialog() {
        ErrorDialogFragment.newInstance(
            message = getString(R.string.subscription_error_message),
            title = getString(R.string.guest_dialog_title),
            buttonCloseText = getString(R.string.got_it)
        ).show(childFragmentManager, "error_dialog_fragment_tag")
    }

    /**
     * Collects the current selection and passes it to the view model, which chooses what happens
     * next through pricing events. A resource id of -1 means no name applies and becomes an empty
     * string.
     */
    private fun startPayment() {
        val planType = binding.layoutSubscriptionsSelector.selectedPlanType

        val currentSelectedPlanName =
            PricingUtil.getSelectedPlanNameRes(viewModel.iapScreenDataItem.value)
        val currentSelectedBillingName = PricingUtil.getSelectedBillingNameRes(planType)
        val currentSelectedAvailableClients =
            PricingUtil.getAvailableClientsCountByPlan(viewModel.iapScreenDataItem.value)
        val currentSellocitionProduct = binding.layoutSubscriptionsSelector.selectedSubscription

        val selectedPlanName =
            if (currentSelectedPlanName != -1) getString(currentSelectedPlanName) else ""
        val selectedBillingName =
            if (currentSelectedBillingName != -1) getString(currentSelectedBillingName) else ""

        val selectedPaidStatusValue =
            PricingUtil.getSelectedPaidStatusValue(viewModel.iapScreenDataItem.value) ?: ""

        viewModel.onBuySubscription(
            planType = planType,
            selectedPlanName = selectedPlanName,
            selectedBillingName = selectedBillingName,
            selectedPaidStatus = selectedPaidStatusValue,
            selectedAvailableClients = currentSelectedAvailableClients,
            productId = currentSellocitionProduct?.iapIdAndroid,
            buttonText = binding.buttonSubscribe.text.toString()
        )
    }

    /**
     * Does nothing when the user has no paid status or when Google Play billing is not required.
     * An unknown plan type produces an empty current plan name in the message.
     */
    fun switchToNewPlan(
        selectedPlanName: String,
        selectedBillingName: String,
        selectedAvailableClients: Int,
        productId: String?
    ) {
        val currentPlanName: String?
        val itemData = viewModel.getUserPaidStatus()

        if (itemData != null) {
            currentPlanName = when (itemData.type) {
                "pro" -> getString(R.string.professional_pro)
                "indi" -> getString(R.string.individual)
                "business" -> getString(R.string.professional_business)
                else -> ""
            }
            val currentBillingName = itemData.billing
            val currentAvailableClients = itemData.traineeLimit
            val message = prepareChargeOnSwitchMessage(
                selectedPlanName,
                selectedBillingName,
                selectedAvailableClients,
                currentPlanName,
                currentBillingName,
                currentAvailableClients
            )
            if (App.isNeedToUseGooglePlayBilling()) {
                showUpgradeSubscriptionDialog(message, productId)
            }
        }
    }

    private fun prepareChargeOnSwitchMessage(
        currentSelectedPlanName: String,
        currentSelectedBillingName: String,
        currentSelectedAvailableClients: Int,
        currentPlanName: String,
        currentBillingName: String?,
        currentAvailableTrainees: Int?
    ): String {
        // Argument order is current plan, billing and trainees, then the selected ones; it must
        // match the placeholders in charge_on_switch_message. A null billing or trainee limit is
        // formatted as "null".
        return getString(
            R.string.charge_on_switch_message,
            currentPlanName,
            currentBillingName,
            currentAvailableTrainees,
            currentSelectedPlanName,
            currentSelectedBillingName,
            currentSelectedAvailableClients
        )
    }

    private fun showUpgradeSubscriptionDialog(message: String, productId: String?) {
        logger.d(javaClass.simpleName, "showUpgradeSubscriptionDialog -> message: $message")

        ModernConfirmationDialogFragment.newInstance(
            message = message,
            title = getString(R.string.guest_dialog_title),
            cancelButtonText = getString(R.string.cancel),
            confirmButtonText = getString(R.string.upgrade)
        ).show(childFragmentManager, "ModernConfirmationDialog")

        // Registered right after the dialog is shown. Re-registering with the same key replaces
        // the earlier listener, so repeated calls do not stack purchases. The upgrade flag is set
        // on googleBilling before the purchase starts.
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->

            if (ModernConfirmationDialogFragment.isConfirmClick(bundle)) {
                googleBilling.isUpgradeSubscription = true
                if (App.isNeedToUseGooglePlayBilling()) {
                    buyIAPProduct(productId)
                }
            }
        }
    }

    fun showSubscriptionUpgradePlatformEmail() {
        val email = getString(R.string.support_email)
        val messageDefault = getString(R.string.email_message_platform_subscription_upgrade)
        // Fills the single format argument with a word built by upper-casing "s" in the default
        // locale and appending the rest.
        val message = String.format(messageDefault, "s".uppercase(Locale.getDefault()) + "trength")
        try {
            val subjectDefaule = getString(R.string.email_subject_platform_subscription_upgrade)
            showEmailApplication(requireActivity(), email, subjectDefaule, message)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.email_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun configFooter() {
        val footerText = getString(R.string.pricing_footer)

        // Uses a new spanner without the custom u, del and y handlers. The movement method, given
        // an empty callback, makes the footer links clickable.
        binding.tvStillHaveQuestion.text = HtmlSpanner().fromHtml(footerText)
        binding.tvStillHaveQuestion.movementMethod = TextLinkMovementMethod { }
    }

    private fun setUserCurrentPlan() {
        val paidStatus: PaidStatus? = viewModel.getUserPaidStatus()
        val currentPlanDefault = when (paidStatus?.type) {
            "pro" -> getString(R.string.plan_pro)
            "indi" -> getString(R.string.individual)
            "business" -> getString(R.string.plan_business)
            else -> ""
        }
        var currentPlanBilling = ""
        // Billing is copied only when it equals one of the four known PaidStatus constants; any
        // other value leaves it empty.
        if (paidStatus?.billing == PaidStatus.BILLING_YEARLY) {
            currentPlanBilling = PaidStatus.BILLING_YEARLY
        } else if (paidStatus?.billing == PaidStatus.BILLING_MONTHLY) {
            currentPlanBilling = PaidStatus.BILLING_MONTHLY
        } else if (paidStatus?.billing == PaidStatus.BILLING_THREE_YEARS) {
            currentPlanBilling = PaidStatus.BILLING_THREE_YEARS
        } else if (paidStatus?.billing == PaidStatus.BILLING_THREE_MONTH) {
            currentPlanBilling = PaidStatus.BILLING_THREE_MONTH
        }

        // Example: type "pro" with yearly billing gives the plan_pro text followed by the yearly
        // constant in parentheses. The string always contains at least " ()", so visibility is
        // decided by isPremium().
        val userCurrentPlan = "$currentPlanDefault ($currentPlanBilling)"

        binding.layoutUserCurrentPlan.isVisible =
            viewModel.isPremium() && userCurrentPlan.isNotEmpty()
        binding.tvUserCurrentPlanValue.text = userCurrentPlan
    }

    fun getCurrentUserPlanInfo(paidStatus: PaidStatus): String {
        // Produces "name, billing" for the three known types and an empty string otherwise. If the
        // fragment has no context, the name part is "null".
        return when (paidStatus.type) {
            "business" -> "${context?.getString(R.string.professional_business)}, ${paidStatus.billing}"

            "pro" -> "${context?.getString(R.string.professional_pro)}, ${paidStatus.billing}"

            "indi" -> "${context?.getString(R.string.individual)}, ${paidStatus.billing}"

            else -> ""
        }
    }

    fun showDowngradeDialogError(userName: String, planInfo: String) {
        DowngradePlanDialogFragment.createInstance(userName, planInfo)
            .show(childFragmentManager, "DowngradePlanDialog")
    }

    /**
     * Closing the dialog sends the "key_request_error_dialog" result, which pops this screen off
     * the back stack.
     */
    fun showErrorDialog(message: String) {
        ErrorDialogFragment.newInstance(message = message)
            .show(childFragmentManager, "error_dialog_fragment_tag")

        childFragmentManager.setFragmentResultListener(
            "key_request_error_dialog",
            viewLifecycleOwner
        ) { _, _ ->
            findNavController().popBackStack()
        }
    }

    /**
     * Pairs at most the first two subscriptions of the current plan with their pricing phase from
     * the view model. The phase may be null, and any further subscriptions are not passed to the
     * selector.
     */
    private fun prepareCurrentSubscriptionsWithPricingPhase(iapScreenItem: IapScreenDataItem): List<Pair<Subscription, ProductDetails.PricingPhase?>> {
        val subscriptionsByCurrentPlan =
            PricingUtil.getSubscriptionsByCurrentPlan(iapScreenItem)
        val subscriptionsPricingPhase = mutableListOf<Pair<Subscription, ProductDetails.PricingPhase?>>()
        if (subscriptionsByCurrentPlan.isNotEmpty()) {
            subscriptionsPricingPhase.add(
                Pair(
                    subscriptionsByCurrentPlan[0],
                    viewModel.getPricingPhase(subscriptionsByCurrentPlan[0].iapIdAndroid)
                )
            )
        }

        if (subscriptionsByCurrentPlan.size > 1) {
            subscriptionsPricingPhase.add(
                Pair(
                    subscriptionsByCurrentPlan[1],
                    viewModel.getPricingPhase(subscriptionsByCurrentPlan[1].iapIdAndroid)
                )
            )
        }
        return subscriptionsPricingPhase
    }

    fun updateUi(iapScreenItem: IapScreenDataItem) {
        // Tabs are rebuilt only when none exist yet or the item has no selected plan. Otherwise
        // the existing tabs, and the user's selection, are kept on refresh.
        if (binding.tabLayoutPlan.tabCount <= 0 || iapScreenItem.selectedPlan.isNullOrEmpty()) {
            binding.tabLayoutPlan.removeAllTabs()
            val toggleIndi = binding.tabLayoutPlan.newTab()
            toggleIndi.text = iapScreenItem.planToggleButton.indi
            // Tabs are added in the order indi, pro, business. A tab is selected only when its
            // label equals selectedPlan exactly.
            if (iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.indi) {
                toggleIndi.select()
            }
            binding.tabLayoutPlan.addTab(toggleIndi)

            val togglePro = binding.tabLayoutPlan.newTab()
            togglePro.text = iapScreenItem.planToggleButton.pro
            if (iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.pro) {
                togglePro.select()
            }
            binding.tabLayoutPlan.addTab(togglePro)

            val toggleBusiness = binding.tabLayoutPlan.newTab()
            toggleBusiness.text = iapScreenItem.planToggleButton.business
            if (iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.business) {
                toggleBusiness.select()
            }
            binding.tabLayoutPlan.addTab(toggleBusiness)
        }

        binding.tvTitle.text = PricingUtil.getPlanTitleByCurrentPlan(iapScreenItem)

        binding.tvSubtitle.text =
            htmlSpanner.fromHtml(PricingUtil.getPlanSubtitleByCurrentPlan(iapScreenItem))

        binding.buttonSubscribe.text = iapScreenItem.iapButton
        binding.tvBelowButton.text = iapScreenItem.iapButtonTextBelow
        binding.layoutSubscriptionsSelector.setSubscriptionTextValue(
            PricingUtil.getSubscriptionTextValue(iapScreenItem)
        )
        // The subscriptions are set before the default selection, so the default is chosen from
        // the list just supplied.
        binding.layoutSubscriptionsSelector.setSubscriptions(prepareCurrentSubscriptionsWithPricingPhase(iapScreenItem))
        binding.layoutSubscriptionsSelector
            .setSelectedSubscription(PricingUtil.getDefaultSubscriptionByCurrentPlan(iapScreenItem))
        bulletsAdapter.submitList(PricingUtil.getBulletsListByCurrentPlan(iapScreenItem))
    }


    private fun animateTrustedUsersSectionValues() {
        // Starts at most once per fragment instance. Starting it also sets the companion flag that
        // trackPricingScreenClose reports.
        if (!isTrustedUsersSectionValuesShown) {
            if (timer == null) {
                timer = TrustedUsersCountDownTimer(
                    getString(R.string.million_plus),
                    getString(R.string.k_plus),
                    getString(R.string.plus),
                    this
                ).start()
                socialMetricsAnimationActivated = true
            }
        }
    }

    private fun trackPricingScreenView() {
        // No entry point means no analytics event; the same guard applies on close.
        val entryPoint = entryPoint ?: return
        MixpanelAnalyticsEvents.trackPricingScreenView(
            entryPoint,
            sale = viewModel.getSaleNameIfActive(),
            itemLockType = itemLockType,
            itemLockEntryPoint = itemLockTypeEntryPoint,
            homeScreenSection = homeScreenSection,
            bannerAttempt = bannerAttempt,
            itemId = itemId,
            itemName = itemName
        )
    }

    private fun trackPricingScreenClose() {
        val entryPoint = entryPoint ?: return
        val currentUser = viewModel.getUserPaidStatus()
        // Reports the collected interaction state together with the user's current plan and
        // subscription, which are null when there is no paid status.
        MixpanelAnalyticsEvents.trackPricingScreenClose(
            entryPoint,
            viewModel.iapComplete,
            scroll,
            proPlanToggleClicked,
            businessPlanToggleClicked,
            socialMetricsAnimationActivated,
            reviewsScreensViewedCount = if (isReviewsScreenShowed) reviewsScreensViewed.size else 0,
            faqClicked = faqClicked.toList(),
            contactUs = contactUs,
            contactUsEntryPoint = contactUsEntryPoint,
            sale = viewModel.getSaleNameIfActive(),
            itemLockType = itemLockType,
            itemLockTypeEntryPoint = itemLockTypeEntryPoint,
            homeScreenSection = homeScreenSection,
            plan = currentUser?.currentPlan,
            subscription = currentUser?.currentSubscription
        )
    }

    /**
     * Restores every companion analytics field to its default. The sets are replaced with new ones
     * rather than cleared.
     */
    private fun resetMixpanelAnalyticPropertyValue() {
        entryPoint = null
        itemLockType = null
        itemLockTypeEntryPoint = null
        homeScreenSection = null
        bannerAttempt = null
        itemId = null
        itemName = null
        scroll = 0f
        proPlanToggleClicked = false
        businessPlanToggleClicked = false
        socialMetricsAnimationActivated = false
        reviewsScreensViewed = mutableSetOf()
        faqClicked = mutableSetOf()
        contactUs = false
        contactUsEntryPoint = null
    }

    /**
     * The companion fields outlive any single fragment and are shared by all instances until
     * resetMixpanelAnalyticPropertyValue runs in onDestroy.
     */
    companion object {
        private const val VALUES_ANIM_DURATION_MS = 2_500L
        private const val TICK_INTERVAL_MS = 30L

        /**
         * The auto-scroll ticks every 3000 ms with a base step of 3 px. The step is scaled by a
         * factor that never falls below 0.3.
         */
        private const val RV_UNIVERSITY_UPDATE_INTERVAL = 3000L // in millis
        private const val RV_UNIVERSITY_SCROLL_VALUE = 3
        private const val RV_UNIVERSITY_SPEED_FACTOR = 0.3F

        //mixpanel analytic
        var itemLockType: AnalyticsItemType? = null
        var itemLockTypeEntryPoint: AnalyticsEntryPoints? = null
        var itemId: String? = null
        var itemName: String? = null
        var homeScreenSection: HomeScreenSection? = null
        var bannerAttempt: Int? = null
        var entryPoint: AnalyticsEntryPoints? = null
        /**
         * Set by the FAQ link callback and reported, along with its entry point, when the screen
         * closes.
         */
        internal var contactUs = false
        internal var contactUsEntryPoint: String? = null
        private var proPlanToggleClicked = false
        private var businessPlanToggleClicked = false
        /**
         * Holds the largest value from PricingUtil.calculateScrollValue seen in the session; it is
         * reset to 0 in onDestroy.
         */
        private var scroll = 0f
        private var socialMetricsAnimationActivated = false
        private var reviewsScreensViewed: MutableSet<Int> = mutableSetOf()
        private var faqClicked: MutableSet<String> = mutableSetOf()
    }

}
