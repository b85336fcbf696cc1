package app.view.listeners;

import air.com.musclemotion.view.adapters.CalendarAdapter;

import android.view.View;

/**
 * Click listener for one calendar cell. It marks the cell's day as selected in the adapter, then
 * reports the same day to the adapter's listener.
 */
public final class CalendarDayClickListener implements View.OnClickListener {

    public final CalendarAdapter adapter;
    public final CalendarAdapter.CalendarItem item;

    public CalendarDayClickListener(CalendarAdapter adapter, CalendarAdapter.CalendarItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Selection is updated even when no listener is set. The day is read from the item through
        // the static getDay accessor on each click.
        adapter.setSelectedDay(CalendarAdapter.CalendarItem.getDay(item));
        if (adapter.listener != null) {
            adapter.listener.onDayClicked(CalendarAdapter.CalendarItem.getDay(item));
        }
    }
}
