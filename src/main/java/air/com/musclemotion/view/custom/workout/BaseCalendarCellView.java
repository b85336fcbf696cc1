/*
 * Provides a FrameLayout base for calendar cells that measures its height from the width it is
 * offered.
 */
package air.com.musclemotion.view.custom.workout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCalendarCellView extends FrameLayout {

    public BaseCalendarCellView(@NonNull Context context) {
        super(context);
    }

    public BaseCalendarCellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCalendarCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseCalendarCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The width spec is passed as the height spec as well, so the cell is as tall as it is wide.
     * For example, an exact 120px width gives an exact 120px height, whatever the parent asked for
     * the height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
