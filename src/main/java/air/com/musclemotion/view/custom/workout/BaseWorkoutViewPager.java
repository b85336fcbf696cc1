/*
 * Sizes a ViewPager from one chosen child's natural height. The pager is made at least as tall as
 * the screen space left below the toolbar, status bar and navigation bar, minus a
 * subclass-supplied amount.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseWorkoutViewPager extends ViewPager {

    public BaseWorkoutViewPager(@NonNull Context context) {
        super(context);
    }

    public BaseWorkoutViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * getIdentifier returns 0 when the platform has no such dimension. The bar then counts as 0px.
     */
    private int getNavigationHeight() {
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    public abstract int getChildIndex();

    public int getSpecificHeight() {
        return 0;
    };

    /**
     * The child's height is content height plus the action button height. The available space is
     * screen height minus toolbar, the pager's top, the status bar and the navigation bar. The
     * larger of the two, minus getSpecificHeight, becomes an exact height. For example,
     * 800+100=900 against 2000-150-0-60-120=1670 gives 1670.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            View child = getChildAt(getChildIndex());
            if (child != null) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                int currentHeight = child.getMeasuredHeight();
                currentHeight += App.getApp().getResources().getDimensionPixelSize(R.dimen.action_button_height);
                int viewTop = getTop();
                int screenHeight = AppUtils.getScreenHeight(getContext()) - getContext().getResources().getDimensionPixelOffset(R.dimen.toolbar_height) - viewTop;
                screenHeight = screenHeight - getStatusBarHeight() - getNavigationHeight();
                int newHeight = currentHeight < screenHeight ? screenHeight : currentHeight;
                newHeight -= getSpecificHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
