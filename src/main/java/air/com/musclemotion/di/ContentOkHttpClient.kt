package air.com.musclemotion.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Annotation for the content OkHttpClient.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ContentOkHttpClient
