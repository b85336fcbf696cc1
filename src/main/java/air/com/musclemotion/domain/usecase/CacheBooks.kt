/*
 * Suspending extension on StartDataCachingUseCaseImpl that runs its book update use case with
 * true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheBooks() {
    updateBookUseCase.invoke(true)
}
