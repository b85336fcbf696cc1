// Stand-in for dotLottie's DotLottieEventListener: playback events, each with an empty default.
package com.lottiefiles.dotlottie.core.util

interface DotLottieEventListener {
    fun onLoop(loopCount: Int) {}

    fun onComplete() {}
}
