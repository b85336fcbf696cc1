package air.com.musclemotion.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Annotation for downloads video cache storage.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DownloadsVideoCache
