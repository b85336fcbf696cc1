/*
 * A horizontal pair of a NumberMonitorView and a trailing comma text view, inflated from a layout
 * into this container. Reading and writing the value, and click listeners, are forwarded to the
 * inner number view. The comma's visibility comes from an XML attribute or from setComaVisibility.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class NumberMonitorComaView extends LinearLayout {
    private NumberMonitorView numberMonitorView;
    private TextView comaView;

    public NumberMonitorComaView(Context context) {
        super(context);
        // Null attrs skip the styled-attribute read, so the comma keeps whatever visibility the
        // inflated layout gives it.
        initView(null);
    }

    public NumberMonitorComaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public NumberMonitorComaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public NumberMonitorComaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.number_monitor_coma_view, this, true);
        setOrientation(HORIZONTAL);
        numberMonitorView = findViewById(R.id.numberMonitorView);
        comaView = findViewById(R.id.comaView);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NumberMonitorComaView, 0, 0);
            // Index 0 is the first attribute declared in the NumberMonitorComaView styleable; when
            // the attribute is absent, the comma is hidden.
            boolean isComaVisible = typedArray.getBoolean(0, false);
            setComaVisibility(isComaVisible);
            typedArray.recycle();
        }
    }

    public String getValue() {
        return numberMonitorView.getValue();
    }

    public void setComaVisibility(boolean visible) {
        if (visible) {
            comaView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the comma's space, so the number doesn't shift when
            // the comma toggles.
            comaView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // The listener is set on the inner number view, not on this container, so taps landing
        // outside the number view are not delivered to it.
        numberMonitorView.setOnClickListener(listener);
    }

    public void setValue(String value) {
        numberMonitorView.setValue(value);
    }
}
