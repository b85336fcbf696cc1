package air.com.musclemotion.domain.usecase.exercises

/** Кэширует видео слоёв и изображения зон частей тела, если на сервере есть обновление. */
interface CacheBodyPartsMediaFilesUseCase {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend operator fun invoke()
}
