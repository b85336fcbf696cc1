/*
 * Calls updateFaqUseCase with no arguments and suspends until that call completes.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheFaqData() {
    updateFaqUseCase()
}
