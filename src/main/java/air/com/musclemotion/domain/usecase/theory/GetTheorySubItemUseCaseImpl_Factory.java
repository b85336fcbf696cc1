/*
 * Builds GetTheorySubItemUseCaseImpl objects for Dagger from providers of the theory, sync and
 * preferences repositories plus a logger. The factory only holds those providers, and get resolves
 * each one and hands the results to newInstance, which calls the use case constructor, so a new
 * use case is produced on each get call.
 */
package air.com.musclemotion.domain.usecase.theory;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SyncRepository;
import air.com.musclemotion.domain.repository.TheoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTheorySubItemUseCaseImpl_Factory implements Factory<GetTheorySubItemUseCaseImpl> {
  private final Provider<TheoryRepository> theoryRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them, so missing or failing bindings surface only when
   * get is invoked.
   */
  public GetTheorySubItemUseCaseImpl_Factory(Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.theoryRepositoryProvider = theoryRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetTheorySubItemUseCaseImpl get() {
    // Providers are asked in the order theory, sync, preferences, logger; if one throws, the later
    // ones are not called and no use case is returned.
    return newInstance(theoryRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static GetTheorySubItemUseCaseImpl_Factory create(
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new GetTheorySubItemUseCaseImpl_Factory(theoryRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  /**
   * Usable without any providers, for example to build the use case by hand from ready
   * repositories and a logger.
   */
  public static GetTheorySubItemUseCaseImpl newInstance(TheoryRepository theoryRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository, Logger logger) {
    return new GetTheorySubItemUseCaseImpl(theoryRepository, syncRepository, preferencesRepository, logger);
  }
}
