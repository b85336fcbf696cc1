/*
 * Builds UpdateAnatomyModelUseCaseImpl objects for Dagger from a logger provider and an anatomy
 * repository provider. get() resolves both and passes them to newInstance, which calls the
 * constructor, so each call returns a new use case.
 */
package air.com.musclemotion.domain.usecase.anatomy;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AnatomyRepository;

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
public final class UpdateAnatomyModelUseCaseImpl_Factory implements Factory<UpdateAnatomyModelUseCaseImpl> {
  // Unlike the sibling factories, the logger comes first here, and get() and newInstance follow
  // that same order.
  private final Provider<Logger> loggerProvider;

  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  public UpdateAnatomyModelUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
  }

  @Override
  public UpdateAnatomyModelUseCaseImpl get() {
    // Resolves the logger before the repository; a failure in the logger provider means the
    // repository is never looked up.
    return newInstance(loggerProvider.get(), anatomyRepositoryProvider.get());
  }

  public static UpdateAnatomyModelUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider) {
    return new UpdateAnatomyModelUseCaseImpl_Factory(loggerProvider, anatomyRepositoryProvider);
  }

  public static UpdateAnatomyModelUseCaseImpl newInstance(Logger logger,
      AnatomyRepository anatomyRepository) {
    return new UpdateAnatomyModelUseCaseImpl(logger, anatomyRepository);
  }
}
