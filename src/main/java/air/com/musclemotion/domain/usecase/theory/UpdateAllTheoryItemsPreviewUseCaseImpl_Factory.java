/*
 * Builds UpdateAllTheoryItemsPreviewUseCaseImpl objects for Dagger from five providers: the
 * theory, sync and preferences repositories, a TransactionProvider from the local data layer and a
 * logger. The factory holds these in final fields set once by the constructor or by create, and
 * get resolves every provider and passes the values to newInstance, which constructs the use case.
 * No instance is kept between calls, so each get yields a fresh one.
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
public final class UpdateAllTheoryItemsPreviewUseCaseImpl_Factory implements Factory<UpdateAllTheoryItemsPreviewUseCaseImpl> {
  private final Provider<TheoryRepository> theoryRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Each argument is kept unresolved, so building the factory cannot fail on a broken binding.
   */
  public UpdateAllTheoryItemsPreviewUseCaseImpl_Factory(
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.theoryRepositoryProvider = theoryRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateAllTheoryItemsPreviewUseCaseImpl get() {
    // Resolution order is theory, sync, preferences, transaction, logger, following the use case
    // constructor; any provider that throws stops the call before the rest are resolved.
    return newInstance(theoryRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static UpdateAllTheoryItemsPreviewUseCaseImpl_Factory create(
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateAllTheoryItemsPreviewUseCaseImpl_Factory(theoryRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, loggerProvider);
  }

  /**
   * The use case constructor is called only here, so this is the single call to update if its
   * parameter list changes; create, the constructor and get would then need matching edits.
   */
  public static UpdateAllTheoryItemsPreviewUseCaseImpl newInstance(
      TheoryRepository theoryRepository, SyncRepository syncRepository,
      PreferencesRepository preferencesRepository, TransactionProvider transactionProvider,
      Logger logger) {
    return new UpdateAllTheoryItemsPreviewUseCaseImpl(theoryRepository, syncRepository, preferencesRepository, transactionProvider, logger);
  }
}
