package air.com.musclemotion.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application-wide scope for work that outlives a screen; a failing child doesn't cancel the
 * others.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineScopeModule {

    @ApplicationScope
    @Provides
    @Singleton
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
