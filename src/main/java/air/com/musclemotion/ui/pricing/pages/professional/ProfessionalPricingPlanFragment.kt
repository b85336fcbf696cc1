/*
 * Shows the professional pricing page nested inside a parent pricing screen, filling labels and
 * two plan cards from a view model shared with that parent. Setup runs in onViewCreated, after
 * onCreateView has set the binding; from then on the collector refreshes the texts and cards on
 * each non-null pricing emission. Tapping a plan card is the only way to change the pager page,
 * and the pager's page callback keeps the two cards' highlight in step with the current page. The
 * start page follows the user's paid status, and the contact button opens an email app or, when
 * none exists, an explanatory dialog.
 */
package air.com.musclemotion.ui.pricing.pages.professional

import air.com.musclemotion.R
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.databinding.FragmentProfessionalPricingPlanBinding
import air.com.musclemotion.ui.base.dialog.BaseTermsDialogFragment
import air.com.musclemotion.ui.custom.pricing.PlanCardView
import air.com.musclemotion.ui.pricing.PricingPlansSharedViewModel
import air.com.musclemotion.ui.pricing.pages.professional.adapter.ProfessionalPricingViewPagerAdapter
import air.com.musclemotion.utils.helpers.showEmailApplication

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfessionalPricingPlanFragment: Hilt_ProfessionalPricingPlanFragment() {

    private lateinit var binding: FragmentProfessionalPricingPlanBinding
    /**
     * Scoped to the parent fragment so sibling pages share one pricing state;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: PricingPlansSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private fun configPlansModelListener() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // the binding is not written after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pricingModel.collect { pricingModel: PricingModel? ->
                pricingModel?.let {
                    configGeneralModelView(it)
                    configProVsBusinessModelView(it)
                }
            }
        }
    }

    private fun configGeneralModelView(pricingModel: PricingModel) {
        // Without a general section the labels are left as they are, while a missing contact block
        // sets all four contact texts to null.
        pricingModel.general?.let {
            binding.toggleProTitle.text = it.toggle_pro_title
            binding.contactFirstLine.text = it.toggle_pro_contact?.first_line
            binding.contactSecondLine.text = it.toggle_pro_contact?.second_line
            binding.contactThirdLine.text = it.toggle_pro_contact?.third_line
            binding.contactButton.text = it.toggle_pro_contact?.button
        }
    }

    private fun configProVsBusinessModelView(pricingModel: PricingModel) {
        pricingModel.pro_vs_business?.let {
            binding.proBtn.setPlanModel(it.pro)
            binding.businessBtn.setPlanModel(it.business)
        }
    }

    private fun configView() {
        // Index 0 is the pro page and 1 the business page, the same mapping onPageSelected uses to
        // pick which card to highlight.
        binding.proBtn.setOnPlanSelectListener(object : PlanCardView.OnPlanSelectListener {
            override fun planSelected() {
                binding.professionalViewPager.setCurrentItem(0, true)
            }
        })

        binding.businessBtn.setOnPlanSelectListener(object : PlanCardView.OnPlanSelectListener {
            override fun planSelected() {
                binding.professionalViewPager.setCurrentItem(1, true)
            }
        })

        binding.contactButton.setOnClickListener {
            onContactUsSelected()
        }
    }

    private fun configViewPager() {
        binding.professionalViewPager.apply {
            // Swiping is off, so pages change only through the card listeners; a limit of 2 keeps
            // neighbouring pages created.
            isUserInputEnabled = false
            offscreenPageLimit = 2
            adapter = ProfessionalPricingViewPagerAdapter(this@ProfessionalPricingPlanFragment)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Any position other than 0 is treated as business, and the other card is
                    // cleared before the chosen one is selected.
                    if (position == 0) {
                        binding.businessBtn.changeSelection(false)
                        binding.proBtn.changeSelection(true)
                    } else {
                        binding.proBtn.changeSelection(false)
                        binding.businessBtn.changeSelection(true)
                    }
                }
            })
        }
        // Registered after the callback so this jump also updates the cards; "business" opens page
        // 1, any other type page 0, and a null status leaves the pager's default page.
        viewModel.getUserPaidStatus()?.let {
            if (it.type == "business") {
                binding.professionalViewPager.setCurrentItem(1)
            } else {
                binding.professionalViewPager.setCurrentItem(0)
            }
        }
    }

    private fun onContactUsSelected() {
        // showEmailApplication throws ActivityNotFoundException when no app can handle the email,
        // which triggers the dialog fallback.
        try {
            showEmailApplication(
                requireActivity(),
                getString(R.string.support_email),
                getString(R.string.pricing_inquiry),
                ""
            )
        } catch (activityNotFoundException: ActivityNotFoundException) {
            BaseTermsDialogFragment.createInstance(
                getString(R.string.contact_us),
                getString(R.string.in_order_to_have_a_quote),
                getString(R.string.got_it_thanks)
            ).show(childFragmentManager, "base_terms_dialog_fragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here because the fragment manager adds the returned root itself.
        binding = FragmentProfessionalPricingPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three calls use the binding set in onCreateView.
        configPlansModelListener()
        configView()
        configViewPager()
    }
}
