/*
 * Gets the letter string of an alphabet entry the user tapped.
 */
package air.com.musclemotion.ui.search.adapter

interface AlphabetAdapterListener {

    fun onLetterClick(letter: String)
}
