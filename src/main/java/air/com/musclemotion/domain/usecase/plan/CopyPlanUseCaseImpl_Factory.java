/*
 * Creates CopyPlanUseCaseImpl objects for Dagger from three providers: plans repository, logger
 * and transaction provider. get() resolves them and passes them to newInstance, which calls the
 * use case constructor. Here the logger comes before the transaction provider, unlike most
 * neighbouring factories.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyPlanUseCaseImpl_Factory implements Factory<CopyPlanUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TransactionProvider> transactionProvider;

  public CopyPlanUseCaseImpl_Factory(Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<TransactionProvider> transactionProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public CopyPlanUseCaseImpl get() {
    // Providers are read in field order (repository, logger, transaction provider) on every call,
    // and each call builds a new use case.
    return newInstance(plansRepositoryProvider.get(), loggerProvider.get(), transactionProvider.get());
  }

  public static CopyPlanUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new CopyPlanUseCaseImpl_Factory(plansRepositoryProvider, loggerProvider, transactionProvider);
  }

  /**
   * Both trailing parameters have different types, but this order must still match the
   * CopyPlanUseCaseImpl constructor when the method is called by hand.
   */
  public static CopyPlanUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      Logger logger, TransactionProvider transactionProvider) {
    return new CopyPlanUseCaseImpl(plansRepository, logger, transactionProvider);
  }
}
