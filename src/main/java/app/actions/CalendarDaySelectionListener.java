/*
 * Confirm handler for a calendar dialog that passes the chosen day to the callback and closes the
 * dialog.
 */
package app.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.custom.CalendarView;

import android.app.Dialog;
import android.view.View;

public final class CalendarDaySelectionListener implements View.OnClickListener {
    public final CalendarView calendarView;
    public final Dialog dialog;
    public final ResultCallback callback;

    public CalendarDaySelectionListener(CalendarView calendarView, Dialog dialog, ResultCallback resultCallback) {
        this.calendarView = calendarView;
        this.dialog = dialog;
        this.callback = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        // A selected day of -1 means none is chosen. The click then does nothing and the dialog
        // stays open.
        if (calendarView.getSelectedDay() != -1) {
            dialog.dismiss();
            if (callback != null) {
                // The day is passed to the callback boxed as an Integer.
                callback.onResult(Integer.valueOf(calendarView.getSelectedDay()));
            }
        }
    }
}
