/*
 * Creates UpdateMuscleAssetsUseCaseImpl objects for Dagger from six providers: anatomy, sync and
 * preferences repositories, a transaction provider, a CacheAnatomyMediaFilesUseCase and a logger.
 * The constructor or create() stores the providers, and get() resolves all six in parameter order
 * and forwards them to newInstance, which invokes the use case's constructor. The cache use case
 * arrives through its own provider, so resolving it during get() may build further objects before
 * this use case exists. No instance is retained, so each get() produces a new use case.
 */
package air.com.musclemotion.domain.usecase.anatomy;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.AnatomyRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SyncRepository;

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
public final class UpdateMuscleAssetsUseCaseImpl_Factory implements Factory<UpdateMuscleAssetsUseCaseImpl> {
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  // Typed to the CacheAnatomyMediaFilesUseCase interface, so which implementation is injected is
  // decided by the binding behind this provider, not by this factory.
  private final Provider<CacheAnatomyMediaFilesUseCase> cacheAnatomyMediaFilesUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateMuscleAssetsUseCaseImpl_Factory(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<CacheAnatomyMediaFilesUseCase> cacheAnatomyMediaFilesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.cacheAnatomyMediaFilesUseCaseProvider = cacheAnatomyMediaFilesUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateMuscleAssetsUseCaseImpl get() {
    // The six lookups run left to right, so the cache use case is resolved after the repositories
    // and transaction provider and before the logger; an exception from any provider abandons
    // construction and skips the providers after it.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), cacheAnatomyMediaFilesUseCaseProvider.get(), loggerProvider.get());
  }

  public static UpdateMuscleAssetsUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<CacheAnatomyMediaFilesUseCase> cacheAnatomyMediaFilesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateMuscleAssetsUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, cacheAnatomyMediaFilesUseCaseProvider, loggerProvider);
  }

  // The only call to the use case's constructor; its six arguments must stay in the order get()
  // resolves them, since newInstance simply passes them through.
  public static UpdateMuscleAssetsUseCaseImpl newInstance(AnatomyRepository anatomyRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository,
      TransactionProvider transactionProvider,
      CacheAnatomyMediaFilesUseCase cacheAnatomyMediaFilesUseCase, Logger logger) {
    return new UpdateMuscleAssetsUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, transactionProvider, cacheAnatomyMediaFilesUseCase, logger);
  }
}
