/*
 * Shows a bottom-sheet dialog with details of one anatomy item, picked by a 3D model id, and
 * passes button taps to a callback the host supplies. The id and a full-screen flag travel in the
 * fragment arguments: newInstance or updateValues writes them, parseArguments reads them, and the
 * view model loads the item. The view model's item flow drives updateUi, and a separate event flow
 * toggles a spinner. On each start, the dialog window is resized to sit at the bottom at its
 * minimum height without blocking touches to the content behind it. Unless setHideByUser(true) was
 * called before dismissal, onDismiss reports the dismissal to the callback as a close click.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info

import air.com.musclemotion.R
import air.com.musclemotion.databinding.BottomSheetAnatomyItemInfoBinding
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.model.AnatomyItemInfo
import air.com.musclemotion.ui.base.BaseUiEvent
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ItemInfoBottomSheetFragment : Hilt_ItemInfoBottomSheetFragment() {

    private lateinit var binding: BottomSheetAnatomyItemInfoBinding

    private var isFullScreen = false
    private var callback: ItemInfoBottomSheetActionCallback? = null
    private var bottomSheetShowCallback: (() -> Unit)? = null
    /**
     * Read by onDismiss. When false, any dismissal is reported as a close click. This class never
     * resets it.
     */
    private var isHideByUser: Boolean = false
    /**
     * Kept so that each onStart can remove the callback it registered the previous time instead of
     * stacking another one.
     */
    private var sheetStateCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private val viewModel by viewModels<ItemInfoViewModel>()

    /**
     * Stays empty if the argument bundle lacks the id key.
     */
    private var model3dId: String = ""

    override fun getTheme(): Int = R.style.SimpleBottomSheetTheme

    override fun needToUseBlurEffect(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads from arguments because the framework restores the arguments bundle when the
        // fragment is recreated, so these values survive recreation.
        parseArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAnatomyItemInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * After reporting, both callback references are cleared so the dismissed fragment holds no
     * link to its host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isHideByUser) {
            callback?.onCloseClick()
        }
        callback = null
        bottomSheetShowCallback = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window layout and the sheet callback are reapplied each time
        // the fragment starts again.
        makeNonCancelable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialogFullScreen()

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        configButtonClickListeners()
        // Loads only on first creation. On recreation the retained view model is not asked again.
        if (savedInstanceState == null) {
            viewModel.updateItemInfo(model3dId)
        }
        observeBaseEvent()
        observeItemInfo()
        // This listener covers a dialog that shows after registration. setBottomSheetShowCallback
        // covers a dialog that is already showing.
        dialog?.setOnShowListener {
            bottomSheetShowCallback?.invoke()
        }
    }

    /**
     * Calls the callback at once if the dialog is already visible, so a caller that registers late
     * is still notified.
     */
    fun setBottomSheetShowCallback(callback: (() -> Unit)?) {
        bottomSheetShowCallback = callback
        if (dialog?.isShowing == true) {
            bottomSheetShowCallback?.invoke()
        }
    }

    fun setHideByUser(isHideByUser: Boolean) {
        this.isHideByUser = isHideByUser
    }

    fun isHideByUser(): Boolean = isHideByUser

    fun setCallback(callback: ItemInfoBottomSheetActionCallback?) {
        this.callback = callback
    }

    /**
     * Rewrites the arguments as well as the fields, so the new id survives recreation.
     * isFullScreen is carried over unchanged. For example, a full-screen sheet given "b" ends with
     * arguments {full screen true, id "b"} and starts a fresh load.
     */
    fun updateValues(model3dId: String) {
        arguments = bundleOf(KEY_IS_FULL_SCREEN to isFullScreen, KEY_MODEL_3D_ID to model3dId)
        parseArguments()
        viewModel.updateItemInfo(model3dId)
    }

    private fun parseArguments() {
        arguments?.let { bundle ->
            isFullScreen = bundle.getBoolean(KEY_IS_FULL_SCREEN)
            model3dId = bundle.getString(KEY_MODEL_3D_ID, "")
        }
    }

    private fun setupDialogFullScreen() {
        // Does nothing when there is no dialog window.
        val window = dialog?.window ?: return
        val windowController = WindowInsetsControllerCompat(window, binding.root)
        // In full screen the system bars are hidden and a swipe shows them only briefly. Otherwise
        // the bars stay shown.
        if (isFullScreen) {
            windowController.hide(WindowInsetsCompat.Type.systemBars())
            windowController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            windowController.show(WindowInsetsCompat.Type.systemBars())
            windowController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        }
    }

    private fun configButtonClickListeners() {
        // Every tap goes through the nullable callback, so taps after onDismiss has cleared it do
        // nothing.
        binding.buttonClose.setOnClickListener { callback?.onCloseClick() }
        binding.buttonLearnMore.setOnClickListener { callback?.onLearnMoreClick() }
        binding.buttonExercises.setOnClickListener { callback?.onExerciseClick() }
        // Both lock hints lead to the same subscription action.
        binding.tvHintMuscle.setOnClickListener { onMuscleHintClick() }
        binding.tvHintSkeletal.setOnClickListener { onSkeletalHintClick() }
    }

    private fun onMuscleHintClick() {
        callback?.onSubscriptionClick()
    }

    private fun onSkeletalHintClick() {
        callback?.onSubscriptionClick()
    }

    /**
     * Underlines the whole message, from index 0 to its length, with no span flags.
     */
    private fun getMuscleHintText(): SpannableString {
        return SpannableString(getString(R.string.lock_muscle_message)).apply {
            setSpan(UnderlineSpan(), 0, this.length, 0)
        }
    }

    private fun getSkeletalHintText(): SpannableString {
        return SpannableString(getString(R.string.lock_bone_message)).apply {
            setSpan(UnderlineSpan(), 0, this.length, 0)
        }
    }

    private fun makeNonCancelable() {
        val window = dialog?.window ?: return

        // Passing the same value as flags and mask sets that one flag and leaves the other window
        // flags untouched.
        window.setFlags(
            if (isFullScreen) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            if (isFullScreen) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )

        // Shrink the outside-touch area so touches reach the content behind the sheet
        val touchOutside = window.findViewById<View>(air.com.musclemotion.strength.mobile.R.id.touch_outside)
        // If the view is not found, nothing is resized.
        touchOutside?.updateLayoutParams<ViewGroup.LayoutParams> {
            height = 0
            width = 0
        }

        var bottomInset = 0

        // requireParentFragment throws if this fragment has no parent fragment, so the sheet must
        // be shown from inside another fragment. The bottom inset stays 0 when the parent has no
        // view or no insets yet.
        requireParentFragment().view?.let { ViewCompat.getRootWindowInsets(it) }?.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )?.let {
            bottomInset = it.bottom
        }

        // For example, a minHeight of 200 px with a 48 px bottom bar gives a 248 px window when
        // not full screen, which keeps the content above the bar. Full screen uses 200 px because
        // the bars are hidden.
        val height = if (isFullScreen) {
            binding.bottomSheet.minHeight
        } else {
            binding.bottomSheet.minHeight + bottomInset
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it. With
        // zero dim, the content behind stays visible and usable.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.attributes = window.attributes.apply { gravity = Gravity.BOTTOM }
        window.setDimAmount(0f)

        sheetStateCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once collapsed, the sheet stops taking focus or clicks and the decor view stops
                // taking clicks.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.isFocusable = false
                    bottomSheet.isClickable = false
                    window.decorView.isClickable = false
                    window.decorView.isClickable = false
                }
            }

        }.also { sheetStateCallback = it })
    }

    private fun observeBaseEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle scope, so it ends when the view is
            // destroyed. Spinner events swap the progress indicator with the content layout, and
            // other event types are ignored.
            viewModel.baseEvents.collect { event ->
                if (event is BaseUiEvent.ShowSpinner) {
                    binding.progress.visibility = View.VISIBLE
                    binding.layoutView.visibility = View.GONE
                } else if (event is BaseUiEvent.HideSpinner) {
                    binding.progress.visibility = View.GONE
                    binding.layoutView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeItemInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemInfo.collect {
                // A null value leaves the UI unchanged.
                if (it != null) {
                    updateUi(it)
                }
            }
        }
    }

    private fun updateUi(itemInfo: AnatomyItemInfo) {
        // Exactly one of the muscle and skeletal groups is visible. An unavailable item shows a
        // lock icon and disables the learn-more button.
        val isMuscle = isMuscle(itemInfo)
        binding.groupMuscle.visibility = if (isMuscle) View.VISIBLE else View.GONE
        binding.groupSkeletal.visibility = if (!isMuscle) View.VISIBLE else View.GONE
        binding.tvItemName.text = itemInfo.name
        binding.buttonLearnMore.isEnabled = itemInfo.isAvailable
        binding.ivLock.visibility = if (!itemInfo.isAvailable) View.VISIBLE else View.GONE
        if (isMuscle) {
            binding.tvHintMuscle.text = getMuscleHintText()
        } else {
            binding.tvHintSkeletal.text = getSkeletalHintText()
        }
    }

    private fun isMuscle(itemInfo: AnatomyItemInfo): Boolean {
        // The match is exact and case-sensitive, and any other chapter value is treated as
        // skeletal.
        return itemInfo.chapter == "muscular"
    }

    companion object {

        const val TAG = "bottom_sheet_anatomy_item_info"

        private const val KEY_IS_FULL_SCREEN = "key_is_full_screen"
        private const val KEY_MODEL_3D_ID = "key_model_3d_id"

        /**
         * Values go into arguments rather than constructor parameters so the framework can
         * recreate the fragment with them.
         */
        fun newInstance(isFullScreen: Boolean, model3dId: String): ItemInfoBottomSheetFragment {
            return ItemInfoBottomSheetFragment().apply {
                arguments = bundleOf(KEY_IS_FULL_SCREEN to isFullScreen, KEY_MODEL_3D_ID to model3dId)
            }
        }
    }
}
