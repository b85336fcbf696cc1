/*
 * Calls updateWorkoutsPlansUseCase with true and the "mm_plans" key and suspends until it returns.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheMmPlans() {
    updateWorkoutsPlansUseCase.invoke(true, "mm_plans")
}
