/*
 * Calls updateWorkoutsPlansUseCase with true and the "my_plans" key and suspends until it returns.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheMyPlans() {
    updateWorkoutsPlansUseCase.invoke(true, "my_plans")
}
