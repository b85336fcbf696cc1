/*
 * Subtype of IBasePlanListener that adds no methods of its own.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.interfaces.workout.IBasePlanListener;

public interface IEditPlanListener extends IBasePlanListener {
}
