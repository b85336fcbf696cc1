/*
 * Calls updateFaqUseCase through an explicit invoke() with no arguments and suspends until it
 * finishes.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheFaq() {
    updateFaqUseCase.invoke()
}
