/*
 * Draws a rounded button with wrapped text and a chevron drawable, joined by a horizontal line to
 * a small filled circle; side decides which end the circle sits at. Setup runs in order: styled
 * attributes, then paints, then a StaticLayout of the text, then the geometry. onMeasure and
 * onDraw only read the coordinates that initValues computed. setText and the side setter rebuild
 * that geometry, and both setText and calculateViewSizeByNewText expose the resulting total size
 * through newWidth and newHeight for callers.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.utils.extensions.createText
import air.com.musclemotion.utils.extensions.drawText
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.ceil

class AnatomyButtonInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.muscleButtonStyle,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var rectStartX = DEFAULT_VALUE_F
    private var rectStartY = DEFAULT_VALUE_F
    private var rectEndX = DEFAULT_VALUE_F
    private var rectEndY = DEFAULT_VALUE_F

    private var rectBorderStartX = DEFAULT_VALUE_F
    private var rectBorderStartY = DEFAULT_VALUE_F
    private var rectBorderEndX = DEFAULT_VALUE_F
    private var rectBorderEndY = DEFAULT_VALUE_F

    private var textX = DEFAULT_VALUE_F
    private var textY = DEFAULT_VALUE_F
    private var drawableStartX: Int = DEFAULT_VALUE
    private var drawableStartY: Int = DEFAULT_VALUE
    private var drawableEndX: Int = DEFAULT_VALUE
    private var drawableEndY: Int = DEFAULT_VALUE

    private var lineStartX = DEFAULT_VALUE_F
    private var lineStartY = DEFAULT_VALUE_F
    private var lineEndX = DEFAULT_VALUE_F
    private var lineEndY = DEFAULT_VALUE_F

    private var circleX = DEFAULT_VALUE_F
    private var circleY = DEFAULT_VALUE_F

    private var rectWidth = DEFAULT_VALUE_F
    private var rectHeight = DEFAULT_VALUE_F

    var newWidth: Int = DEFAULT_VALUE
        private set
    var newHeight: Int = DEFAULT_VALUE
        private set

    private var textWidth = DEFAULT_VALUE_F
    private var textHeight = DEFAULT_VALUE_F

    private var widthView = DEFAULT_VALUE_F
    private var heightView = DEFAULT_VALUE_F

    /**
     * Any value other than RIGHT (0, also the default) uses the left-side layout, and every change
     * recomputes all coordinates before redrawing.
     */
    var side: Int = DEFAULT_VALUE
        set(value) {
            field = value
            initValues()
            invalidate()
        }

    private lateinit var buttonBackgroundPaint: Paint
    private lateinit var buttonBorderPaint: Paint

    private lateinit var textPaint: TextPaint
    private var buttonText: String = ""

    private lateinit var linePaint: Paint

    private lateinit var circlePaint: Paint
    private lateinit var circleBorderPaint: Paint

    private lateinit var bitmapPaint: Paint

    private var buttonBackgroundColor = Color.BLACK
    private var buttonBorderColor = Color.GRAY
    private var buttonTextColor = Color.WHITE
    private var buttonTextSize = DEFAULT_TEXT_SIZE
    private var lineWidth = DEFAULT_LINE_WIDTH
    private var lineHeight = DEFAULT_LINE_HEIGHT
    private var lineColor: Int = Color.GRAY
    private var circleRadius = DEFAULT_CIRCLE_RADIUS
    private var circleColor: Int = Color.YELLOW
    private var circleBorderColor: Int = Color.GRAY

    /**
     * These are initialized in declaration order before init runs, so initValues can already use
     * them.
     */
    private val buttonPaddingHorizontal = getSizeInPixel(BUTTON_PADDING_HORIZONTAL_DP)
    private val buttonPaddingVertical = getSizeInPixel(BUTTON_PADDING_VERTICAL_DP)
    private val margin = getSizeInPixel(MARGIN_DP)
    private val cornerRadius = getSizeInPixel(CORNER_RADIUS_DP)
    private val strokeWidthPx = getSizeInPixel(STROKE_WIDTH_DP)

    /**
     * Initial wrap width for the attribute text, until setText supplies its own.
     */
    private var maxTextWidth: Float = 30f

    private lateinit var staticTextLayout: StaticLayout

    private var drawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_chevron)

    /**
     * The order matters: the paints need the attribute colours, createText needs textPaint, and
     * initValues needs staticTextLayout; calling them earlier would read lateinit fields that are
     * not yet set.
     */
    init {
        if (attrs != null) {
            initAttrs(attrs, defStyleAttr, defStyleRes)
        }
        initPaints()
        staticTextLayout = createText(buttonText, textPaint, maxTextWidth.toInt())
        initValues()
    }

    /**
     * Converts dp to pixels using the screen density; at density 2, 17dp becomes 34px.
     */
    private fun getSizeInPixel(valueDp: Float) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueDp,
            resources.displayMetrics
        )

    private fun initAttrs(attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AnatomyButtonInfo,
            defStyleAttr,
            defStyleRes
        ).apply {
            buttonText = getString(R.styleable.AnatomyButtonInfo_anatomyButtonInfoText) ?: ""
            buttonBackgroundColor =
                getColor(R.styleable.AnatomyButtonInfo_anatomyButtonInfoBackgroundColor, Color.BLACK)
            buttonBorderColor =
                getColor(R.styleable.AnatomyButtonInfo_anatomyButtonInfoBorderColor, Color.GRAY)

            circleBorderColor =
                getColor(R.styleable.AnatomyButtonInfo_anatomyButtonInfoLineCircleStrokeColor, Color.GRAY)
            buttonTextColor = getColor(R.styleable.AnatomyButtonInfo_anatomyButtonInfoTextColor, Color.WHITE)
            // The fallback values here are already in pixels and are not converted from dp, unlike
            // the padding constants.
            buttonTextSize = getDimensionPixelSize(R.styleable.AnatomyButtonInfo_anatomyButtonInfoTextSize, 20)
                .toFloat()
            lineWidth =
                getDimension(R.styleable.AnatomyButtonInfo_anatomyButtonInfoLineWidth, DEFAULT_LINE_WIDTH)
            lineHeight =
                getDimension(R.styleable.AnatomyButtonInfo_anatomyButtonInfoLineHeight, DEFAULT_LINE_HEIGHT)
            lineColor = getColor(R.styleable.AnatomyButtonInfo_anatomyButtonInfoLineColor, Color.GRAY)
            circleRadius =
                getDimension(R.styleable.AnatomyButtonInfo_anatomyButtonInfoCircleRadius, DEFAULT_CIRCLE_RADIUS)
            circleColor =
                getColor(R.styleable.AnatomyButtonInfo_anatomyButtonInfoCircleColor, Color.YELLOW)
            // The TypedArray must be recycled once it has been read.
            recycle()
        }
    }

    private fun initPaints() {
        buttonBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = buttonBackgroundColor
            style = Paint.Style.FILL
        }
        buttonBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = buttonBorderColor
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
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
     * textWidth is the widest wrapped line, not the layout width; lines of 40 and 55 px give 55.
     * The horizontal padding is counted once but split in half on each side of the text, and
     * margin is the gap between the text and the drawable. For example, text 55, padding 34,
     * drawable 24 and margin 20 give rectWidth 133.
     */
    private fun initValues() {
        textWidth = 0f
        for (i in 0 until staticTextLayout.lineCount) {
            textWidth = if (staticTextLayout.getLineWidth(i) > textWidth) {
                staticTextLayout.getLineWidth(i)
            } else {
                textWidth
            }
        }
        textHeight = staticTextLayout.height.toFloat()

        rectWidth = textWidth + buttonPaddingHorizontal + getDrawableWidth() + margin
        rectHeight = textHeight + buttonPaddingVertical

        if (side == RIGHT) {
            calculateValueForRightSide()
        } else {
            calculateValueForLeftSide()
        }
    }

    /**
     * Circle at the left edge, then the line, then the button. The circle centre sits one radius
     * in from x=0, so the line starts at the circle's right edge.
     */
    private fun calculateValueForRightSide() {

        circleX = circleRadius
        circleY = rectHeight.div(2f)

        lineStartX = circleX * 2
        lineStartY = rectHeight.div(2f)
        lineEndX = lineStartX + lineWidth
        lineEndY = lineStartY

        rectStartX = lineEndX
        rectStartY = 0f
        rectEndX = rectStartX + rectWidth
        rectEndY = rectHeight

        textX = rectStartX + buttonPaddingHorizontal.div(2f)
        textY = buttonPaddingVertical.div(2f)

        rectBorderStartX = rectStartX
        // A stroke is centred on its path, so the border is moved in by half a stroke at the top
        // and bottom to keep it inside the view.
        rectBorderStartY = 0f + strokeWidthPx.div(2f)
        rectBorderEndX = rectEndX
        rectBorderEndY = rectHeight - strokeWidthPx.div(2f)

        drawableStartX = (textX + textWidth + margin).toInt()
        // Centres the drawable vertically; a rectHeight of 60 and a drawable height of 24 give a
        // top of 18.
        drawableStartY = ((rectHeight - getDrawableHeight()) / 2f).toInt()
        drawableEndX = drawableStartX + getDrawableWidth()
        drawableEndY = drawableStartY + getDrawableHeight()
    }

    /**
     * The button sits at the left, shifted right by one stroke width, and the line and circle
     * follow it to the right.
     */
    private fun calculateValueForLeftSide() {

        rectStartX = 0f + strokeWidthPx
        rectStartY = 0f
        rectEndX = rectStartX + rectWidth
        rectEndY = rectHeight

        rectBorderStartX = rectStartX
        rectBorderStartY = 0f + strokeWidthPx.div(2f)
        rectBorderEndX = rectEndX
        rectBorderEndY = rectHeight - strokeWidthPx.div(2f)

        textX = rectStartX + buttonPaddingHorizontal.div(2f)
        textY = buttonPaddingVertical.div(2f)

        drawableStartX = (textX + textWidth + margin).toInt()
        drawableStartY = ((rectHeight - getDrawableHeight()) / 2f).toInt()
        drawableEndX = drawableStartX + getDrawableWidth()
        drawableEndY = drawableStartY + getDrawableHeight()

        lineStartX = rectEndX
        lineStartY = rectHeight.div(2f)
        lineEndX = lineStartX + lineWidth
        lineEndY = lineStartY

        circleX = lineEndX + circleRadius
        circleY = rectHeight.div(2f)
    }

    /**
     * Estimates the size for single-line text from measureText and the font's top-to-bottom
     * metrics, without building a layout. It overwrites rectWidth and rectHeight, which onMeasure
     * reads, but leaves the text layout and drawing coordinates unchanged until initValues runs
     * again.
     */
    fun calculateViewSizeByNewText(newText: String) {
        val textWidth = textPaint.measureText(newText)

        val temp = textPaint.fontMetrics
        val h = temp.bottom - temp.top

        rectWidth = textWidth + buttonPaddingHorizontal + getDrawableWidth() + margin
        rectHeight = h + buttonPaddingVertical

        newWidth = (2 * strokeWidthPx + (2 * circleRadius + lineWidth + rectWidth)).toInt()
        newHeight = rectHeight.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill is drawn first so that the border stroke lands on top of it.
        canvas.drawRoundRect(
            rectStartX, rectStartY, rectEndX, rectEndY, cornerRadius, cornerRadius,
            buttonBackgroundPaint
        )
        canvas.drawRoundRect(
            rectBorderStartX, rectBorderStartY, rectBorderEndX, rectBorderEndY, cornerRadius,
            cornerRadius,
            buttonBorderPaint
        )

        staticTextLayout.drawText(canvas, textX, textY)

        canvas.drawLine(
            lineStartX, lineStartY, lineEndX, lineEndY, linePaint
        )

        canvas.drawCircle(
            circleX, circleY, circleRadius, circlePaint
        )
        // Shrinking the radius by half a stroke keeps the ring's outer edge on the filled circle's
        // edge.
        canvas.drawCircle(
            circleX, circleY, circleRadius - strokeWidthPx / 2, circleBorderPaint
        )

        // The bounds are reapplied on every draw from the computed coordinates; if the drawable
        // resource is missing, nothing is drawn here.
        drawable?.setBounds(drawableStartX, drawableStartY, drawableEndX, drawableEndY)
        drawable?.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps this size unless the parent gives an exact size, or a maximum smaller
        // than it.
        widthView = 2 * strokeWidthPx + (2 * circleRadius + lineWidth + rectWidth)
        heightView = rectHeight
        widthMeasureSpec.let {
            setMeasuredDimension(
                resolveSize(widthView.toInt(), widthMeasureSpec),
                resolveSize(heightView.toInt(), heightMeasureSpec)
            )
        }
    }

    /**
     * When maxWidth is 0, the wrap width is the text's single-line width rounded up, so the text
     * stays on one line. Otherwise the circle, line, stroke, margin, drawable and padding are
     * subtracted from it. For example, 300 - 6 - 32 - 2.2 - 20 - 24 - 34 = 181.8, which wraps at
     * 181.
     */
    fun setText(text: String, maxWidth: Int = DEFAULT_VALUE) {
        buttonText = text
        maxTextWidth = if (maxWidth == DEFAULT_VALUE) {
            ceil(textPaint.measureText(text))
        } else {
            maxWidth - 2 * circleRadius - lineWidth - strokeWidthPx - margin - getDrawableWidth() - buttonPaddingHorizontal
        }
        staticTextLayout = createText(buttonText, textPaint, maxTextWidth.toInt())
        initValues()
        // Callers read newWidth and newHeight to size the view to the new text.
        newWidth = (2 * strokeWidthPx + (2 * circleRadius + lineWidth + rectWidth)).toInt()
        newHeight = rectHeight.toInt()
        invalidate()
    }

    private fun getDrawableHeight(): Int = drawable?.intrinsicHeight ?: 0

    /**
     * A missing drawable counts as zero width and height in every size calculation.
     */
    private fun getDrawableWidth(): Int = drawable?.intrinsicWidth ?: 0

    companion object {
        private const val BUTTON_PADDING_HORIZONTAL_DP = 17f
        private const val BUTTON_PADDING_VERTICAL_DP = 13f
        private const val CORNER_RADIUS_DP = 3f
        private const val STROKE_WIDTH_DP = 1.1f
        private const val MARGIN_DP = 10f

        private const val DEFAULT_TEXT_SIZE = 20f
        private const val DEFAULT_LINE_WIDTH = 32f
        private const val DEFAULT_LINE_HEIGHT = 1.1f
        private const val DEFAULT_CIRCLE_RADIUS = 3f

        private const val DEFAULT_VALUE_F = 0f
        private const val DEFAULT_VALUE = 0

        /**
         * These are the values accepted by side.
         */
        const val LEFT = 1
        const val RIGHT = 0
    }
}
