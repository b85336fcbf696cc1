/*
 * Produces GetSubJointUseCaseImpl objects for Dagger from five providers: anatomy, sync and
 * preferences repositories, a transaction provider and a logger. The constructor or create() only
 * stores the providers; get() resolves all five in parameter order and passes them to newInstance,
 * which calls the use case's constructor. Nothing built is cached here, so every get() returns a
 * separate use case while dependency sharing follows each provider's binding.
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
public final class GetSubJointUseCaseImpl_Factory implements Factory<GetSubJointUseCaseImpl> {
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Holds a provider of a TransactionProvider, so get() unwraps one level and the use case
  // receives the TransactionProvider itself.
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public GetSubJointUseCaseImpl_Factory(Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSubJointUseCaseImpl get() {
    // The five get() calls run left to right, so the repositories are resolved before the
    // transaction provider and logger; if one throws, the rest are not queried and no use case is
    // built.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static GetSubJointUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new GetSubJointUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, loggerProvider);
  }

  // The single place the use case's constructor is invoked, with the same five arguments in the
  // same order as get() resolves them.
  public static GetSubJointUseCaseImpl newInstance(AnatomyRepository anatomyRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new GetSubJointUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, transactionProvider, logger);
  }
}
