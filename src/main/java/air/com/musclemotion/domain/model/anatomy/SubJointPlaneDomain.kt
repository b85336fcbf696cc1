/*
 * Middle level of the nesting, tying a plane id and name to its actions.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubJointPlaneDomain(val planeId: String, val name: String, val actions: List<SubJointActionPlaneDomain>)
