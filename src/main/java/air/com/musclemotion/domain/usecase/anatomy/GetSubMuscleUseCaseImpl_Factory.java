/*
 * Produces GetSubMuscleUseCaseImpl objects for Dagger from five providers: anatomy, sync and
 * preferences repositories, a transaction provider and a logger. The constructor or create()
 * stores the providers; get() resolves them in parameter order and forwards the values to
 * newInstance, which calls the use case's constructor. Because no instance is kept, each get()
 * returns a new use case, and whether its dependencies are shared depends on how each provider is
 * bound.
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
public final class GetSubMuscleUseCaseImpl_Factory implements Factory<GetSubMuscleUseCaseImpl> {
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // A provider of a TransactionProvider; get() resolves it so the use case is given the
  // TransactionProvider, not this wrapper.
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public GetSubMuscleUseCaseImpl_Factory(Provider<AnatomyRepository> anatomyRepositoryProvider,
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
  public GetSubMuscleUseCaseImpl get() {
    // Evaluated left to right, so repositories are resolved first and the logger last; an
    // exception from any provider aborts construction before later providers are asked.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static GetSubMuscleUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new GetSubMuscleUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, loggerProvider);
  }

  // Calls the use case's constructor with resolved values in the order get() supplies them, and
  // can be used directly without providers.
  public static GetSubMuscleUseCaseImpl newInstance(AnatomyRepository anatomyRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new GetSubMuscleUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, transactionProvider, logger);
  }
}
