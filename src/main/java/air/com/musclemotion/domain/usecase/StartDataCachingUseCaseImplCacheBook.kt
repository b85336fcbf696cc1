/*
 * Caching step that runs the book update use case with true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheBook() {
    updateBookUseCase(true)
}
