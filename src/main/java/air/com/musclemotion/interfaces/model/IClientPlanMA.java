/*
 * Binds IBasePlanMA's type parameter to Integer and adds nothing else.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.interfaces.workout.model.IBasePlanMA;

public interface IClientPlanMA extends IBasePlanMA<Integer> {
}
