/*
 * Builds UpdateSkeletalAnatomyAssetsUseCaseImpl objects for Dagger from six dependency providers.
 * The constructor and create only store the providers, and nothing is resolved until get() runs.
 * get() asks each provider for one value and hands all six to newInstance, which calls the
 * implementation constructor. The factory keeps no built instance, so every get() call yields a
 * new use case object. Whether the dependencies themselves are shared depends on how their own
 * providers were bound.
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

/**
 * The empty scope and qualifier metadata record that this binding is unscoped and that its inputs
 * carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateSkeletalAnatomyAssetsUseCaseImpl_Factory implements Factory<UpdateSkeletalAnatomyAssetsUseCaseImpl> {
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Holds a Provider of TransactionProvider, so get() has to call get() on it once to reach the
  // TransactionProvider itself.
  private final Provider<TransactionProvider> transactionProvider;

  // Another use case injected as a dependency, resolved afresh from its provider on each get()
  // call.
  private final Provider<CacheAnatomyMediaFilesUseCase> cacheAnatomyMediaFilesUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateSkeletalAnatomyAssetsUseCaseImpl_Factory(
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
  public UpdateSkeletalAnatomyAssetsUseCaseImpl get() {
    // Providers are called left to right in argument order. If any provider is null or its get()
    // throws, no use case is built.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), cacheAnatomyMediaFilesUseCaseProvider.get(), loggerProvider.get());
  }

  public static UpdateSkeletalAnatomyAssetsUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<CacheAnatomyMediaFilesUseCase> cacheAnatomyMediaFilesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateSkeletalAnatomyAssetsUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, cacheAnatomyMediaFilesUseCaseProvider, loggerProvider);
  }

  // Takes dependencies that are already resolved, so the use case can be built without any
  // providers. The arguments pass positionally, so their order must match the implementation
  // constructor.
  public static UpdateSkeletalAnatomyAssetsUseCaseImpl newInstance(
      AnatomyRepository anatomyRepository, SyncRepository syncRepository,
      PreferencesRepository preferencesRepository, TransactionProvider transactionProvider,
      CacheAnatomyMediaFilesUseCase cacheAnatomyMediaFilesUseCase, Logger logger) {
    return new UpdateSkeletalAnatomyAssetsUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, transactionProvider, cacheAnatomyMediaFilesUseCase, logger);
  }
}
