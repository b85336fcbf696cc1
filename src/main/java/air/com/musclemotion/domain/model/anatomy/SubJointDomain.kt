/*
 * Top of a nesting: SubJointDomain holds SubJointPlaneDomain entries, which hold
 * SubJointActionPlaneDomain actions with videos; model3dId is a list, possibly empty.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubJointDomain(
   val id: String,
   val name: String,
   val isPaid: Boolean,
   val images: List<String>,
   val planes: List<SubJointPlaneDomain>,
   val thumbUrl: String,
   val model3dId: List<String>
)
