/*
 * Pairs a target id and a type id with lists of loads and rests.
 */
package air.com.musclemotion.domain.model.plan

data class AutoLoadDomain(
    val id: Int,
    val myLoads: Boolean,
    val targetId: Int,
    val typeId: Int,
    val loads: List<Int>,
    val rests: List<Int>
)
