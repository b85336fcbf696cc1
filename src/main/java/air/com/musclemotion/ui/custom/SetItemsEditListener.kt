package air.com.musclemotion.ui.custom

/**
 * Receives edit requests, and only the text callback carries a value, the passed string.
 */
interface SetItemsEditListener {
    fun onTextEditClicked(text: String)
    fun onRepetitionEditClicked()
    fun onLoadsEditClicked()
    fun onDistanceEditClicked()
    fun onTimeEditClicked()
}
