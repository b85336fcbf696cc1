package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose touch interception can be switched off, so that a view inside the content
 * gets every touch (see Drawer.setIntercepted).
 */
public class FullDrawerLayout extends DrawerLayout {

    private boolean intercepts = true;

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntercepts(boolean intercepts) {
        this.intercepts = intercepts;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercepts && super.onInterceptTouchEvent(ev);
    }
}
