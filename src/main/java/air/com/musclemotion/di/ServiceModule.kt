/*
 * Turns each Retrofit service interface into a singleton implementation for injection. Every
 * provider calls create on the one injected Retrofit, so all services share its OkHttpClient, its
 * Gson converter and the base URL fixed when Retrofit was built. create returns a runtime proxy
 * whose method annotations are parsed on first call by default, so a malformed service method
 * fails when invoked rather than at injection.
 */
package air.com.musclemotion.di

import air.com.musclemotion.data.remote.services.AnatomyService
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.FenviviaService
import air.com.musclemotion.data.remote.services.BookService
import air.com.musclemotion.data.remote.services.ClientsServices
import air.com.musclemotion.data.remote.services.CollectionService
import air.com.musclemotion.data.remote.services.ContentService
import air.com.musclemotion.data.remote.services.ExercisesService
import air.com.musclemotion.data.remote.services.FaqService
import air.com.musclemotion.data.remote.services.FastspringService
import air.com.musclemotion.data.remote.services.HomeService
import air.com.musclemotion.data.remote.services.SearchService
import air.com.musclemotion.data.remote.services.SyncService
import air.com.musclemotion.data.remote.services.TheoryService
import air.com.musclemotion.data.remote.services.WorkoutPlansService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * Depends only on Retrofit, so the first service injected also triggers building the main
     * OkHttpClient and reading the server preference.
     */
    @Provides
    @Singleton
    fun provideAuthService(retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideFenviviaService(retrofit: Retrofit): FenviviaService =
        retrofit.create(FenviviaService::class.java)

    /**
     * Provider and interface names differ here; Dagger matches by return type, so only the type
     * must stay unique.
     */
    @Provides
    @Singleton
    fun provideClientsService(retrofit: Retrofit): ClientsServices =
        retrofit.create(ClientsServices::class.java)

    @Provides
    @Singleton
    fun provideBookService(retrofit: Retrofit): BookService =
        retrofit.create(BookService::class.java)

    @Provides
    @Singleton
    fun provideFastspringService(retrofit: Retrofit): FastspringService =
        retrofit.create(FastspringService::class.java)

    @Provides
    @Singleton
    fun provideWorkoutsPlansService(retrofit: Retrofit): WorkoutPlansService =
        retrofit.create(WorkoutPlansService::class.java)

    @Provides
    @Singleton
    fun provideCollectionService(retrofit: Retrofit): CollectionService =
        retrofit.create(CollectionService::class.java)

    @Provides
    @Singleton
    fun provideSyncService(retrofit: Retrofit): SyncService =
        retrofit.create(SyncService::class.java)

    @Provides
    @Singleton
    fun provideSearchService(retrofit: Retrofit): SearchService =
        retrofit.create(SearchService::class.java)

    @Provides
    @Singleton
    fun provideAnatomyService(retrofit: Retrofit): AnatomyService =
        retrofit.create(AnatomyService::class.java)

    @Provides
    @Singleton
    fun provideTheoryService(retrofit: Retrofit): TheoryService =
        retrofit.create(TheoryService::class.java)

    @Provides
    @Singleton
    fun provideFaqService(retrofit: Retrofit): FaqService =
        retrofit.create(FaqService::class.java)

    @Provides
    @Singleton
    fun provideExercisesService(retrofit: Retrofit): ExercisesService =
        retrofit.create(ExercisesService::class.java)

    @Provides
    @Singleton
    fun provideHomeService(retrofit: Retrofit): HomeService =
        retrofit.create(HomeService::class.java)

    /**
     * Uses the main Retrofit and its header-stamping client, not the separately qualified content
     * client.
     */
    @Provides
    @Singleton
    fun provideContentService(retrofit: Retrofit): ContentService =
        retrofit.create(ContentService::class.java)
}
