/*
 * A ZoomLayout that measures itself to exactly the size its parent offers, then measures its
 * children with the same specs.
 */
package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.zoom.ZoomLayout;

public class CustomZoomLayout extends ZoomLayout {

    public CustomZoomLayout(@NonNull Context context) {
        super(context);
    }

    public CustomZoomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomZoomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED spec, as a scrolling parent may pass, carries no usable size, so
        // measuring is refused.
        if (widthMode == MeasureSpec.UNSPECIFIED
                || heightMode == MeasureSpec.UNSPECIFIED)
            throw new RuntimeException(" must be used with fixed dimensions (e.g. match_parent)");

        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the spec sizes as they are, so an AT_MOST bound is treated like EXACTLY and the
        // view fills it.
        setMeasuredDimension(measureWidth, measureHeight);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }
}
