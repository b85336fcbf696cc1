/*
 * Qualifier that tells one injected binding apart from others of the same type.
 */
package air.com.musclemotion.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AnatomyVideoCache
