/*
 * Maps each domain repository interface to its data-layer implementation, so consumers ask for the
 * interface and Hilt supplies the implementation. Every binding is an abstract @Binds method:
 * Dagger writes no provider body here and only aliases the implementation type, which it must be
 * able to construct elsewhere, for example through an @Inject constructor. Each binding is scoped
 * @Singleton in SingletonComponent, so all injection points of an interface share one instance for
 * the app's lifetime. Binding the same interface twice is a compile-time error, so each interface
 * may appear only once.
 */
package air.com.musclemotion.di

import air.com.musclemotion.data.repository.AnatomyCacheRepositoryImpl
import air.com.musclemotion.data.repository.AnatomyRepositoryImpl
import air.com.musclemotion.data.repository.AuthRepositoryImpl
import air.com.musclemotion.data.repository.FenviviaRepositoryImpl
import air.com.musclemotion.data.repository.BookRepositoryImpl
import air.com.musclemotion.data.repository.ClientRepositoryImpl
import air.com.musclemotion.data.repository.CollectionRepositoryImpl
import air.com.musclemotion.data.repository.ContentRepositoryImpl
import air.com.musclemotion.data.repository.ExercisesRepositoryImpl
import air.com.musclemotion.data.repository.FaqRepositoryImpl
import air.com.musclemotion.data.repository.FastspringRepositoryImpl
import air.com.musclemotion.data.repository.HomeRepositoryImpl
import air.com.musclemotion.data.repository.PositiveExperienceRepositoryImpl
import air.com.musclemotion.data.repository.PreferencesRepositoryImpl
import air.com.musclemotion.data.repository.PricingRepositoryImpl
import air.com.musclemotion.data.repository.SearchRepositoryImpl
import air.com.musclemotion.data.repository.SyncRepositoryImpl
import air.com.musclemotion.data.repository.TheoryRepositoryImpl
import air.com.musclemotion.data.repository.WorkoutPlansRepositoryImpl
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.FenviviaRepository
import air.com.musclemotion.domain.repository.BookRepository
import air.com.musclemotion.domain.repository.CacheRepository
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.ContentRepository
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.FaqRepository
import air.com.musclemotion.domain.repository.FastspringRepository
import air.com.musclemotion.domain.repository.HomeRepository
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.PricingRepository
import air.com.musclemotion.domain.repository.SearchRepository
import air.com.musclemotion.domain.repository.SyncRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * The scope belongs to the interface binding. Injecting an implementation class directly is
     * shared only if that class carries its own scope.
     */
    @Binds
    @Singleton
    abstract fun bindAnatomyRepository(
        anatomyRepositoryImpl: AnatomyRepositoryImpl
    ): AnatomyRepository

    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        authRepositoryImpl: AuthRepositoryImpl
    ): AuthRepository

    @Binds
    @Singleton
    abstract fun bindFenviviaRepository(
        fenviviaRepository: FenviviaRepositoryImpl,
    ): FenviviaRepository

    @Binds
    @Singleton
    abstract fun bindBookRepository(
        bookRepository: BookRepositoryImpl,
    ): BookRepository

    @Binds
    @Singleton
    abstract fun bindClientRepository(
        clientRepository: ClientRepositoryImpl,
    ): ClientRepository

    @Binds
    @Singleton
    abstract fun bindCollectionRepository(
        collectionRepository: CollectionRepositoryImpl,
    ): CollectionRepository

    @Binds
    @Singleton
    abstract fun bindContentRepository(
        contentRepository: ContentRepositoryImpl,
    ): ContentRepository

    /**
     * Preferences-backed repository; like the others, one instance serves every screen that
     * injects the interface.
     */
    @Binds
    @Singleton
    abstract fun bindPreferencesRepository(
        preferencesRepositoryImpl: PreferencesRepositoryImpl
    ): PreferencesRepository

    @Binds
    @Singleton
    abstract fun bindPricingRepository(
        pricingRepository: PricingRepositoryImpl,
    ): PricingRepository

    @Binds
    @Singleton
    abstract fun bindTheoryRepository(
        theoryRepository: TheoryRepositoryImpl,
    ): TheoryRepository

    @Binds
    @Singleton
    abstract fun bindFaqRepository(
        faqRepository: FaqRepositoryImpl,
    ): FaqRepository

    /**
     * The implementation's name differs from the interface: every request for the general
     * CacheRepository receives the anatomy cache implementation.
     */
    @Binds
    @Singleton
    abstract fun bindAnatomyCacheRepository(
        anatomyCacheRepositoryImpl: AnatomyCacheRepositoryImpl
    ): CacheRepository

    @Binds
    @Singleton
    abstract fun bindSearchRepository(
        searchRepository: SearchRepositoryImpl
    ): SearchRepository

    /**
     * The parameter name is free; Dagger matches bindings only by the parameter and return types.
     */
    @Binds
    @Singleton
    abstract fun bindSyncRepository(
        syncRepositoryImpl: SyncRepositoryImpl
    ): SyncRepository

    @Binds
    @Singleton
    abstract fun bindExercisesRepository(
        exercisesRepositoryImpl: ExercisesRepositoryImpl
    ): ExercisesRepository

    @Binds
    @Singleton
    abstract fun bindHomeRepository(
        homeRepository: HomeRepositoryImpl
    ): HomeRepository

    @Binds
    @Singleton
    abstract fun bindWorkoutPlansRepository(
        workoutPlansRepository: WorkoutPlansRepositoryImpl,
    ): WorkoutPlansRepository

    @Binds
    @Singleton
    abstract fun bindFastspringRepository(
        fastspringRepository: FastspringRepositoryImpl,
    ): FastspringRepository

    /**
     * Each interface in this module has exactly one binding, so adding a second implementation
     * needs a qualifier to avoid a duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract fun bindPositiveExperienceRepository(
        positiveExperienceRepository: PositiveExperienceRepositoryImpl,
    ): PositiveExperienceRepository
}
