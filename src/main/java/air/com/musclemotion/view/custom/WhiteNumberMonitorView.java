/*
 * Picks the white rest-time drawable as the background for a number monitor, and inherits
 * everything else from NumberMonitorView.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;

public class WhiteNumberMonitorView extends NumberMonitorView {

    public WhiteNumberMonitorView(Context context) {
        super(context);
    }

    public WhiteNumberMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteNumberMonitorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overriding this hook is the only thing that sets this variant apart from NumberMonitorView.
     */
    @Override
    public int getBackgroundResource() {
        return R.drawable.white_rest_time_background;
    }
}
