/*
 * Immutable value whose three string fields are all nullable, so any may be missing.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubBoneDomain(val id: String?, val name: String?, val desc: String?)
