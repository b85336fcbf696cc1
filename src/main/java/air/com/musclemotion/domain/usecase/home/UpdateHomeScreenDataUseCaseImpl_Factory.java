/*
 * Builds UpdateHomeScreenDataUseCaseImpl objects for Dagger from five providers: home repository,
 * transaction provider, logger, sync repository and preferences repository. The constructor and
 * create only store the providers. get() resolves all five and passes them to newInstance, which
 * forwards them to the use case constructor in the same order. The factory holds no state beyond
 * the stored providers, so it can be called repeatedly.
 */
package air.com.musclemotion.domain.usecase.home;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.HomeRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each field keeps a provider rather than a resolved value, so dependencies are looked up when the
 * use case is requested, not when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateHomeScreenDataUseCaseImpl_Factory implements Factory<UpdateHomeScreenDataUseCaseImpl> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UpdateHomeScreenDataUseCaseImpl_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UpdateHomeScreenDataUseCaseImpl get() {
    // Providers are asked left to right on every call, and each call returns a new use case. If a
    // provider field was set to null, the NullPointerException happens here, not in the
    // constructor.
    return newInstance(homeRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor. Callers wiring
   * this by position must keep that order, because several parameters share the Provider type.
   */
  public static UpdateHomeScreenDataUseCaseImpl_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UpdateHomeScreenDataUseCaseImpl_Factory(homeRepositoryProvider, transactionProvider, loggerProvider, syncRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * The order here (home, transaction, logger, sync, preferences) must match the use case
   * constructor. It differs from UpdateNewPopularUseCaseImpl_Factory, which takes the same five
   * types in another order.
   */
  public static UpdateHomeScreenDataUseCaseImpl newInstance(HomeRepository homeRepository,
      TransactionProvider transactionProvider, Logger logger, SyncRepository syncRepository,
      PreferencesRepository preferencesRepository) {
    return new UpdateHomeScreenDataUseCaseImpl(homeRepository, transactionProvider, logger, syncRepository, preferencesRepository);
  }
}
