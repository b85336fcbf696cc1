/*
 * Each method runs a view Animation that rewrites the view's layout height on every frame and
 * requests layout, so the parent reflows as the height changes. The duration follows the distance
 * in dp at one millisecond per dp.
 */
package air.com.musclemotion.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animations that open a view to its content height or fold it away.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    public static void expand(final View view) {
        // Measured at the parent's width with unbounded height, so the parent must be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Taken from the measure pass above, not from the current layout.
        final int height = view.getMeasuredHeight();

        // The view is made visible at 1 px, so the first frames grow from nearly nothing.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT, so the view follows later content
                // changes instead of staying at the measured pixel height.
                view.getLayoutParams().height = (interpolatedTime == 1)
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (height * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // For example, 300 px at density 2 gives 150 ms; a zero height gives a zero duration.
        a.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    public static void collapse(final View view) {
        // This is the current measured height, so the view must have been measured before it is
        // collapsed.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The last frame hides the view instead of setting its height.
                    view.setVisibility(View.GONE);
                } else {
                    // For example, 200 px halfway through gives 200 - 100 = 100 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }
}
