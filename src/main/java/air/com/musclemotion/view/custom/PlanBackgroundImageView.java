/*
 * Image view whose height is derived from its measured width, with a much flatter shape in
 * landscape.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PlanBackgroundImageView extends AppCompatImageView {
    public PlanBackgroundImageView(Context context) {
        super(context);
    }
    public PlanBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PlanBackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                (int) (heightMeasureSpec * (App.getApp().isScreenOrientationLandscape() ? 0.3f : 1f)));

        // For example, a width of 1000 px gives a height of 670 px in portrait and 150 px in
        // landscape. setMeasuredDimension replaces whatever height super measured.
        float multiplier = App.getApp().isScreenOrientationLandscape() ? 0.15f : 0.67f;

        int width = this.getMeasuredWidth();
        int height = (int) (width * multiplier);

        setMeasuredDimension(width, height);
    }
}
