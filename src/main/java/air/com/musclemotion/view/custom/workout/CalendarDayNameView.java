/*
 * Inflates the calendar_day_name layout into itself and keeps its height equal to the width it is
 * measured with.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarDayNameView extends FrameLayout {

    public CalendarDayNameView(@NonNull Context context) {
        super(context);

        initViews();
    }

    public CalendarDayNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public CalendarDayNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();

    }

    public CalendarDayNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();

    }

    /**
     * The inflated layout is attached directly to this FrameLayout, and every constructor calls
     * this method exactly once.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_day_name, this, true);

    }

    /**
     * The width spec is reused for the height, so a day header takes the same square size as the
     * calendar cells.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
