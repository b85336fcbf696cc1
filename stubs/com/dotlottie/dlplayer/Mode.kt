// Stand-in for dotLottie's dlplayer Mode (playback direction).
package com.dotlottie.dlplayer

enum class Mode {
    FORWARD
}
