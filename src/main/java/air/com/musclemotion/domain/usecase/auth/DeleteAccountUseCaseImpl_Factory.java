/*
 * Supplies DeleteAccountUseCaseImpl instances to Dagger, built from an auth repository, a
 * LogOutUseCase and a logger. get() resolves the three providers in order and forwards the values
 * to newInstance. Because LogOutUseCase is itself obtained from a provider, building this use case
 * also resolves a LogOutUseCase each time, through whatever binding supplies it.
 */
package air.com.musclemotion.domain.usecase.auth;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AuthRepository;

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
public final class DeleteAccountUseCaseImpl_Factory implements Factory<DeleteAccountUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  // Depends on the LogOutUseCase interface rather than a concrete class, so any bound
  // implementation can be injected.
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public DeleteAccountUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<Logger> loggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeleteAccountUseCaseImpl get() {
    // Auth repository, then log-out use case, then logger. If any provider throws, no use case is
    // created.
    return newInstance(authRepositoryProvider.get(), logOutUseCaseProvider.get(), loggerProvider.get());
  }

  public static DeleteAccountUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new DeleteAccountUseCaseImpl_Factory(authRepositoryProvider, logOutUseCaseProvider, loggerProvider);
  }

  // Passes the three values positionally, so their order must match the implementation
  // constructor.
  public static DeleteAccountUseCaseImpl newInstance(AuthRepository authRepository,
      LogOutUseCase logOutUseCase, Logger logger) {
    return new DeleteAccountUseCaseImpl(authRepository, logOutUseCase, logger);
  }
}
