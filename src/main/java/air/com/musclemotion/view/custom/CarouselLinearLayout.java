/*
 * A carousel page that scales only its children's drawing about its own centre; setScaleBoth
 * stores the factor and asks for a redraw, and dispatchDraw applies it.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.view.adapters.CarouselPagerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Page of the plans carousel: draws its content scaled about its centre.
 */
public class CarouselLinearLayout extends LinearLayout {

    private float scale = CarouselPagerAdapter.BIG_SCALE;

    public CarouselLinearLayout(Context context) {
        super(context);
    }

    public CarouselLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleBoth(float scale) {
        this.scale = scale;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // With the pivot at the centre, a 100x200 page at scale 0.5 draws its content toward (50,
        // 100); save and restore keep the scale off anything drawn after the children.
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
