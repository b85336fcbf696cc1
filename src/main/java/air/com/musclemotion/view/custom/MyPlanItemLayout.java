/*
 * Makes the row's height follow its measured width, with a different ratio in landscape and
 * portrait, so the row keeps a fixed shape.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyPlanItemLayout extends LinearLayout {
    public MyPlanItemLayout(Context context) {
        super(context);
    }
    public MyPlanItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyPlanItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public MyPlanItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a measured width of 1000 px gives a height of 340 px in portrait and 100 px
        // in landscape. Children were measured by super with the original spec, and only this
        // view's own size is overridden.
        float multiplier = App.getApp().isScreenOrientationLandscape() ? 0.1f : 0.34f;

        int width = this.getMeasuredWidth();
        int height = (int) (width * multiplier);

        setMeasuredDimension(width, height);
    }
}
