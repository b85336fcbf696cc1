/*
 * A text block that, when its text runs past a line limit, collapses to that limit and shows a
 * more/less control to toggle the full text. setText hides the text and posts invalidateView,
 * which counts the laid-out lines and decides whether the control is needed. useCollapseFeature
 * and isViewExpanded together drive both the label and icon (configExpandableViews) and the line
 * limit (configTextViewLines).
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class ExpandableTextView extends ConstraintLayout {

    /**
     * Kept when the layout does not set the max-lines attribute.
     */
    private int maxLinesCount = 5;
    private View expandClickView;
    /**
     * True only when the last counted text had more lines than maxLinesCount. Clicks are ignored
     * while it is false.
     */
    private boolean useCollapseFeature;
    /**
     * Reset to collapsed by each setText.
     */
    private boolean isViewExpanded;

    @Nullable
    private String text;
    private TextView textView;
    private TextView expandName;
    private ImageView expandIcon;

    /**
     * The field initializer runs after super(), so getResources is already usable here.
     */
    private float currentTextSize = getResources().getDimensionPixelSize(R.dimen.text_size);

    public ExpandableTextView(Context context) {
        super(context);
        initView(null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.expandable_text_view, this);
        textView = findViewById(R.id.text_view);
        expandName = findViewById(R.id.expandName);
        expandIcon = findViewById(R.id.expandIcon);
        expandClickView = findViewById(R.id.expandClickView);
        expandClickView.setOnClickListener(v -> onExpandableViewsClicked());

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0);
            // Styleable indices: 0 is max lines, 1 is text color (white by default) and 2 is text
            // size.
            maxLinesCount = array.getInteger(0, maxLinesCount);
            textView.setTextColor(array.getColor(1, ContextCompat.getColor(getContext(), R.color.white)));
            // currentTextSize is taken here from the attribute or the default text size, and
            // is applied just below.
            currentTextSize = array.getDimensionPixelSize(2, getResources().getDimensionPixelSize(R.dimen.text_size));
            array.recycle();
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
    }

    public void setText(@Nullable String text) {
        this.text = text;
        isViewExpanded = false;
        // INVISIBLE rather than GONE, so the text still lays out and gets a line count while
        // hidden, and the reader does not see it before the line limit is applied.
        textView.setVisibility(INVISIBLE);

        textView.setText(text);
        // Line count is known only after layout
        textView.post(this::invalidateView);
    }

    private void invalidateView() {
        // For example, with maxLinesCount 5, text laid out on 7 lines turns collapsing on and
        // shows 5 lines with the control. Text on exactly 5 lines does not, and the control is
        // hidden.
        useCollapseFeature = textView.getLineCount() > maxLinesCount;
        if (useCollapseFeature) {
            configExpandableViews();
            changeButtonsVisibility(true);
        } else {
            changeButtonsVisibility(false);
        }
        configTextViewLines();
        textView.setVisibility(VISIBLE);
    }

    private void changeButtonsVisibility(boolean visible) {
        expandName.setVisibility(visible ? VISIBLE : GONE);
        expandIcon.setVisibility(visible ? VISIBLE : GONE);
        expandClickView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Flips the state, then refreshes the label and icon before the line limit.
     */
    private void onExpandableViewsClicked() {
        if (!useCollapseFeature) return;

        isViewExpanded = !isViewExpanded;
        configExpandableViews();
        configTextViewLines();
    }

    /**
     * Without collapsing, lines are unlimited, so short text is never cut.
     */
    private void configTextViewLines() {
        if (useCollapseFeature) {
            if (isViewExpanded) {
                textView.setMaxLines(Integer.MAX_VALUE);
            } else {
                textView.setMaxLines(maxLinesCount);
            }
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Expanded shows "less" with a minus icon; collapsed shows "more" with a plus icon.
     */
    private void configExpandableViews() {
        if (isViewExpanded) {
            expandName.setText(R.string.less);
            expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_remove_white));
        } else {
            expandName.setText(R.string.more);
            expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_white));
        }
    }

    /**
     * Replaces any color set earlier, including the one from the XML attribute.
     */
    public void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }
}
