/*
 * Hands off to sendDownloadsToServerUseCase with no arguments and suspends until that use case
 * finishes.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.sendDownloadsToServer() {
    sendDownloadsToServerUseCase.invoke()
}
