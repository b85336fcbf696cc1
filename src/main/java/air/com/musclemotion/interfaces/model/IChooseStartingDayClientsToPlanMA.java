/*
 * Extends IBaseChooseStartingDayMA with loading trainees from the database by a list of ids.
 */
package air.com.musclemotion.interfaces.model;

import java.util.List;

public interface IChooseStartingDayClientsToPlanMA extends IBaseChooseStartingDayMA {
	void loadTraineesFromDB(List<String> ids);
}
