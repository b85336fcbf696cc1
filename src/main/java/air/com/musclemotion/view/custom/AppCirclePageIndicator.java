/*
 * Wraps a third-party circle page indicator so that any exception thrown while it handles a touch
 * is logged and swallowed rather than passed up the view hierarchy.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.viewpagerindicator.CirclePageIndicator;

@SuppressWarnings("unused")
public class AppCirclePageIndicator extends CirclePageIndicator {

    public AppCirclePageIndicator(Context context) {
        super(context);
    }

    public AppCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result;
        try {
            result = super.onTouchEvent(ev);
        } catch (Exception e) {
            // After a failure the event is reported as consumed, so it is not offered to other
            // views.
            result = true;
            Logger.e(AppCirclePageIndicator.class.getSimpleName(), "onTouchEvent(MotionEvent ev)", e);
        }
        return result;
    }
}
