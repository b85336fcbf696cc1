/*
 * Base for calendar pagers that show a fixed run of 100 pages, each a grid whose cell spacing
 * comes from one shared item decoration. Subclasses give the column count and how to clear a
 * selected day, and their holders must know how to clear their own selection.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCalendarViewPagerAdapter<VH extends BaseCalendarViewPagerAdapter.CalendarViewPagerVH>
        extends RecyclerView.Adapter<VH> {
    /**
     * getItemCount returns this whatever the subclass shows.
     */
    public static final int CALENDAR_ITEMS_COUNT = 100;

    public Context context;
    public CalendarSpacesItemDecoration spacingDecoration;

    public BaseCalendarViewPagerAdapter(Context context) {
        this.context = context;
        // The vertical-margin dimension becomes the decoration's vertical spacing and the
        // horizontal one its spacing between columns.
        int sideMargin = context.getResources().getDimensionPixelSize(R.dimen.calendar_cell_margin_vertical);
        int betweenMargin = context.getResources().getDimensionPixelSize(R.dimen.calendar_cell_margin_horizontal);
        // getColumnsCount runs inside this constructor, before any subclass field initializers, so
        // overrides must not depend on subclass fields.
        spacingDecoration = new CalendarSpacesItemDecoration(getColumnsCount(), sideMargin, betweenMargin);
    }

    public abstract int getColumnsCount();

    public abstract void clearSelectedDay(int day);

    @Override
    public int getItemCount() {
        return CALENDAR_ITEMS_COUNT;
    }

    public abstract static class CalendarViewPagerVH extends RecyclerView.ViewHolder {

        public CalendarViewPagerVH(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void clearSelection();
    }
}
