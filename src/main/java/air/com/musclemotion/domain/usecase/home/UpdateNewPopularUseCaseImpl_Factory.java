/*
 * Builds UpdateNewPopularUseCaseImpl objects for Dagger from five providers. The constructor and
 * create only store the providers. get() resolves them and passes them through newInstance to the
 * use case constructor. The dependency types match those of
 * UpdateHomeScreenDataUseCaseImpl_Factory, but the order is home repository, sync repository,
 * preferences repository, transaction provider, logger.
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
 * The factory keeps no state besides the five providers, so repeated get() calls do not affect one
 * another.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateNewPopularUseCaseImpl_Factory implements Factory<UpdateNewPopularUseCaseImpl> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateNewPopularUseCaseImpl_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateNewPopularUseCaseImpl get() {
    // Each call asks all five providers, in field order, and constructs a fresh use case. Whether
    // the repositories or logger are shared between instances depends on how those providers are
    // scoped.
    return newInstance(homeRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments are stored without checks. A null provider only fails later, when get() dereferences
   * it.
   */
  public static UpdateNewPopularUseCaseImpl_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateNewPopularUseCaseImpl_Factory(homeRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, loggerProvider);
  }

  /**
   * The argument order must follow the UpdateNewPopularUseCaseImpl constructor. Swapping the two
   * repository parameters of different types would not compile, but the order must still be kept
   * when this method is called by hand.
   */
  public static UpdateNewPopularUseCaseImpl newInstance(HomeRepository homeRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new UpdateNewPopularUseCaseImpl(homeRepository, syncRepository, preferencesRepository, transactionProvider, logger);
  }
}
