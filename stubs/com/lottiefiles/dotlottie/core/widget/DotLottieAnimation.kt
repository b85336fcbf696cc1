// Stand-in for dotLottie's DotLottieAnimation (native player): a blank view whose animations have no frames.
package com.lottiefiles.dotlottie.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lottiefiles.dotlottie.core.model.Config
import com.lottiefiles.dotlottie.core.util.DotLottieEventListener

/**
 * An autoplayed animation that does not loop completes at once (listeners hear onComplete after
 * load returns); a looping one plays on without events until paused.
 */
class DotLottieAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val eventListeners = mutableListOf<DotLottieEventListener>()
    private var config: Config? = null
    private var frame = 0f

    fun load(dotLottieConfig: Config) {
        config = dotLottieConfig
        frame = 0f
        if (dotLottieConfig.autoplay && !dotLottieConfig.loop) {
            post {
                if (config === dotLottieConfig) {
                    eventListeners.toList().forEach { it.onComplete() }
                }
            }
        }
    }

    fun addEventListener(listener: DotLottieEventListener) {
        eventListeners.add(listener)
    }

    fun removeEventListener(listener: DotLottieEventListener) {
        eventListeners.remove(listener)
    }

    fun pause() {
    }

    fun setFrame(frame: Float) {
        this.frame = frame
    }
}
