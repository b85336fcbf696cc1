/*
 * Draws a selectable row with a text label beside an indicator; subclasses supply the selected and
 * unselected indicator drawables and may swap the layout. initViews inflates the layout and reads
 * optional XML attributes for text, text-colour mode, size, width, margin and colour. It then
 * renders the text and the selection state, which setSelected and setText re-render later. Clicks
 * are routed to the inner container rather than to this view.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public abstract class BaseWorkoutAppSelectorView extends LinearLayout {

    private LinearLayout container;
    /**
     * When true, a selected row uses the yellow accent (or nameColor) for its text. When false,
     * selected and unselected text get the same colour.
     */
    private boolean changeTextColor = true;
    /**
     * White marks the default colour pair: configViews takes the white and workout_yellow resource
     * colours only while this equals Color.WHITE.
     */
    @ColorInt
    private int nameColor = Color.WHITE;

    private TextView textView;
    private View indicatorView;

    private String text = "";

    private boolean selected;

    public BaseWorkoutAppSelectorView(Context context) {
        super(context);
        initViews(null);
    }

    public BaseWorkoutAppSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public BaseWorkoutAppSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public BaseWorkoutAppSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    @DrawableRes
    public abstract int getSelectedIndicatorResource();

    @DrawableRes
    public abstract int getUnselectedIndicatorResource();

    @LayoutRes
    public int getLayoutResource() {
        return R.layout.workout_app_selector_view;
    }

    private void configViews() {
        Drawable selectedDrawable = ContextCompat.getDrawable(getContext(), getSelectedIndicatorResource());
        Drawable unselectedDrawable = ContextCompat.getDrawable(getContext(),
                getUnselectedIndicatorResource());

        // Example: with nameColor red, whiteColor and yellowColor both become red, so the text is
        // red whether selected or not. With the default white they become the two resource
        // colours.
        int whiteColor = nameColor == Color.WHITE ? ContextCompat.getColor(getContext(), R.color.white) : nameColor;

        int yellowColor = nameColor == Color.WHITE ? ContextCompat.getColor(getContext(),
                R.color.workout_yellow) : nameColor;

        if (selected) {
            indicatorView.setBackground(selectedDrawable);

            int color = changeTextColor ? yellowColor : whiteColor;
            textView.setTextColor(color);
        } else {
            indicatorView.setBackground(unselectedDrawable);

            int color = whiteColor;
            textView.setTextColor(color);
        }
    }

    private void displayText() {
        textView.setText(text);
    }

    public void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(getLayoutResource(), this, true);

        setOrientation(HORIZONTAL);

        container = findViewById(R.id.container);

        textView = findViewById(R.id.text);

        indicatorView = findViewById(R.id.indicator);

        // Without attributes (the one-argument constructor), text stays empty, changeTextColor
        // stays true and nameColor stays Color.WHITE.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.BaseWorkoutAppSelectorView, 0, 0);

            text = typedArray.getString(4);

            changeTextColor = typedArray.getBoolean(0, true);

            // The hasValue guards keep the layout's own size, width and margin when an attribute
            // is absent.
            if (typedArray.hasValue(5)) {
                int textSize = typedArray.getDimensionPixelOffset(5,
                        R.dimen.default_selector_view_text);

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (typedArray.hasValue(1)) {
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();

                boolean match = typedArray.getBoolean(1, false);

                if (match) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }

            if (typedArray.hasValue(3)) {
                LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();

                int margin = typedArray.getDimensionPixelSize(3, R.dimen.app_selector_view_text_start_margin);

                layoutParams.setMarginStart(margin);
            }

            nameColor = typedArray.getColor(2,
                    ContextCompat.getColor(getContext(), R.color.white));

            typedArray.recycle();
        }

        // Rendering waits until every attribute is read, because configViews depends on selected,
        // changeTextColor and nameColor.
        displayText();
        configViews();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only the container gets the listener, so taps on parts of this view outside the
        // container are not delivered.
        container.setOnClickListener(l);
    }

    /**
     * Sets the View's own selected state, and so isSelected(), along with this class's flag.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;

        configViews();
    }

    public void setText(String text) {
        this.text = text;

        displayText();
    }
}
