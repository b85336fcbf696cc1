/*
 * Suspends while it hands the anatomy model step to updateAnatomyModelUseCase, passing no
 * arguments.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheAnatomyModel() {
    updateAnatomyModelUseCase.invoke()
}
