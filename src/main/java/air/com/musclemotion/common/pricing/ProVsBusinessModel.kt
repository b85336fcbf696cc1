/*
 * Pairs optional business and pro plan details; either may be null.
 */
package air.com.musclemotion.common.pricing

data class ProVsBusinessModel(val business: ProfessionalInnerPlan? = null,
                              val pro: ProfessionalInnerPlan? = null)
