/*
 * Creates AddAutoLoadUseCaseImpl objects for Dagger from a workout plans repository provider and a
 * logger provider. get() resolves both and hands them to newInstance. create and the constructor
 * only store the providers.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAutoLoadUseCaseImpl_Factory implements Factory<AddAutoLoadUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public AddAutoLoadUseCaseImpl_Factory(Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddAutoLoadUseCaseImpl get() {
    // The repository is resolved before the logger on every call, and each call yields a new use
    // case object.
    return newInstance(plansRepositoryProvider.get(), loggerProvider.get());
  }

  public static AddAutoLoadUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider) {
    return new AddAutoLoadUseCaseImpl_Factory(plansRepositoryProvider, loggerProvider);
  }

  /**
   * Direct construction path. The repository comes first and the logger second, matching the use
   * case constructor.
   */
  public static AddAutoLoadUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      Logger logger) {
    return new AddAutoLoadUseCaseImpl(plansRepository, logger);
  }
}
