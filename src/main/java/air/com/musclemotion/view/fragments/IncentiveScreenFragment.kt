/*
 * Shows a plan-purchase screen. When its view is created it reads an option id from its arguments
 * and asks the presenter to load data, and the presenter then calls either
 * incentiveOnetimeDataLoaded or incentiveDataLoaded. Each of these binds the plan views to their
 * pricing and sets click handlers that log a purchase event and open BuyNowActivity with a payment
 * URL. Each also fills the ViewPager with the option's screens, and every page selection logs a
 * view_item event. The companion's INCENTIVE_OPTION_ID is cleared in onCreate and set to the
 * loaded option id only when onResult runs.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.entities.Option
import air.com.musclemotion.entities.PlanIncentive
import air.com.musclemotion.interfaces.ActionCallback
import air.com.musclemotion.interfaces.presenter.IIncentivePA
import air.com.musclemotion.interfaces.view.IIncentiveScreenVA
import air.com.musclemotion.presenter.IncentivePresenter
import air.com.musclemotion.utils.AppDialogBuilder
import air.com.musclemotion.view.activities.BuyNowActivity
import air.com.musclemotion.view.activities.PositiveExperienceActivity
import air.com.musclemotion.view.adapters.OptionsAdapter
import air.com.musclemotion.view.custom.AppCirclePageIndicator
import air.com.musclemotion.view.custom.IncentivePlanView

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

class IncentiveScreenFragment : BaseFragment<IIncentivePA.VA>(), IIncentiveScreenVA, ActionCallback {

    private lateinit var toolbar: Toolbar
    private lateinit var viewpager: ViewPager
    private lateinit var oneTimeView: IncentivePlanView
    private lateinit var monthlyView: IncentivePlanView
    private lateinit var yearlyView: IncentivePlanView
    private lateinit var threeYearsView: IncentivePlanView
    private lateinit var indicator: AppCirclePageIndicator
    /**
     * Id of the last loaded option. It stays null until a data callback runs, and onResult copies
     * it into INCENTIVE_OPTION_ID.
     */
    private var optionId: String? = null

    override fun getTagName(): String = INCENTIVE_TAG

    override fun getLayoutResId(): Int = R.layout.incentive_fragment


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_incentive, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The presenter sees the item first, if a presenter exists. Its return value is dropped by
     * let, so the result is always super.onOptionsItemSelected(item).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = (presenter as IIncentivePA.VA?)?.onOptionsItemSelected(item).let { super.onOptionsItemSelected(item) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every creation, so an id left by an earlier instance does not remain until
        // onResult sets it again.
        INCENTIVE_OPTION_ID = null
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)!!
        viewpager = view.findViewById(R.id.viewpager)!!
        oneTimeView = view.findViewById(R.id.oneTimeView)!!
        monthlyView = view.findViewById(R.id.monthlyView)!!
        yearlyView = view.findViewById(R.id.yearlyView)!!
        threeYearsView = view.findViewById(R.id.threeYearsView)!!
        indicator = view.findViewById(R.id.indicator)!!

        // The one-time plan view starts hidden. incentiveOnetimeDataLoaded binds it but never
        // changes its visibility.
        oneTimeView.visibility = View.GONE

        val extras = arguments
        if (extras != null) {
            // Loading starts only when the arguments carry OPTION_ID, as prepareIntent puts it
            // there. Without that key, this method never asks the presenter for data.
            if (extras.containsKey(OPTION_ID)) {
                val optionId: String? = extras.getString(OPTION_ID)
                (presenter as IIncentivePA.VA?)?.startLoadingScreenData(optionId!!)
            }
        }

        // The toolbar becomes the action bar only when the host is an AppCompatActivity. In that
        // case the title and the up arrow are then hidden.
        val activity = activity as AppCompatActivity?
        if (activity != null) {
            activity.setSupportActionBar(toolbar)
        }

        val actionBar = activity?.supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Publishes the option id to the companion. If no data callback has run yet, this writes null.
     */
    override fun onResult() {
        INCENTIVE_OPTION_ID = optionId
    }

    override fun createPresenter(): IIncentivePA.VA = IncentivePresenter(this)

    /**
     * Logs the image_index of the selected page's screen. It casts the adapter to OptionsAdapter,
     * which both data callbacks install.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            val f = viewpager.adapter
            if (f != null) {
                App.logFirebaseAnalytics("view_item", "item_id",
                        (f as OptionsAdapter).screens[position].image_index.toString(), activity, "incentive_screen", PositiveExperienceActivity::class.java.simpleName)
            }
        }
    }

    override fun incentiveOnetimeDataLoaded(option: Option, onetime: PlanIncentive) {
        this.optionId = option.id
        oneTimeView.setPlanModel(onetime, option.plan_discount)
        oneTimeView.setOnClickListener {
            logPurchaseEvent("onetime")
            showPaymentScreen("onetime", onetime, option.plan_discount)
        }

        // Throws if fragmentManager or option.screens is null.
        viewpager.adapter = OptionsAdapter(fragmentManager!!, option.screens!!)
        viewpager.addOnPageChangeListener(pageChangeListener)
        // Posted so the page shown first, which gets no selection event from setting the adapter,
        // is still logged after layout. For example, currentItem 0 logs screens[0].image_index.
        viewpager.post { pageChangeListener.onPageSelected(viewpager.currentItem) }
        indicator.setViewPager(viewpager)
    }

    override fun closeScreen() {
        activity?.finish()
    }

    override fun logCloseClickEvent() {
        App.logFirebaseAnalytics("close", null, activity, "incentive_screen", PositiveExperienceActivity::class.java.simpleName)
    }

    override fun incentiveDataLoaded(option: Option, monthly: PlanIncentive, annual: PlanIncentive, threeYears: PlanIncentive) {
        this.optionId = option.id
        monthlyView.setPlanModel(monthly, option.plan_discount)
        monthlyView.setOnClickListener {
            logPurchaseEvent("monthly")
            showPaymentScreen("monthly", monthly, option.plan_discount)
        }
        yearlyView.setPlanModel(annual, option.plan_discount)
        // Only the yearly plan gets the most-popular marker.
        yearlyView.showMostPopularView()
        yearlyView.setOnClickListener {
            logPurchaseEvent("yearly")
            showPaymentScreen("yearly", annual, option.plan_discount)
        }
        threeYearsView.setPlanModel(threeYears, option.plan_discount)
        threeYearsView.setOnClickListener {
            logPurchaseEvent("3-years")
            showPaymentScreen("3-years", threeYears, option.plan_discount)
        }

        // Same pager and page-logging setup as incentiveOnetimeDataLoaded.
        viewpager.adapter = OptionsAdapter(fragmentManager!!, option.screens!!)
        viewpager.addOnPageChangeListener(pageChangeListener)
        viewpager.post { pageChangeListener.onPageSelected(viewpager.currentItem) }
        indicator.setViewPager(viewpager)
    }

    private fun logPurchaseEvent(planId: String) {
        App.logFirebaseAnalytics("purchase", "plan_id", planId, activity, "incentive_screen", PositiveExperienceActivity::class.java.simpleName)
    }

    /**
     * Guests get a payment dialog, with this fragment as its callback, instead of the payment
     * screen. With a discount, the discount URL is used when it is non-null, and otherwise the
     * regular URL. Without a discount, the regular URL is always used. For example,
     * discountAvailable true with android_discount_payment_url null falls back to
     * android_payment_url.
     */
    private fun showPaymentScreen(planId: String, planIncentive: PlanIncentive, discountAvailable: Boolean) {
        if (App.getApp().isGuest) {
            AppDialogBuilder().showGuestPaymentDialog(activity!!, this)
            return
        }
        val url = if (discountAvailable) planIncentive.android_discount_payment_url ?: planIncentive.android_payment_url
                   else            planIncentive.android_payment_url
        // When a URL was found, BuyNowActivity opens with the plan id. When it is null, only an
        // exception is logged to Crashlytics and no screen opens.
        url?.run {
            launchIntent(BuyNowActivity.prepareIntent(activity!!, url, planId, false), false)
        } ?: run {
            App.logToCrashlytics(Exception("Problem on IncentiveScreenFragment:  android_payment_url == null"))
        }

    }

    companion object {

        /**
         * Tag returned by getTagName.
         */
        val INCENTIVE_TAG = IncentiveScreenFragment::class.java.simpleName

        const val OPTION_ID = "option_id"

        /**
         * Shared by all instances. It is reset in onCreate and set by onResult.
         */
        var INCENTIVE_OPTION_ID: String? = null

        /**
         * Returns a new fragment whose arguments hold optionId under OPTION_ID, the key
         * onViewCreated reads to start loading.
         */
        fun prepareIntent(optionId: String): IncentiveScreenFragment {
            val fragment = IncentiveScreenFragment()
            val b = Bundle()
            b.putString(OPTION_ID, optionId)
            fragment.arguments = b
            return fragment
        }

    }

}
