/*
 * Calendar presenter contract: the view selects a day by number or clears the selection, and the
 * model side adds nothing.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ICalendarFragmentPA extends IBasePA {
    interface VA extends IBasePA.VA {
        void onCalendarDaySelected(int dayNumber);

        void clearSelectedDay();
    }

    interface MA extends IBasePA.MA {

    }
}
