/*
 * Makes UpdateAutoLoadsUseCaseImpl objects from three injected dependencies: the plans repository,
 * a TransactionProvider and a Logger. The constructor keeps providers for them, and get() asks
 * each provider for its value in field order before handing all three to newInstance(), which
 * calls the use case constructor directly.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UpdateAutoLoadsUseCaseImpl_Factory implements Factory<UpdateAutoLoadsUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Supplies the Logger passed as the third constructor argument.
   */
  private final Provider<Logger> loggerProvider;

  public UpdateAutoLoadsUseCaseImpl_Factory(Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateAutoLoadsUseCaseImpl get() {
    // Providers are queried on every call, so a new use case object results each time.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static UpdateAutoLoadsUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateAutoLoadsUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider, loggerProvider);
  }

  /**
   * Usable without providers, for example to build the use case by hand with a substitute logger.
   */
  public static UpdateAutoLoadsUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new UpdateAutoLoadsUseCaseImpl(plansRepository, transactionProvider, logger);
  }
}
