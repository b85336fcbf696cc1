/*
 * Calls updateAllTheoryItemsPreviewUseCase with true as its only argument and suspends until that
 * call returns.
 */
package air.com.musclemotion.domain.usecase

private suspend fun StartDataCachingUseCaseImpl.cacheTheoryItemsPreview() {
    updateAllTheoryItemsPreviewUseCase.invoke(true)
}
