/*
 * Keeps the selected calendar day across view recreation. A selection is stored and passed to the
 * view, and when the view is created again, a stored day is re-applied.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.ICalendarFragmentPA;
import air.com.musclemotion.interfaces.view.ICalendarFragmentVA;

import androidx.annotation.NonNull;

public class CalendarPresenter<VA extends ICalendarFragmentVA> extends BasePresenter
        implements ICalendarFragmentPA.MA, ICalendarFragmentPA.VA {

    /**
     * -1 means no day is selected; clearSelectedDay restores it.
     */
    private int selectedDay = -1;

    public CalendarPresenter(@NonNull VA view) {
        super(view);
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        // No model is created for this screen.
        return null;
    }

    @Override
    public void clearSelectedDay() {
        selectedDay = -1;
    }

    @Override
    public void onViewCreated() {
        if (selectedDay != -1 && getView() != null) {
            ((ICalendarFragmentVA) getView()).setCalendarSelectedDay(selectedDay);
        }
    }

    @Override
    public void onCalendarDaySelected(int day) {
        // The day is stored even when there is no context or view, so onViewCreated can apply it
        // later.
        selectedDay = day;

        if (getContext() != null && getView() != null) {
            ((ICalendarFragmentVA) getView()).calendarDaySelected(day);
        }
    }
}
