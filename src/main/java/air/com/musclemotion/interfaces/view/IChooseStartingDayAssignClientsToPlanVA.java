/*
 * Binds the generic starting-day view to TraineeStartDate items, adding no methods.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.TraineeStartDate;

public interface IChooseStartingDayAssignClientsToPlanVA extends IBaseChooseStartingDayVA<TraineeStartDate> {
}
