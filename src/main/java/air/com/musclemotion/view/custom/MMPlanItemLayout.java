/*
 * A ConstraintLayout that renders itself into an offscreen bitmap, draws a corner mask over that
 * bitmap with a CLEAR transfer mode, and then copies the result onto the real canvas. The mask is
 * opaque only in the two top corners that lie outside a rounded rectangle whose radius comes from
 * a dimension resource. It is cached and rebuilt only when the view's size changes, while the
 * content bitmap is created anew on every draw.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MMPlanItemLayout extends ConstraintLayout {

    /**
     * Static, so every instance's init overwrites it with the same resource value.
     */
    private static float CORNER_RADIUS;

    private Paint paint;

    private float cornerRadius;
    private Bitmap maskBitmap;
    private Paint maskPaint;

    public MMPlanItemLayout(Context context) {
        super(context);

        init(context, null, 0);
    }

    private Bitmap createMask(int w, int h) {
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFFFFFFFF);

        // Shifted up by the radius so it leaves the bottom band uncovered, e.g. h 100 and radius
        // 10 covers y -10 to 90, so only the top corners end up in the mask.
        RectF rect = new RectF(0, -cornerRadius, w, h - cornerRadius);
        canvas.drawRect(rect, p);

        // CLEAR removes the rounded shape from the filled band, leaving coverage only where the
        // band lies outside the rounded outline.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        rect = new RectF(0, 0, w, h);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, p);

        return mask;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        CORNER_RADIUS = context.getResources().getDimensionPixelSize(R.dimen.plan_item_top_corners);
        // The pixel size is used directly as the radius.
        cornerRadius = CORNER_RADIUS;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // ViewGroups skip their own drawing by default; without this the draw override would not
        // be called.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Create a new buffer for this surface to draw into
        Bitmap srcBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        // Bitmap.createBitmap rejects a zero width or height, so this path requires the view to
        // have been laid out with a nonzero size.
        Canvas srcCanvas = new Canvas(srcBitmap);
        // Children and background render into the offscreen bitmap, so the mask can be applied
        // before anything reaches the screen.
        super.draw(srcCanvas);

        // Built at the first draw's size and rebuilt whenever the size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth()
                || maskBitmap.getHeight() != getHeight()) {
            maskBitmap = createMask(getWidth(), getHeight());
        }

        // Apply the mask over the content
        srcCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);

        // Draw the buffer onto the surface canvas
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
    }

    public MMPlanItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public MMPlanItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }
}
