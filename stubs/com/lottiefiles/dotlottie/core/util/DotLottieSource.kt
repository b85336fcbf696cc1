// Stand-in for dotLottie's DotLottieSource: where an animation comes from.
package com.lottiefiles.dotlottie.core.util

sealed class DotLottieSource {
    /** A file in the app's assets. */
    data class Asset(val assetPath: String) : DotLottieSource()
}
