/*
 * Calendar fragment for the client screens, differing from CalendarFragment only in its tag and in
 * using the client_calendar_fragment layout.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.ICalendarFragmentPA;
import air.com.musclemotion.view.fragments.workout.CalendarFragment;

public class ClientCalendarFragment extends CalendarFragment<ICalendarFragmentPA.VA> {
				
				@Override
				public String getTagName() {
								return "ClientCalendarFragment";
				}
				
				@Override
				public final int getLayoutResId() {
								return R.layout.client_calendar_fragment;
				}
}
