/*
 * Holds MMProgressBar settings. Asset path, speed, looping and autoplay default to the companion
 * constants, while width, height and background color must always be given.
 */
package air.com.musclemotion.ui.custom.mm_progress_bar

data class MMProgressBarConfig(
    val animAssetSrc: String = DEFAULT_ASSET_ANIM_SRC,
    val animSpeed: Float = DEFAULT_ANIM_SPEED,
    val loop: Boolean = DEFAULT_LOOP,
    val autoPlay: Boolean = DEFAULT_AUTO_PLAY,
    val progressBarWidth: Int,
    val progressBarHeight: Int,
    val progressBarBackgroundColor: Int
) {

    companion object {
        const val DEFAULT_ASSET_ANIM_SRC = "anim/anim_progress.json"
        const val DEFAULT_LOOP = true
        const val DEFAULT_AUTO_PLAY = true
        const val DEFAULT_ANIM_SPEED = 1F
    }
}
