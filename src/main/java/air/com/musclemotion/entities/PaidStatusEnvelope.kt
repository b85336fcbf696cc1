/*
 * Wrapper object whose single status property holds a possibly null PaidStatus.
 */
package air.com.musclemotion.entities

data class PaidStatusEnvelope(val status: PaidStatus?)
