/*
 * Draws a callout made of a bordered dot at the top, a vertical line hanging from it, and a
 * rounded rectangle with wrapped text below the line. Construction reads styled attributes, builds
 * paints, lays out the text with createText and then computes every coordinate. setText repeats
 * the text layout and coordinates for new text, then asks for a new layout and a redraw. onMeasure
 * and onDraw only read the stored fields, so initValues must run after any text change and before
 * the view is measured. All coordinates are pixels from the view's top-left corner.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.utils.extensions.createText
import air.com.musclemotion.utils.extensions.drawText
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Styled attributes are read only when attrs is non-null, so an instance built in code with no
 * attrs keeps the field defaults below, and the theme style named by defStyleAttr is not applied.
 */
class BoneInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.boneButtonStyle,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        /**
         * The *_DP values go through getSizeInPixel. The line and circle defaults are used
         * directly as pixels.
         */
        private const val MARGIN_DP = 10.0f
        private const val BUTTON_PADDING_HORIZONTAL_DP = 17.0f
        private const val BUTTON_PADDING_VERTICAL_DP = 13.0f
        private const val CORNER_RADIUS_DP = 3.0f
        private const val STROKE_WIDTH_DP = 1.1f
        private const val DEFAULT_VALUE = 0
        private const val DEFAULT_VALUE_F = 0.0f
        private const val DEFAULT_TEXT_SIZE = 20.0f
        private const val DEFAULT_LINE_WIDTH = 32f
        private const val DEFAULT_LINE_HEIGHT = 1.1f
        private const val DEFAULT_CIRCLE_RADIUS = 3f
    }

    private var widthView: Float = DEFAULT_VALUE_F
    private var heightView: Float = DEFAULT_VALUE_F
    private var rectWidth: Float = DEFAULT_VALUE_F
    private var rectHeight: Float = DEFAULT_VALUE_F
    private var textWidth: Float = DEFAULT_VALUE_F
    private var textHeight: Float = DEFAULT_VALUE_F
    private var rectStartX: Float = DEFAULT_VALUE_F
    private var rectStartY: Float = DEFAULT_VALUE_F
    private var rectEndX: Float = DEFAULT_VALUE_F
    private var rectEndY: Float = DEFAULT_VALUE_F
    private var textX: Float = DEFAULT_VALUE_F
    private var textY: Float = DEFAULT_VALUE_F
    private var lineStartX: Float = DEFAULT_VALUE_F
    private var lineStartY: Float = DEFAULT_VALUE_F
    private var lineEndX: Float = DEFAULT_VALUE_F
    private var lineEndY: Float = DEFAULT_VALUE_F
    private var circleX: Float = DEFAULT_VALUE_F
    private var circleY: Float = DEFAULT_VALUE_F
    /**
     * Left edge of the dot, in pixels. The dot's center sits one radius to the right of it.
     */
    private var coordinateXForCircle = 0

    private lateinit var textPaint: TextPaint
    private lateinit var linePaint: Paint
    private lateinit var circlePaint: Paint
    private lateinit var circleBorderPaint: Paint
    private lateinit var buttonBackgroundPaint: Paint
    private lateinit var bitmapPaint: Paint

    private var buttonBackgroundColor = Color.BLACK
    private var buttonText: String = ""
    private var buttonTextColor = Color.WHITE
    private var buttonTextSize: Float = DEFAULT_TEXT_SIZE
    private var lineWidth = DEFAULT_LINE_WIDTH
    private var lineHeight = DEFAULT_LINE_HEIGHT
    private var lineColor = Color.GRAY
    private var circleRadius = DEFAULT_CIRCLE_RADIUS
    private var circleColor = Color.YELLOW
    private var circleBorderColor = Color.GRAY

    private val buttonPaddingHorizontal = getSizeInPixel(BUTTON_PADDING_HORIZONTAL_DP)
    private val buttonPaddingVertical = getSizeInPixel(BUTTON_PADDING_VERTICAL_DP)
    private val margin = getSizeInPixel(MARGIN_DP)
    private val cornerRadius = getSizeInPixel(CORNER_RADIUS_DP)
    private val strokeWidthPx = getSizeInPixel(STROKE_WIDTH_DP)

    /**
     * Wrap width handed to createText. It stays 60 only until setText replaces it.
     */
    private var maxTextWidth = 60.0f
    private lateinit var staticTextLayout: StaticLayout

    /**
     * The order matters: the attributes must be read before initPaints copies their colors and
     * text size, textPaint must exist before the text is laid out, and initValues needs that
     * layout.
     */
    init {
        attrs?.let {
            initAttrs(attrs, defStyleAttr, defStyleRes)
        }
        initPaints()
        staticTextLayout = createText(buttonText, textPaint, maxTextWidth.toInt())
        initValues()
    }

    /**
     * Stacks the parts from the top down. For example, with radius 3, lineWidth 32 and
     * coordinateXForCircle 0, the dot's center is (3, 6), the line runs from y 6 to y 38, and the
     * rectangle starts at y 38. lineWidth is the vertical length of the line, not its thickness.
     */
    private fun calculateValue() {
        circleX = coordinateXForCircle + circleRadius
        circleY = circleRadius * 2

        lineStartX = circleX
        lineStartY = circleRadius * 2
        lineEndX = circleX
        lineEndY = lineStartY + lineWidth

        rectStartX = DEFAULT_VALUE_F
        rectStartY = lineStartY + lineWidth
        rectEndX = rectStartX + rectWidth
        rectEndY = rectStartY + rectHeight

        // The text is inset by half of each padding. The rectangle also includes the other half of
        // the horizontal padding plus margin on the right, and half of the vertical padding below
        // the text.
        textX = DEFAULT_VALUE_F + buttonPaddingHorizontal / 2
        textY = rectStartY + buttonPaddingVertical / 2
    }

    /**
     * Converts dp to pixels with the screen density. For example, 10 dp at density 2.0 gives 20
     * px. The property initializers above call it, so resources must already be available when
     * they run.
     */
    private fun getSizeInPixel(valueDp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueDp, resources.displayMetrics)

    /**
     * Each getter falls back to the field's current value, so an attribute that is not set keeps
     * the default declared above.
     */
    private fun initAttrs(attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        val typed = context.obtainStyledAttributes(
            attrs,
            R.styleable.BoneInfo,
            defStyleAttr,
            defStyleRes
        )
        buttonText = typed.getString(R.styleable.BoneInfo_text).orEmpty()
        buttonBackgroundColor = typed.getColor(
            R.styleable.BoneInfo_backgroundButtonColor,
            buttonBackgroundColor
        )
        circleBorderColor = typed.getColor(
            R.styleable.BoneInfo_boneCircleBorderColor,
            circleBorderColor
        )
        buttonTextColor = typed.getColor(
            R.styleable.BoneInfo_textColor,
            buttonTextColor
        )
        // Read as a whole pixel size. The fallback of 20 is therefore treated as 20 px, not sp.
        buttonTextSize = typed.getDimensionPixelSize(
            R.styleable.BoneInfo_textSize,
            buttonTextSize.toInt()
        ).toFloat()
        lineWidth = typed.getDimension(
            R.styleable.BoneInfo_boneInfoLineWidth,
            DEFAULT_LINE_WIDTH
        )
        lineHeight =
            typed.getDimension(R.styleable.BoneInfo_boneInfoLineHeight, lineHeight)
        lineColor =
            typed.getColor(R.styleable.BoneInfo_boneInfoLineColor, lineColor)
        circleRadius =
            typed.getDimension(R.styleable.BoneInfo_boneInfoCircleRadius, circleRadius)
        circleColor = typed.getColor(R.styleable.BoneInfo_boneInfoCircleColor, circleColor)
        // The TypedArray cannot be used after recycle, so this call must stay after the last read.
        typed.recycle()
    }

    /**
     * The paints copy the colors and sizes once, at construction. Nothing here updates them later.
     */
    private fun initPaints() {
        buttonBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = buttonBackgroundColor
            style = Paint.Style.FILL
        }

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = buttonTextColor
            textSize = buttonTextSize
        }

        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            style = Paint.Style.STROKE
            // The line's stroke thickness comes from lineHeight.
            strokeWidth = lineHeight
        }

        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleColor
            style = Paint.Style.FILL
        }

        circleBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleBorderColor
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
        }
    }

    /**
     * Takes the widest wrapped line as the text width. For example, lines measuring 40 and 55 px
     * give 55. The reset to zero keeps a wider earlier text from lingering after setText.
     */
    private fun initValues() {
        textWidth = DEFAULT_VALUE_F
        for (i in 0 until staticTextLayout.lineCount) {
            textWidth =
                if (staticTextLayout.getLineWidth(i) > textWidth) {
                    staticTextLayout.getLineWidth(i)
                } else {
                    textWidth
                }
        }
        textHeight = staticTextLayout.height.toFloat()
        // For example, text 55 px wide with 34 px of padding and a 20 px margin gives a rectangle
        // 109 px wide.
        rectWidth = textWidth + buttonPaddingHorizontal + margin
        rectHeight = textHeight + buttonPaddingVertical
        calculateValue()
    }

    /**
     * Drawing order sets what overlaps: the rectangle goes first so the text lands on top of it,
     * and the filled dot is drawn before its ring.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(
            rectStartX,
            rectStartY,
            rectEndX,
            rectEndY,
            cornerRadius,
            cornerRadius,
            buttonBackgroundPaint
        )
        staticTextLayout.drawText(canvas, textX, textY)
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, linePaint)
        canvas.drawCircle(circleX, circleY, circleRadius, circlePaint)
        // The ring's radius is reduced by half the stroke so its outer edge meets the edge of the
        // fill. For example, with radius 3 and a 2.2 px stroke, the ring is drawn at radius 1.9
        // and covers 0.8 to 3.0.
        canvas.drawCircle(
            circleX, circleY, (circleRadius) - strokeWidthPx / 2, circleBorderPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthView = rectWidth
        // The height is the rectangle plus the dot's full diameter plus the line's length, which
        // matches rectEndY from calculateValue.
        heightView = rectHeight + circleRadius * 2 + lineWidth
        // resolveSize keeps the desired size unless the parent's spec is EXACTLY or AT_MOST a
        // smaller value.
        val measureWidth = resolveSize(widthView.toInt(), widthMeasureSpec)
        val measureHeight = resolveSize(heightView.toInt(), heightMeasureSpec)
        setMeasuredDimension(measureWidth, measureHeight)
    }

    /**
     * When maxWidth is 0, the text is laid out at its own measured width, rounded up. Otherwise
     * the wrap width is maxWidth minus the horizontal padding. For example, 200 minus 34 gives
     * 166.
     */
    fun setText(text: String, maxWidth: Int = 0, coordinateX: Int, isStart: Boolean) {
        buttonText = text
        maxTextWidth = if (maxWidth == 0) {
            ceil(textPaint.measureText(text))
        } else {
            maxWidth - buttonPaddingHorizontal
        }
        staticTextLayout = createText(buttonText, textPaint, maxTextWidth.toInt())
        // When isStart is false, the dot is placed coordinateX away from maxWidth instead. For
        // example, maxWidth 200 and coordinateX 150 put it at 50. abs keeps the result
        // non-negative, so with maxWidth 0 the result is coordinateX.
        coordinateXForCircle = if (isStart) {
            coordinateX
        } else {
            abs(maxWidth - coordinateX)
        }
        initValues()
        // The size can change with the text, so the view must be measured again, not only redrawn.
        requestLayout()
        invalidate()
    }
}
