/*
 * Displays a promotional sale popup built from the view model's active sale, styling it for one of
 * two sale types and leading either back or to the pricing screen. onCreateView inflates the
 * binding; onViewCreated registers the HTML tag handler, runs configView, then records the popup
 * as shown. Missing or unrecognised sale data closes the popup at once through hardClose.
 */
package air.com.musclemotion.ui.sale_popup

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.SaleType
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.databinding.FragmentSalePopupBinding
import air.com.musclemotion.domain.model.active_sale.ActiveSaleItemDomain
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.pricing.redesign.util.YellowHtmlTagHandler

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.nightwhistler.htmlspanner.HtmlSpanner

@AndroidEntryPoint
class SalePopupFragment : Hilt_SalePopupFragment() {

    private lateinit var binding: FragmentSalePopupBinding
    @Inject lateinit var logger: Logger
    private val viewModel: SalePopupViewModel by viewModels()
    private val htmlSpanner = HtmlSpanner()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSalePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before configView so the <y> tags in the New Year string are handled when
        // fromHtml runs.
        htmlSpanner.registerHandler("y", YellowHtmlTagHandler())

        configView()
        // Runs after configView even when it already closed the screen, so the sale is recorded as
        // shown on every view creation.
        viewModel.setShowedSalePopup()
    }

    override fun onStop() {
        super.onStop()
        // Restores the status bar colour that configView made transparent, since the window is
        // shared with the rest of the activity.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_color)
    }

    private fun configView() {
        val activeSale = viewModel.activeSaleData
        if (activeSale == null)  {
            logger.e(TAG, "configView() -> activeSaleData is NULL")
            hardClose()
            return
        }

        (activity as? ToolbarCallback)?.hideToolbar()
        activity?.window?.statusBarColor = Color.TRANSPARENT

        binding.ibClose.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.buttonClickToSave.apply {
            text = activeSale.popUpButtonText
            setOnClickListener {
                navigateToPricingScreen()
            }
        }

        // The sale identifier from the data is matched against each SaleType's type value; any
        // other value closes the popup.
        when(activeSale.sale) {
            SaleType.BlackFriday.type -> showBlackFridaySaleView(activeSale)
            SaleType.NewYear.type -> showNewYearSaleView(activeSale)
            else -> {
                logger.e(TAG, "configView() -> activeSale is not defined")
                hardClose()
            }
        }
    }

    /**
     * Marks the popup as shown before leaving, so the sale is recorded as seen even when it could
     * not be displayed.
     */
    private fun hardClose() {
        viewModel.setShowedSalePopup()
        findNavController().popBackStack()
    }

    private fun navigateToPricingScreen() {
        // Set on the pricing screen's class-level field before navigating, so that screen can
        // attribute the visit to this banner.
        PricingFragment.entryPoint = AnalyticsEntryPoints.PRICING_BANNER
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.salePopupFragment, inclusive = true)
            .build()
        // popUpTo with inclusive removes this popup from the back stack, so back on the pricing
        // screen does not return here.
        findNavController().navigate(R.id.pricingFragment, null, navOptions)
    }

    private fun showBlackFridaySaleView(activeSale: ActiveSaleItemDomain) {
        binding.rootLayout.setBackgroundResource(R.drawable.bg_sale_popup)
        binding.groupBlackFriday.visibility = View.VISIBLE
        binding.tvSaleTextBlackFriday.text = activeSale.popUpSaleText
    }

    private fun showNewYearSaleView(activeSale: ActiveSaleItemDomain) {
        binding.rootLayout.setBackgroundResource(R.drawable.bg_sale_new_year_popup)
        binding.groupNewYear.visibility = View.VISIBLE
        // Each space becomes a <br>, putting every word on its own line; for example "a b" becomes
        // "a<br>b".
        val newYearSaleWithTags =
            getString(R.string.new_years_sale_with_tags)
                .split(" ").joinToString("<br>")
        binding.tvNewYearSale.text = htmlSpanner.fromHtml(newYearSaleWithTags)
        binding.tvSaleTextNewYear.text = activeSale.popUpSaleText
    }

    companion object {
        private const val TAG = "SalePopupFragment"
    }
}
