// Stand-in for dotLottie's Config: how an animation is played.
package com.lottiefiles.dotlottie.core.model

import com.dotlottie.dlplayer.Mode
import com.lottiefiles.dotlottie.core.util.DotLottieSource

class Config private constructor(
    val autoplay: Boolean,
    val speed: Float,
    val loop: Boolean,
    val source: DotLottieSource?,
    val playMode: Mode,
    val useFrameInterpolation: Boolean,
) {
    class Builder {
        private var autoplay = false
        private var speed = 1f
        private var loop = false
        private var source: DotLottieSource? = null
        private var playMode = Mode.FORWARD
        private var useFrameInterpolation = true

        fun autoplay(autoplay: Boolean) = apply { this.autoplay = autoplay }

        fun speed(speed: Float) = apply { this.speed = speed }

        fun loop(loop: Boolean) = apply { this.loop = loop }

        fun source(dotLottieSource: DotLottieSource) = apply { this.source = dotLottieSource }

        fun playMode(playMode: Mode) = apply { this.playMode = playMode }

        fun useFrameInterpolation(useFrameInterpolation: Boolean) = apply { this.useFrameInterpolation = useFrameInterpolation }

        fun build() = Config(autoplay, speed, loop, source, playMode, useFrameInterpolation)
    }
}
