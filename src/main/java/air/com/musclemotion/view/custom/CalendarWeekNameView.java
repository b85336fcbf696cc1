/*
 * Shows one text label, such as a weekday name, inside a square calendar cell built on
 * BaseCalendarCellView. Every constructor inflates the calendar_week_name layout into this view
 * and caches its name TextView, so setName can be called as soon as the view is constructed.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.workout.BaseCalendarCellView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarWeekNameView extends BaseCalendarCellView {

    private TextView nameView;

    public CalendarWeekNameView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CalendarWeekNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CalendarWeekNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public CalendarWeekNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    // Square cell: the height follows the width
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Inflates with this view as the root, so the layout's children are attached directly to the
     * cell. The lookup of R.id.name has to follow the inflate, or nothing would be found.
     */
    private void initViews() {
        inflate(getContext(), R.layout.calendar_week_name, this);
        nameView = findViewById(R.id.name);
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
