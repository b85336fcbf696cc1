/*
 * A filter button that can carry a sections selector and, in landscape, animates that selector
 * open when the button becomes selected and shut when it is deselected. Every constructor goes
 * through the base class, which calls the overridden initViews to inflate the layout and find the
 * selector, then calls refreshState. Only the four-argument constructor sets containsSections, and
 * it calls refreshState again because the base constructor's call ran while the flag was still
 * false. Both animations take their duration from the selector's height in density-independent
 * pixels.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

public class FilterSectionsTypeButton extends FilterTypeButton {

    private boolean containsSections;

    /**
     * Has no initializer, so the value set by initViews during the superclass constructor is not
     * overwritten once that constructor returns.
     */
    @Nullable
    private SectionsSelectorView sectionsSelectorView;

    public FilterSectionsTypeButton(boolean isFree, Context context, boolean showArrow) {
        super(isFree, context, showArrow);
    }

    public FilterSectionsTypeButton(Context context, boolean showArrow) {
        super(context, showArrow);
    }

    public FilterSectionsTypeButton(Context context, boolean supportMultiline, boolean showArrow, boolean containsSections) {
        super(context, supportMultiline, showArrow);
        this.containsSections = containsSections;
        refreshState();
    }

    public FilterSectionsTypeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterSectionsTypeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FilterSectionsTypeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getSingleLineLayoutRes() {
        // Only the single-line layout is replaced; multiline buttons still inflate the base
        // class's multiline layout. If the inflated layout lacks the selector, the field stays
        // null and refreshState skips the animation.
        return R.layout.favorite_filter_type_button;
    }

    @Override
    public void initViews() {
        super.initViews();
        sectionsSelectorView = findViewById(R.id.sectionsSelector);
    }

    @Override
    public void refreshState() {
        super.refreshState();
        if (containsSections && sectionsSelectorView != null) {
            sectionsSelectorView.invalidateViews();
            // Read from the application's resources; in portrait neither branch animates, so the
            // selector keeps whatever visibility and height it already has.
            int orientation = App.getApp().getResources().getConfiguration().orientation;
            if (isButtonSelected()) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    expand(sectionsSelectorView);
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    collapse(sectionsSelectorView);
                }
            }
        }
    }

    private void collapse(final View view) {
        // Starts from the height of the last measure pass, so a selector that was never measured
        // collapses from 0.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view becomes GONE rather than being sized to 0; its layout
                // height stays at the last interpolated value until expand resets it.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Shrinks linearly, e.g. initialHeight 300 at time 0.5 gives 300 - 150 = 150
                    // pixels.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration in milliseconds equals height in dp, e.g. 300 px at density 2.0 animates for
        // 150 ms.
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    private void expand(final View view) {
        // Measures at the parent's exact width with unbounded height to learn the full content
        // height before the view is shown; the parent must be a View and already laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();

        // Starts one pixel tall so the first frame does not flash the full height once the view is
        // made visible.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame restores WRAP_CONTENT so the selector can still resize to later
                // content instead of staying at the measured pixel height.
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

        a.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }
}
