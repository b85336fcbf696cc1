/*
 * A FrameLayout that inflates mm_progress_bar into itself and styles it from XML attributes.
 * mmProgressBarConfig starts with WRAP_CONTENT sizes and the default background color. When
 * attributes are given, initAttrs replaces it with values from the MMProgressBar styleable, using
 * MMProgressBarConfig defaults for any that are absent. It then paints progressLayout and may
 * resize progressCircular. prepareDotLottieConfig turns whatever config is current into a
 * dotLottie Config stored in dotLottieConfig.
 */
package air.com.musclemotion.ui.custom.mm_progress_bar

import air.com.musclemotion.R
import air.com.musclemotion.databinding.MmProgressBarBinding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.lottiefiles.dotlottie.core.model.Config
import com.lottiefiles.dotlottie.core.util.DotLottieSource

class MMProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with attachToRoot true adds the layout under this view, and bind looks up the
     * child views there. This initializer runs before the init block, so initAttrs can use
     * binding.
     */
    private val binding: MmProgressBarBinding =
        MmProgressBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.mm_progress_bar, this, true))

    /**
     * These defaults stay in place when the view is built without attributes.
     */
    private var mmProgressBarConfig: MMProgressBarConfig = MMProgressBarConfig(
        progressBarWidth = getDefaultProgressBarWidth(),
        progressBarHeight = getDefaultProgressBarHeight(),
        progressBarBackgroundColor = getDefaultBackgroundColor()
    )

    private var dotLottieConfig: Config? = null

    init {
        initAttrs(attrs, defStyleAttr, defStyleRes)
    }

    private fun getDefaultBackgroundColor(): Int {
        return ContextCompat.getColor(context, R.color.mm_progress_bar_bg_color)
    }

    private fun getDefaultProgressBarHeight(): Int {
        return LayoutParams.WRAP_CONTENT
    }

    private fun getDefaultProgressBarWidth(): Int {
        return LayoutParams.WRAP_CONTENT
    }

    @SuppressLint("ResourceType")
    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without attributes, as when the view is created in code, no background is applied and
        // the defaults are kept.
        attrs ?: return
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MMProgressBar, defStyleAttr, defStyleRes)

        val assetSrc = typedArray.getString(R.styleable.MMProgressBar_assetSrc)
            ?: MMProgressBarConfig.DEFAULT_ASSET_ANIM_SRC
        // The fallback comes from the current config, which still holds DEFAULT_ANIM_SPEED, 1F.
        val animSpeed =
            typedArray.getFloat(R.styleable.MMProgressBar_animSpeed, mmProgressBarConfig.animSpeed)
        val loop = typedArray.getBoolean(R.styleable.MMProgressBar_loop, true)
        val autoPlay = typedArray.getBoolean(R.styleable.MMProgressBar_autoPlay, true)
        val progressBarWidth = typedArray.getDimensionPixelSize(
            R.styleable.MMProgressBar_progressBarWidth,
            getDefaultProgressBarWidth()
        )
        val progressBarHeight = typedArray.getDimensionPixelSize(
            R.styleable.MMProgressBar_progressBarHeight,
            getDefaultProgressBarHeight()
        )
        @ColorInt val progressBarBgColor = typedArray.getColor(
            R.styleable.MMProgressBar_progressBackgroundColor,
            getDefaultBackgroundColor()
        )

        mmProgressBarConfig = MMProgressBarConfig(
            animAssetSrc = assetSrc,
            animSpeed = animSpeed,
            loop = loop,
            autoPlay = autoPlay,
            progressBarWidth = progressBarWidth,
            progressBarHeight = progressBarHeight,
            progressBarBackgroundColor = progressBarBgColor
        )

        binding.progressLayout.background = ColorDrawable(mmProgressBarConfig.progressBarBackgroundColor)
        // Only an explicit width resizes the indicator; for example, 48dp at density 3 gives an
        // indicatorSize of 144 px.
        if (mmProgressBarConfig.progressBarWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            binding.progressCircular.indicatorSize = mmProgressBarConfig.progressBarWidth
        }
        // The TypedArray is returned to the pool here and must not be read afterwards.
        typedArray.recycle()
    }

    private fun prepareDotLottieConfig() {
        // This reads mmProgressBarConfig as it is at call time, so it reflects XML values only if
        // it runs after initAttrs.
        dotLottieConfig = Config.Builder()
            .autoplay(mmProgressBarConfig.autoPlay)
            .speed(mmProgressBarConfig.animSpeed)
            .loop(mmProgressBarConfig.loop)
            .source(DotLottieSource.Asset(mmProgressBarConfig.animAssetSrc))
            .useFrameInterpolation(true)
            .build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
