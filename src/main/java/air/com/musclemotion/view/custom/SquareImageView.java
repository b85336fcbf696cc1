/*
 * Image view that stays square by measuring with the width spec in place of the height spec; its
 * three constructors only forward to AppCompatImageView.
 */
package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The width spec is used for both dimensions so the view stays square.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 200 px, the view measures 200 by 200 whatever height the parent
        // offers; final keeps subclasses from changing this.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
