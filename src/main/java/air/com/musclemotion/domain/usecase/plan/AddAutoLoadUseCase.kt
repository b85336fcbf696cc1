/*
 * Declares the suspending entry point for adding one auto-load entry.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.AutoLoadDomain

interface AddAutoLoadUseCase {
    suspend operator fun invoke(autoLoad: AutoLoadDomain)
}
