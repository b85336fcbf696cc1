/*
 * Frame wrapper that inflates a layout holding a NumberMonitorView and forwards value reads,
 * writes and click listeners to it. The "value" binding takes an int and passes it on as text.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

public class RestNumberMonitorView extends FrameLayout {
    private NumberMonitorView numberMonitorView;

    public RestNumberMonitorView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public RestNumberMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RestNumberMonitorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public RestNumberMonitorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.rest_number_monitor_view,
                this, true);
        numberMonitorView = findViewById(R.id.numberMonitorView);
    }

    /**
     * Binding entry: converts the int to its decimal text, for example 30 becomes "30", before
     * handing it to the inner monitor.
     */
    @BindingAdapter({"value"})
    public static void setValue(RestNumberMonitorView v, int value){
        v.setValue(String.valueOf(value));
    }

    public String getValue() {
        return numberMonitorView.getValue();
    }

    public void setValue(String newValue) {
        numberMonitorView.setValue(newValue);
    }

    /**
     * Puts the listener on the inner monitor rather than this frame, so only taps on the monitor
     * trigger it.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        numberMonitorView.setOnClickListener(listener);
    }
}
