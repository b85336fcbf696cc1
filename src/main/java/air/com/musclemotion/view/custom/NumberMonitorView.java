/*
 * A padded, clickable text box that shows a numeric string and styles itself from the stored
 * value: zero is greyed and normal weight, anything else is white and bold. A max marker is
 * replaced by the localized max label. The value lives in a field separate from the displayed
 * text. setValue stores it and then re-renders through setText, whose override reapplies the style
 * on every text change.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.WorkoutUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

public class NumberMonitorView extends RobotoTextView {

    public static final String ZERO = "0";
    /**
     * Kept as a string so the max marker can be held alongside ordinary numbers.
     */
    private String value = ZERO;

    private String max;

    public NumberMonitorView(Context context) {
        super(context);
        initView();
    }

    public NumberMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NumberMonitorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void configDefaultState() {
        // Tests the stored value, not the current text, so the max label that is shown never feeds
        // back into this check.
        if (WorkoutUtils.isMaxValue(value))
            setText(max);
        else setText(value);
    }

    private void initView() {
        max = getContext().getString(R.string.max);
        setClickable(true);
        setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_effect_for_dark_bg_rectangle));
        }
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelOffset(R.dimen.number_monitor_view_padding);
        setPadding(padding, padding, padding, padding);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.number_monitor_view_text));
        setBackground(ContextCompat.getDrawable(getContext(), getBackgroundResource()));
        configDefaultState();
    }

    public String getValue() {
        return value;
    }

    //  Override setText to change view depending on value
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Runs after every text change, including direct setText calls, but it reads the stored
        // value field, so directly set text is styled by the last stored value rather than by
        // itself.
        configTextStyle();
    }

    // Set text color and font depending on value
    private void configTextStyle() {
        // ZERO.equals tolerates a null value, which falls into the white, bold branch.
        if (!ZERO.equals(value)) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else {
            setTextColor(ContextCompat.getColor(getContext(), R.color.white_disabled));
            // Deriving a normal-style variant first keeps a previously bolded face from staying
            // bold.
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }

    public void setValue(String value) {
        // Must be assigned before configDefaultState, because the style pass triggered by setText
        // reads this field.
        this.value = value;
        configDefaultState();
    }

    @DrawableRes
    public int getBackgroundResource() {
        // Read once during construction in initView; subclasses can override it to use another
        // background.
        return R.drawable.rest_time_background;
    }

    @BindingAdapter(value = "value")
    public static void setValue(NumberMonitorView view, int value) {
        // Converts the bound int, e.g. 0 becomes "0" and shows greyed, while 12 becomes "12" in
        // white bold.
        view.setValue(String.valueOf(value));
    }
}
