/*
 * Shows one tab per auto-load type for the picked target, using a view model owned by the
 * grandparent fragment and shared with the other auto-load screens. When the view is created, it
 * marks the type step as current and disables the action button. It then builds the info popup and
 * the pager. Both read viewModel.types, which must already hold a value. Each time a page scroll
 * settles, the fragment asks the shared model to clear any auto-load selection.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type

import air.com.musclemotion.databinding.FragmentChooseTypeBinding
import air.com.musclemotion.ui.custom.PopupDialogWindowView
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsEvent
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel
import air.com.musclemotion.ui.workout.auto_loads.adapter.AutoLoadsViewPagerAdapter
import air.com.musclemotion.ui.workout.auto_loads.model.MMAutoLoadsStep
import air.com.musclemotion.ui.workout.auto_loads.model.Type
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.AutoLoadsTypeTabFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseAutoLoadTypeFragment : Hilt_ChooseAutoLoadTypeFragment() {

    /**
     * Works only when this fragment sits two levels below the fragment that owns the shared model.
     */
    private val viewModel: AutoLoadsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private lateinit var binding: FragmentChooseTypeBinding

    private fun configView() {
        binding.infoView.setOnClickListener {
            // The popup lists every type at once, anchored to the tab layout; with no types the
            // tap does nothing.
            val types = viewModel.types.value!!
            if (types.isNotEmpty()) {
                PopupDialogWindowView(requireContext()).showTypesInfo(
                    requireContext(),
                    binding.autoloadsTypeTabLayout,
                    prepareTypesInfo(types)
                )
            }
        }
    }

    private fun configViewPager() {
        val types = viewModel.types.value!!
        val targetId = viewModel.pickedTargetId

        // With no types or no picked target the pager gets no adapter, and no tabs appear.
        if (types.isEmpty() || targetId == null)
            return

        val titles = types.map {
            it.name
        }
        // Page i and title i come from the same type, so tabs and pages stay aligned by index.
        val tabs = types.map {
            AutoLoadsTypeTabFragment.createInstance(targetId, it.id)
        }

        binding.autoloadsTypeViewPager.adapter = AutoLoadsViewPagerAdapter(this, tabs)
        TabLayoutMediator(
            binding.autoloadsTypeTabLayout, binding.autoloadsTypeViewPager
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.autoloadsTypeViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Idle follows any settled scroll, even a drag that returns to the same page.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        viewModel.sendEvent(AutoLoadsEvent.ClearAutoLoadSelection)
                    }
                }

            })
    }

    /**
     * Example: types A and B give "A\n\ndescA\n\n\nB\n\ndescB", with A and B in bold.
     */
    private fun prepareTypesInfo(typeEntities: List<Type>): SpannableStringBuilder {

        var someString = SpannableStringBuilder()

        for ((index, type) in typeEntities.withIndex()) {

            val builder = prepareOneTypeInfo(type)

            if (index == 0) someString.append(builder)
            else someString.append("\n\n\n").append(builder)
        }

        return someString
    }

    private fun prepareOneTypeInfo(typeEntity: Type): SpannableStringBuilder {

        val builder = SpannableStringBuilder(
            "${typeEntity.name}\n\n${typeEntity.description}"
        )
        // Only the name part is bolded, from 0 up to the name's length, so the description stays
        // plain.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0, typeEntity.name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    companion object {
        const val CHOOSE_AUTO_LOAD_TYPE_FRAGMENT = "choose_auto_load_type_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseTypeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Step and button state are sent before the views are built.
        viewModel.updateMMAutoLoadsStep(MMAutoLoadsStep.MM_AUTO_LOADS_TYPE_STEP)
        viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(false))

        configView()
        configViewPager()
    }

}
