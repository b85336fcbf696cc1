/*
 * Lets subclasses add items to or remove them from a collection, showing a snackbar with undo for
 * each change. Adding opens a save bottom sheet, listens on the child fragment manager for its
 * result and reports success through a stored callback. Removal reports at once and enqueues the
 * background delete only when the snackbar closes without undo. One snackbar field and one
 * callback field are shared, so each new call replaces the earlier ones, and onDestroyView clears
 * both. Guests can be shown a dialog that leads into sign-up.
 */
package air.com.musclemotion.ui.base.fragment

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.service.RemoveSavedWorker
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.collections.bottom_sheet.SaveBottomSheetDialog

import android.content.Context

import androidx.navigation.Navigation
import androidx.navigation.navOptions
import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseCollectionFragment : Hilt_BaseCollectionFragment() {

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    @Inject
    lateinit var logger: Logger

    private var snackbar: Snackbar? = null
    /**
     * Set by the latest add or remove call and invoked with isAdded true or false as the item's
     * state changes.
     */
    private var saveResultCallback: ((itemId: String, assetId: String, isAdded: Boolean) -> Unit)? =
        null

    private fun configSaveBottomSheetResulListener(
        itemId: String,
        assetId: String,
        chapter: String,
        collectionType: String
    ) {
        // Bound to viewLifecycleOwner, so this must run while the view exists; registering again
        // under the same key replaces the earlier listener.
        childFragmentManager.setFragmentResultListener(
            "key_message",
            viewLifecycleOwner
        ) { _, bundle ->
            val value = bundle.getString(BUNDLE_RESULT).orEmpty()
            // A missing result string becomes an empty snackbar message.
            showResultSavedSnackabr(value, itemId, assetId, collectionType)
            saveResultCallback?.invoke(itemId, assetId, true)
        }
    }

    private fun deleteItem(itemId: String, assetId: String, typeCollection: String) {
        // Runs in WorkManager so the delete is not tied to this fragment; used both to confirm a
        // removal and to undo a save.
        WorkManager
            .getInstance(appContext)
            .enqueue(RemoveSavedWorker.makeRequest(itemId, assetId, typeCollection))
    }

    private fun showResultRemoveSaved(
        message: String,
        itemId: String,
        assetId: String,
        collectionType: String
    ) {
        activity?.let {
            snackbar = Snackbar.make(
                it.requireViewById<android.view.View>(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG
            )
        }

        // Undo only reports the item as added again; no request is needed because the delete has
        // not been enqueued yet.
        snackbar?.setAction(R.string.undo) {
            saveResultCallback?.invoke(itemId, assetId, true)
        }

        snackbar?.addCallback(object : Snackbar.Callback() {
            // Timeout, swipe and the manual dismiss from onDestroyView all count as confirmation,
            // so leaving the screen still finalizes the removal.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // The removal only becomes final when undo was not pressed
                if (event != DISMISS_EVENT_ACTION) {
                    deleteItem(itemId, assetId, collectionType)
                }
            }
        })

        snackbar?.show()
    }

    private fun showResultSavedSnackabr(
        message: String,
        itemId: String,
        assetId: String,
        typeCollection: String
    ) {
        activity?.let {
            snackbar = Snackbar.make(it.requireViewById<android.view.View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        }

        // The sheet has already saved the item, so undo enqueues its deletion and reports isAdded
        // false.
        snackbar?.setAction(R.string.undo) {
            deleteItem(itemId, assetId, typeCollection)
            saveResultCallback?.invoke(itemId, assetId, false)
        }

        snackbar?.show()
    }

    private fun trackSaveClick(
        itemName: String,
        chapter: String,
        generalTheoryId: String?,
        generalExerciseId: String?
    ) {
        // Chapters other than "theory" and "exercise" are not tracked.
        when (chapter) {
            "theory" -> {
                MixpanelAnalyticsEvents.trackVideoSave(generalTheoryId, itemName)
            }

            "exercise" -> {
                MixpanelAnalyticsEvents.trackExerciseSave(generalExerciseId, itemName)
            }
        }
    }

    private fun validateValues(
        itemId: String,
        assetId: String,
        chapter: String,
        collectionType: String
    ): Boolean {
        // For example, itemId "42" with an empty assetId logs the values and returns false, so no
        // sheet opens and the stored callback stays unchanged.
        if (itemId.isEmpty() || assetId.isEmpty() || chapter.isEmpty() || collectionType.isEmpty()) {
            logger.e(
                this::class.java.simpleName,
                "Value is empty: itemId - $itemId | assetId - $assetId | chapter - $chapter | collectionType = $collectionType"
            )
            return false
        }
        return true
    }

    fun addItemToCollection(
        itemId: String,
        assetId: String,
        chapter: String,
        collectionType: String,
        itemName: String = "",
        generalTheoryId: String? = null,
        generalExerciseId: String? = null,
        resultCallback: (itemId: String, assetId: String, isAdded: Boolean) -> Unit
    ) {
        // Tracking runs before validation, so a click is counted even when the sheet is not
        // opened.
        trackSaveClick(
            itemName = itemName,
            chapter = chapter,
            generalTheoryId = generalTheoryId,
            generalExerciseId = generalExerciseId
        )

        if (validateValues(itemId, assetId, chapter, collectionType).not()) {
            return
        }

        SaveBottomSheetDialog.newInstance(
            videoId = assetId,
            itemId = itemId,
            chapter = chapter,
            collectionType = collectionType
        ).show(childFragmentManager, "save_bottom_sheet")

        // The result only arrives after the user acts in the sheet, so registering the listener
        // after show still catches it.
        configSaveBottomSheetResulListener(
            itemId = itemId,
            assetId = assetId,
            chapter = chapter,
            collectionType = collectionType
        )

        saveResultCallback = resultCallback
    }

    override fun onDestroyView() {
        // A manual dismiss fires onDismissed, so a pending removal is enqueued rather than
        // dropped. Clearing the callback stops later results from reaching a destroyed view.
        snackbar?.dismiss()
        saveResultCallback = null
        super.onDestroyView()
    }

    fun removeItemFromCollection(
        itemId: String,
        assetId: String,
        collectionType: String,
        resultCallback: (itemId: String, assetId: String, isAdded: Boolean) -> Unit
    ) {
        // Removal is optimistic: the UI is told isAdded false at once, while the actual delete
        // waits for the snackbar to close.
        saveResultCallback = resultCallback
        resultCallback.invoke(itemId, assetId, false)
        val message = getString(R.string.collection_saved_removed)
        showResultRemoveSaved(
            message = message,
            itemId = itemId,
            assetId = assetId,
            collectionType = collectionType
        )
    }

    fun showGuestAlertDialog(title: String, message: String) {
        val submitText = getString(R.string.sign_up_for_free)
        val cancelText = getString(R.string.close)

        ModernConfirmationDialogFragment
            .newInstance(
                message,
                title,
                cancelText,
                submitText
            )
            .show(childFragmentManager, "ModernConfirmationDialog")

        // Only the submit result navigates; closing the dialog does nothing.
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                val controller = Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment_activity_main
                )
                // First the welcome graph replaces everything above SplashFragment, which is kept.
                // Then sign-up is pushed on top of welcome, so going back from sign-up returns to
                // welcome.
                controller.navigate(R.id.welcome_nav_graph, null, navOptions {
                    popUpTo(R.id.SplashFragment) { inclusive = false }
                })
                controller.navigate(R.id.sign_up_nav_graph, null, navOptions {
                    popUpTo(R.id.welcome_nav_graph) { inclusive = false }
                })
            }
        }
    }
}
