/*
 * Creates TheoryViewModel instances from six dependency providers. The constructor and create only
 * store the providers. Each get call then asks every provider for a value and passes the six
 * values to newInstance, which invokes the TheoryViewModel constructor. Whether a dependency is
 * new or shared on each call depends on the providers passed in. newInstance can also be called
 * directly with ready-made objects, bypassing the providers.
 */
package air.com.musclemotion.ui.theory;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.TheoryRepository;
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase;
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCase;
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
    "rawtypes"
})
public final class TheoryViewModel_Factory implements Factory<TheoryViewModel> {
  // Providers are kept unchanged and are not queried until get is called.
  private final Provider<Logger> loggerProvider;

  private final Provider<TheoryRepository> theoryRepositoryProvider;

  private final Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider;

  private final Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider;

  private final Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TheoryViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider,
      Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.theoryRepositoryProvider = theoryRepositoryProvider;
    this.getTheorySubItemUseCaseProvider = getTheorySubItemUseCaseProvider;
    this.updateTheoryCategoriesByModeUseCaseProvider = updateTheoryCategoriesByModeUseCaseProvider;
    this.updateTheoryMostViewedVideosUseCaseProvider = updateTheoryMostViewedVideosUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TheoryViewModel get() {
    // Argument order must match the TheoryViewModel constructor; every call builds a new view
    // model.
    return newInstance(loggerProvider.get(), theoryRepositoryProvider.get(), getTheorySubItemUseCaseProvider.get(), updateTheoryCategoriesByModeUseCaseProvider.get(), updateTheoryMostViewedVideosUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  // Static entry point equivalent to calling the constructor with the same six providers.
  public static TheoryViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider,
      Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TheoryViewModel_Factory(loggerProvider, theoryRepositoryProvider, getTheorySubItemUseCaseProvider, updateTheoryCategoriesByModeUseCaseProvider, updateTheoryMostViewedVideosUseCaseProvider, preferencesRepositoryProvider);
  }

  // Builds a view model directly from already resolved dependencies, without using any provider.
  public static TheoryViewModel newInstance(Logger logger, TheoryRepository theoryRepository,
      GetTheorySubItemUseCase getTheorySubItemUseCase,
      UpdateTheoryCategoriesByModeUseCase updateTheoryCategoriesByModeUseCase,
      UpdateTheoryMostViewedVideosUseCase updateTheoryMostViewedVideosUseCase,
      PreferencesRepository preferencesRepository) {
    return new TheoryViewModel(logger, theoryRepository, getTheorySubItemUseCase, updateTheoryCategoriesByModeUseCase, updateTheoryMostViewedVideosUseCase, preferencesRepository);
  }
}
