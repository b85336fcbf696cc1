package air.com.musclemotion.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Annotation for the application-wide CoroutineScope.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
