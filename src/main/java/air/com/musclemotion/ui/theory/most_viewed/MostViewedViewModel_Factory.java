/*
 * Creates MostViewedViewModel instances for Dagger from six providers: a logger, two repositories
 * and three use cases. The container calls create once to wrap the providers, then calls get for
 * each new instance. get pulls a value from every provider in constructor order and passes them to
 * newInstance. Callers that already hold the dependencies can also call newInstance directly and
 * skip the providers.
 */
package air.com.musclemotion.ui.theory.most_viewed;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.TheoryRepository;
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase;
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase;
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryMostViewedVideosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MostViewedViewModel_Factory implements Factory<MostViewedViewModel> {
  // Providers are kept instead of values so that each get call resolves the dependencies at that
  // moment; whether this yields a shared or a new object depends on each binding's scope.
  private final Provider<Logger> loggerProvider;

  private final Provider<TheoryRepository> theoryRepositoryProvider;

  private final Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider;

  private final Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider;

  private final Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MostViewedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.theoryRepositoryProvider = theoryRepositoryProvider;
    this.updateTheoryMostViewedVideosUseCaseProvider = updateTheoryMostViewedVideosUseCaseProvider;
    this.getTheorySubItemUseCaseProvider = getTheorySubItemUseCaseProvider;
    this.isItemCollectionSavedUseCaseProvider = isItemCollectionSavedUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MostViewedViewModel get() {
    // The argument order must match the view model constructor, and all six providers are read
    // each time get is called.
    return newInstance(loggerProvider.get(), theoryRepositoryProvider.get(), updateTheoryMostViewedVideosUseCaseProvider.get(), getTheorySubItemUseCaseProvider.get(), isItemCollectionSavedUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  // Static factory the container uses; it only stores the providers and builds no view model.
  public static MostViewedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MostViewedViewModel_Factory(loggerProvider, theoryRepositoryProvider, updateTheoryMostViewedVideosUseCaseProvider, getTheorySubItemUseCaseProvider, isItemCollectionSavedUseCaseProvider, preferencesRepositoryProvider);
  }

  // The one place where the constructor is invoked, shared by get and by callers that supply the
  // dependencies themselves.
  public static MostViewedViewModel newInstance(Logger logger, TheoryRepository theoryRepository,
      UpdateTheoryMostViewedVideosUseCase updateTheoryMostViewedVideosUseCase,
      GetTheorySubItemUseCase getTheorySubItemUseCase,
      IsItemCollectionSavedUseCase isItemCollectionSavedUseCase,
      PreferencesRepository preferencesRepository) {
    return new MostViewedViewModel(logger, theoryRepository, updateTheoryMostViewedVideosUseCase, getTheorySubItemUseCase, isItemCollectionSavedUseCase, preferencesRepository);
  }
}
