/*
 * Immutable value pairing an integer stop with its list of clickable entries.
 */
package air.com.musclemotion.domain.model.anatomy

data class BoneStopDomain(val stop: Int, val clickables: List<BoneClickableDomain>)
