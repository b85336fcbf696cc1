/*
 * A calendar placeholder with no content: an empty view whose height is measured from the width
 * spec.
 */
package air.com.musclemotion.view.custom.workout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CalendarEmptyView extends View {

    public CalendarEmptyView(Context context) {
        super(context);
    }

    public CalendarEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalendarEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The height copies the width spec. For example, a 96px exact width reserves an empty 96×96
     * slot.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
