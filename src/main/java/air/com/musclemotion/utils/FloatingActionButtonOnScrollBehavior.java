/*
 * A CoordinatorLayout behavior that responds only to purely vertical nested scrolls. Scrolling
 * content down slides the child off by its height plus its bottom margin, and scrolling up returns
 * it to zero translation, each as a 200 ms linear animation.
 */
package air.com.musclemotion.utils;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides the view out below its parent while content scrolls down and back in when it scrolls up.
 */
public class FloatingActionButtonOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Milliseconds, as passed to ViewPropertyAnimator.setDuration.
     */
    private static final long ANIMATION_DURATION = 200;

    private TimeInterpolator interpolator;

    public FloatingActionButtonOnScrollBehavior() {
        interpolator = new LinearInterpolator();
    }

    /**
     * This constructor is the one CoordinatorLayout uses when the behavior is named in a layout
     * XML attribute.
     */
    public FloatingActionButtonOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        interpolator = new LinearInterpolator();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
        // axes is a bit mask, so a scroll reporting both axes is rejected; only scrolls accepted
        // here reach onNestedScroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive dyConsumed means the content moved toward its end; when dyConsumed is zero
        // the view is left as it is.
        if (dyConsumed > 0) {
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // For example, a 56 px button with a 16 px bottom margin moves down 72 px, which puts
            // it fully below its resting edge.
            final int height = child.getHeight() + layoutParams.bottomMargin;

            child.animate().translationY(height)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(interpolator)
                    .start();
        } else if (dyConsumed < 0) {
            // Starting a new translationY animation replaces one still running, so a reversal
            // mid-slide continues from the current offset.
            child.animate().translationY(0)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(interpolator)
                    .start();
        }
    }
}
