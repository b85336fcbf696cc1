/*
 * Declares the four clicks in the anatomy item info bottom sheet that an implementer handles.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info

interface ItemInfoBottomSheetActionCallback {

    fun onCloseClick()

    fun onSubscriptionClick()

    fun onExerciseClick()

    fun onLearnMoreClick()
}
