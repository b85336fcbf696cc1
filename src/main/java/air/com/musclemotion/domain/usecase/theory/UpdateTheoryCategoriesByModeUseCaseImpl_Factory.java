/*
 * Builds UpdateTheoryCategoriesByModeUseCaseImpl objects for Dagger from providers of the sync,
 * theory and preferences repositories, a TransactionProvider and a logger. Unlike the other theory
 * factories here, this one takes the sync repository first, mirroring the use case constructor.
 * get resolves every provider and passes the values to newInstance, which calls that constructor;
 * nothing is cached, so each get builds a new use case.
 */
package air.com.musclemotion.domain.usecase.theory;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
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
public final class UpdateTheoryCategoriesByModeUseCaseImpl_Factory implements Factory<UpdateTheoryCategoriesByModeUseCaseImpl> {
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<TheoryRepository> theoryRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The parameter order of sync then theory must match the use case constructor; the two
   * repositories have different types, so a swap is caught at compile time.
   */
  public UpdateTheoryCategoriesByModeUseCaseImpl_Factory(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.theoryRepositoryProvider = theoryRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateTheoryCategoriesByModeUseCaseImpl get() {
    // Each call asks the sync provider first and the logger last; a provider that throws ends the
    // call with no use case built.
    return newInstance(syncRepositoryProvider.get(), theoryRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; callers can use either to obtain a factory over the
   * same five providers.
   */
  public static UpdateTheoryCategoriesByModeUseCaseImpl_Factory create(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateTheoryCategoriesByModeUseCaseImpl_Factory(syncRepositoryProvider, theoryRepositoryProvider, preferencesRepositoryProvider, transactionProvider, loggerProvider);
  }

  public static UpdateTheoryCategoriesByModeUseCaseImpl newInstance(
      SyncRepository syncRepository, TheoryRepository theoryRepository,
      PreferencesRepository preferencesRepository, TransactionProvider transactionProvider,
      Logger logger) {
    return new UpdateTheoryCategoriesByModeUseCaseImpl(syncRepository, theoryRepository, preferencesRepository, transactionProvider, logger);
  }
}
