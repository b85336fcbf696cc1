package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.BottomNavigationCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.databinding.FragmentAnatomyBinding
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.di.AnatomyVideoCache
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.ItemInfoBottomSheetActionCallback
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.ItemInfoBottomSheetFragment
import air.com.musclemotion.ui.anatomy.model.AnatomyEvent
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import air.com.musclemotion.ui.anatomy.model.EnablingHistoryButtons
import air.com.musclemotion.ui.anatomy.model.ModelPosition
import air.com.musclemotion.ui.anatomy.utils.AnatomyAudioManager
import air.com.musclemotion.ui.anatomy.utils.AnatomyUtil
import air.com.musclemotion.ui.anatomy.utils.FilamentHelper
import air.com.musclemotion.ui.anatomy.utils.Side
import air.com.musclemotion.ui.anatomy.utils.core.EntityData
import air.com.musclemotion.ui.custom.bottom_sheet.CustomBottomSheetBehavior
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Quaternion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The 3-D body model: muscle, bone and joint modes, muscle layers, picking an item with its info
 * sheet (learn more, exercises, audio), hide, isolate, sides, undo, redo and home.
 */
@AndroidEntryPoint
class AnatomyFragment : Hilt_AnatomyFragment(), ItemInfoBottomSheetActionCallback {

    @Inject
    lateinit var logger: Logger

    @Inject
    @AnatomyVideoCache
    lateinit var cache: SimpleCache

    internal lateinit var binding: FragmentAnatomyBinding

    internal var filamentHelper: FilamentHelper? = null

    internal lateinit var itemInfoBottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>

    private var audioManager: AnatomyAudioManager? = null
    private var isIsolated = false

    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(ViewModelOwnerProvider(this)))

    val viewModel: AnatomyViewModel by createViewModelLazy(
        AnatomyViewModel::class,
        ViewModelStoreProvider(viewModelOwner),
        CreationExtrasProvider(null, viewModelOwner),
        ViewModelFactoryProvider(this, viewModelOwner)
    )

    /**
     * The layers whose hidden entities each history event records.
     */
    internal val layers: List<String>
        get() = AnatomyUtil.allLayersList()

    /**
     * Called by MainActivity when the fragment attaches: the mode to open in and whether it was
     * opened from the home screen.
     */
    fun addArguments(bundle: Bundle) {
        arguments = (arguments ?: Bundle()).apply { putAll(bundle) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            (arguments?.getSerializable(KEY_INITIAL_MODE) as? AnatomyMode)?.let { viewModel.setInitialMode(it) }
            viewModel.canNavigateBack = arguments?.getBoolean(KEY_IS_FROM_HOME_SCREEN) ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAnatomyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioManager = AnatomyAudioManager(requireContext(), cache, logger)
        configItemInfoBottomSheet()
        configModel()
        configButtons()
        viewLifecycleOwner.lifecycleScope.launch { viewModel.mode.collect(ModeCollector(this@AnatomyFragment)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFullHeightMode.collect(FullHeightModeCollector(this@AnatomyFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch { SelectedItemObserver(this@AnatomyFragment).observe() }
    }

    override fun onPause() {
        super.onPause()
        viewModel.save3DModelSession()
    }

    override fun onDestroyView() {
        audioManager?.release()
        audioManager = null
        filamentHelper = null
        super.onDestroyView()
    }

    /**
     * The model is read from the app's assets at once, so its layers exist when the mode is
     * applied; the model-loaded callback follows with the first rendered frames.
     */
    private fun configModel() {
        binding.progress.isVisible = true
        val helper = FilamentHelper(binding.modelSurfaceView, viewLifecycleOwner.lifecycle)
        filamentHelper = helper
        helper.setModelLoadedCallback(ModelLoadedAction(this))
        helper.setEventCallback(ModelPositionSaveAction(this))
        val event = viewModel.eventHistory.getOrNull(viewModel.currentHistoryPosition)
        helper.loadGlb(MODEL_PATH, event?.position)
    }

    private fun configItemInfoBottomSheet() {
        itemInfoBottomSheetBehavior = CustomBottomSheetBehavior<FrameLayout>().apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Rendering is slowed while the sheet moves and runs fully once it settles.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        filamentHelper?.setBlockRender(false)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        (binding.standardBottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = itemInfoBottomSheetBehavior
        binding.buttonClose.setOnClickListener { onCloseClick() }
        binding.buttonLearnMore.setOnClickListener { onLearnMoreClick() }
        binding.buttonExercises.setOnClickListener { onExerciseClick() }
        binding.ivLock.setOnClickListener { onSubscriptionClick() }
        binding.buttonSpeaker.setOnClickListener {
            viewModel.selected3DModelItem?.let { audioManager?.playAudio(it.audioUrl) }
        }
    }

    private fun configButtons() = with(binding) {
        buttonModeMuscle.setOnClickListener { changeMode(AnatomyMode.MUSCLE) }
        buttonModeBone.setOnClickListener { changeMode(AnatomyMode.BONE) }
        buttonModeJoint.setOnClickListener { changeMode(AnatomyMode.JOINT) }
        buttonLayers.setOnClickListener { cvLayers.isVisible = !cvLayers.isVisible }
        buttonLayerPlus.setOnClickListener { changeLayer(viewModel.currentLayerIndex + 1) }
        buttonLayerMinus.setOnClickListener { changeLayer(viewModel.currentLayerIndex - 1) }
        buttonUndo.setOnClickListener {
            viewModel.updateAnalyticModelData(undoClicked = true)
            viewModel.undo()?.let(::applyEvent)
        }
        buttonRedo.setOnClickListener {
            viewModel.updateAnalyticModelData(redoClicked = true)
            viewModel.redo()?.let(::applyEvent)
        }
        buttonHome.setOnClickListener { resetModel() }
        buttonFullScreen.setOnClickListener {
            viewModel.updateAnalyticModelData(fullScreenClicked = true)
            viewModel.changeFullHeightMode(!viewModel.isFullHeightMode.value)
        }
        buttonHide.setOnClickListener { hideSelectedItem() }
        buttonIsolate.setOnClickListener { isolateSelectedItem() }
        buttonSide.setOnClickListener {
            viewModel.updateAnalyticModelData(anglesViewClicked = true)
            groupSides.isVisible = !groupSides.isVisible
        }
        buttonSideFront.setOnClickListener { turnToSide(Side.FRONT) }
        buttonSideRight.setOnClickListener { turnToSide(Side.RIGHT) }
        buttonSideBack.setOnClickListener { turnToSide(Side.BACK) }
        buttonSideLeft.setOnClickListener { turnToSide(Side.LEFT) }
    }

    private fun changeMode(mode: AnatomyMode) {
        if (mode == viewModel.mode.value) return
        viewModel.updateAnalyticModelData(switchedModes = true)
        viewModel.selectItem(null)
        viewModel.changeMode(mode)
    }

    /**
     * Layers are numbered from the deepest (1) to the outermost (LAYERS_NUMBER); the layers up to
     * the current one are shown. Going below the free layers opens the pricing screen.
     */
    private fun changeLayer(layerIndex: Int) {
        if (layerIndex < 1 || layerIndex > AnatomyViewModel.LAYERS_NUMBER) return
        if (!viewModel.isLayerAvailable(layerIndex)) {
            openPricing(null)
            return
        }
        val helper = filamentHelper ?: return
        if (layerIndex > viewModel.currentLayerIndex) helper.addLayer(layerName(layerIndex)) else helper.removeLayer(layerName(viewModel.currentLayerIndex))
        viewModel.currentLayerIndex = layerIndex
        viewModel.updateAnalyticModelData(switchedMuscleLayers = true)
        viewModel.updateAnalyticViewedLayers(layerIndex)
        showLayerNumber()
        saveEvent(currentEvent(helper))
    }

    private fun showLayerNumber() {
        binding.layerTooltip.tvLayer.text = getString(R.string.anatomy_layer_number, viewModel.currentLayerIndex)
        binding.buttonLayerPlus.isEnabled = viewModel.currentLayerIndex < AnatomyViewModel.LAYERS_NUMBER
        binding.buttonLayerMinus.isEnabled = viewModel.currentLayerIndex > 1
    }

    internal fun updateUiBySelectedMode(mode: AnatomyMode) {
        binding.buttonModeMuscle.isSelected = mode == AnatomyMode.MUSCLE
        binding.buttonModeBone.isSelected = mode == AnatomyMode.BONE
        binding.buttonModeJoint.isSelected = mode == AnatomyMode.JOINT
        binding.buttonLayers.isVisible = mode == AnatomyMode.MUSCLE
        binding.cvLayers.isVisible = false
        viewModel.updateAnalyticViewedModes(mode)
        val helper = filamentHelper ?: return
        val muscleLayers = (1..AnatomyViewModel.LAYERS_NUMBER).map(::layerName)
        when (mode) {
            AnatomyMode.MUSCLE -> {
                helper.removeLayer(AnatomyUtil.LAYER_NAME_JOINTS, justHide = true)
                helper.addLayers(muscleLayers.take(viewModel.currentLayerIndex))
                helper.removeLayers(muscleLayers.drop(viewModel.currentLayerIndex))
            }
            AnatomyMode.BONE -> helper.removeLayers(muscleLayers + AnatomyUtil.LAYER_NAME_JOINTS)
            AnatomyMode.JOINT -> {
                helper.removeLayers(muscleLayers)
                helper.addLayer(AnatomyUtil.LAYER_NAME_JOINTS, justShow = true)
            }
        }
        currentHiddenItems().forEach { helper.fadeOutEntity(it.entityName, needToHighlight = false, duration = 0) }
        showLayerNumber()
        checkIsRefreshEnabled()
    }

    internal fun updateUiByFullHeightMode(isFullHeight: Boolean) {
        binding.groupFullScreen.isGone = isFullHeight
        (activity as? ToolbarCallback)?.run { if (isFullHeight) hideToolbar() else showToolbar() }
        (activity as? BottomNavigationCallback)?.run { if (isFullHeight) hideBottomNavigation() else showBottomNavigation() }
    }

    internal fun configOnModelClickListener() {
        filamentHelper?.setClickCallback { _, name, _ ->
            // A tap on the background or on an entity the model list does not know clears the
            // selection.
            val itemId = name?.takeIf { viewModel.isSelectedItemValid(it) }
            when {
                AnatomyUtil.isMuscle(itemId) -> viewModel.updateAnalyticModelData(muscleClicked = true)
                AnatomyUtil.isBone(itemId) -> viewModel.updateAnalyticModelData(boneClicked = true)
                AnatomyUtil.isJoint(itemId) -> viewModel.updateAnalyticModelData(jointClicked = true)
            }
            viewModel.selectItem(itemId)
        }
    }

    internal fun observeEnablingHistoryButtons() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.enablingHistoryButtons.collect(EnablingHistoryButtonsCollector(this@AnatomyFragment))
        }
    }

    internal fun updateHistoryButtonsVisibility(buttons: EnablingHistoryButtons) {
        binding.buttonUndo.isEnabled = buttons.isUndoEnabled
        binding.buttonRedo.isEnabled = buttons.isRedoEnabled
        checkIsRefreshEnabled()
    }

    /**
     * The walkthrough pop-ups are not shown; the session is counted from the first model load.
     */
    internal fun checkIsWalkthroughComplete() {
        binding.progress.isVisible = false
        if (!viewModel.isWalkthroughCompleted()) viewModel.finishWalkthrough()
        viewModel.setStartSessionTime()
    }

    internal fun saveEvent(event: AnatomyEvent) {
        viewModel.saveCurrentEvent(event)
        viewModel.checkEnablingHistoryButtons(event.position)
    }

    /**
     * Home is enabled while the model is away from its default position or the mode has hidden
     * items.
     */
    internal fun checkIsRefreshEnabled() {
        binding.buttonHome.isEnabled = viewModel.enablingHistoryButtons.value.isHomeEnabled || currentHiddenItems().isNotEmpty()
    }

    internal fun showItemInfoBottomSheet(model3dId: String) {
        viewModel.select3DModelItem(model3dId)
        val item = viewModel.selected3DModelItem ?: return
        if (viewModel.isFullHeightMode.value) {
            val sheet = childFragmentManager.findFragmentByTag(ItemInfoBottomSheetFragment.TAG) as? ItemInfoBottomSheetFragment
            if (sheet != null) {
                sheet.updateValues(model3dId)
            } else {
                ItemInfoBottomSheetFragment.newInstance(true, model3dId).also { it.setCallback(this) }
                    .show(childFragmentManager, ItemInfoBottomSheetFragment.TAG)
            }
            return
        }
        val isLocked = item.isPaid && !viewModel.isPremium()
        binding.tvItemName.text = item.name
        binding.ivLock.isVisible = isLocked
        binding.tvLockMessage.isVisible = isLocked
        binding.tvLockMessage.setText(AnatomyUtil.getLockItemMessageByMode(viewModel.mode.value))
        binding.buttonExercises.isVisible = item.chapter == CHAPTER_MUSCULAR
        binding.buttonSpeaker.isVisible = item.audioUrl.isNotEmpty()
        audioManager?.cacheAudio(item.audioUrl)
        itemInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    internal fun hideEntityInfoBottomSheet() {
        (childFragmentManager.findFragmentByTag(ItemInfoBottomSheetFragment.TAG) as? ItemInfoBottomSheetFragment)?.run {
            setHideByUser(true)
            dismiss()
        }
        itemInfoBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onCloseClick() {
        viewModel.selectItem(null)
    }

    override fun onSubscriptionClick() {
        openPricing(viewModel.selected3DModelItem ?: return)
    }

    override fun onExerciseClick() {
        val item = viewModel.selected3DModelItem ?: return
        viewModel.updateAnalyticModelData(exercisesClicked = true)
        findNavController().navigate(AnatomyFragmentDirections.actionAnatomyFragmentToMuscleExercisesFragment(item.itemId))
    }

    /**
     * Opens the item's overview: muscle, joint or bone. A locked item opens the pricing screen.
     */
    override fun onLearnMoreClick() {
        val item = viewModel.selected3DModelItem ?: return
        if (item.isPaid && !viewModel.isPremium()) {
            onSubscriptionClick()
            return
        }
        viewModel.updateAnalyticLearnMoreClicked(viewModel.mode.value.modeName)
        findNavController().navigate(
            when {
                item.chapter == CHAPTER_MUSCULAR ->
                    AnatomyFragmentDirections.actionAnatomyFragmentToMuscularOverviewFragment(item.itemId, "")
                AnatomyUtil.isJoint(item.model3dId) || viewModel.mode.value == AnatomyMode.JOINT ->
                    AnatomyFragmentDirections.actionAnatomyFragmentToSubJointFragment(item.itemId, "")
                else -> AnatomyFragmentDirections.actionAnatomyFragmentToBoneOverviewFragment(item.itemId)
            }
        )
    }

    private fun openPricing(item: AnatomyModelDomain?) {
        PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
        PricingFragment.itemLockType = AnatomyUtil.getItemLockType(item?.model3dId)
        PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.ANATOMY_3D_MODEL
        PricingFragment.itemId = item?.itemId
        PricingFragment.itemName = item?.name
        findNavController().navigate(R.id.pricingFragment)
    }

    /**
     * Hides the selected entity; the mode keeps it among its hidden items until home.
     */
    private fun hideSelectedItem() {
        val helper = filamentHelper ?: return
        val name = viewModel.selectedItem.value ?: return
        val data = helper.defaultEntitiesData.firstOrNull { it.entityName == name } ?: return
        viewModel.updateAnalyticModelData(hideClicked = true)
        val onHidden: () -> Unit = when (viewModel.mode.value) {
            AnatomyMode.MUSCLE -> {
                viewModel.muscleModeHiddenItems = viewModel.muscleModeHiddenItems + data
                MuscleModeHiddenItemAction(this, data)
            }
            AnatomyMode.BONE -> {
                viewModel.boneModeHiddenItems = viewModel.boneModeHiddenItems + data
                BoneModeHiddenItemAction(this, data)
            }
            AnatomyMode.JOINT -> {
                viewModel.jointModeHiddenItems = viewModel.jointModeHiddenItems + data
                JointModeRefreshCheck(this, data)
            }
        }
        viewModel.selectItem(null)
        helper.fadeOutEntity(pickedEntityName = name, needToHighlight = false, function = onHidden)
        saveEvent(currentEvent(helper))
    }

    private fun isolateSelectedItem() {
        val helper = filamentHelper ?: return
        if (isIsolated) {
            isIsolated = false
            helper.restoreAllEntity(ignoreUserHiddenEntity = true)
            updateUiBySelectedMode(viewModel.mode.value)
            HighlightSelectedItemAction(this).invoke()
            return
        }
        val name = viewModel.selectedItem.value ?: return
        viewModel.updateAnalyticModelData(isolateClicked = true)
        isIsolated = true
        helper.isolateEntity(name, false, viewModel.mode.value)
    }

    /**
     * With a selected item the camera focuses on it from that side; otherwise the whole model
     * turns.
     */
    private fun turnToSide(side: Side) {
        val helper = filamentHelper ?: return
        val name = viewModel.selectedItem.value
        if (name != null) {
            helper.focusOnEntity(name, side)
            return
        }
        val home = helper.defaultPosition
        val angle = when (side) {
            Side.FRONT -> 0.0f
            Side.RIGHT -> 90.0f
            Side.BACK -> 180.0f
            Side.LEFT -> 270.0f
        }
        helper.moveToPosition(ModelPosition(null, Quaternion.fromAxisAngle(Float3(0.0f, 1.0f, 0.0f), angle), home.cameraPosition, home.cameraLookAt))
    }

    /**
     * Home: default position, every entity shown again and the mode's layers re-applied.
     */
    private fun resetModel() {
        val helper = filamentHelper ?: return
        viewModel.updateAnalyticModelData(homeViewClicked = true, refreshClicked = currentHiddenItems().isNotEmpty())
        isIsolated = false
        viewModel.muscleModeHiddenItems = emptyList()
        viewModel.boneModeHiddenItems = emptyList()
        viewModel.jointModeHiddenItems = emptyList()
        helper.resetToHomePosition()
        helper.restoreAllEntity()
        updateUiBySelectedMode(viewModel.mode.value)
        saveEvent(currentEvent(helper))
    }

    private fun applyEvent(event: AnatomyEvent) {
        val helper = filamentHelper ?: return
        viewModel.currentLayerIndex = event.layerNumber
        if (event.mode != viewModel.mode.value) viewModel.changeMode(event.mode) else updateUiBySelectedMode(event.mode)
        helper.moveToPosition(event.position)
        viewModel.selectItem(event.selectedEntityName)
        viewModel.checkEnablingHistoryButtons(event.position)
    }

    private fun currentEvent(helper: FilamentHelper) = AnatomyEvent(
        position = helper.getCurrentPosition(),
        mode = viewModel.mode.value,
        layerNumber = viewModel.currentLayerIndex,
        invisibleEntities = helper.getAllInvisibleEntityByLayer(layers),
        selectedEntityName = viewModel.selectedItem.value
    )

    private fun currentHiddenItems(): List<EntityData> = when (viewModel.mode.value) {
        AnatomyMode.MUSCLE -> viewModel.muscleModeHiddenItems
        AnatomyMode.BONE -> viewModel.boneModeHiddenItems
        AnatomyMode.JOINT -> viewModel.jointModeHiddenItems
    }

    private fun layerName(layerIndex: Int) = "_glb$layerIndex"

    companion object {
        private const val KEY_INITIAL_MODE = "initial_mode"
        private const val KEY_IS_FROM_HOME_SCREEN = "key_is_from_home_screen"
        private const val CHAPTER_MUSCULAR = "muscular"

        /**
         * The body model in the app's assets.
         */
        private const val MODEL_PATH = "anatomy/anatomy.glb"
    }
}
