/*
 * Callbacks for taps on audio and subtitle buttons that are unavailable.
 */
package air.com.musclemotion.utils.helpers.exoplayer

interface VideoHelperListener {

    fun onNotAvailableAudioButtonClick()

    fun onNotAvailableSubtitleButtonClick()
}
