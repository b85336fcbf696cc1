/*
 * Builds ForgotCredentialsViewModel from a logger and an auth repository. Each dependency comes
 * from a provider, so every get call asks both providers again. Whether that yields new objects
 * depends on how those providers are scoped.
 */
package air.com.musclemotion.ui.forgot_credentials;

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
public final class ForgotCredentialsViewModel_Factory implements Factory<ForgotCredentialsViewModel> {
  // Kept rather than resolved at construction, so dependencies are fetched on each get.
  private final Provider<Logger> loggerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ForgotCredentialsViewModel_Factory(Provider<Logger> loggerProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ForgotCredentialsViewModel get() {
    // The logger is fetched before the repository, which fixes the order in which providers run.
    return newInstance(loggerProvider.get(), authRepositoryProvider.get());
  }

  // Wraps the providers without calling them. Nothing is resolved until get.
  public static ForgotCredentialsViewModel_Factory create(Provider<Logger> loggerProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ForgotCredentialsViewModel_Factory(loggerProvider, authRepositoryProvider);
  }

  // Constructs the view model directly from ready instances, bypassing the providers.
  public static ForgotCredentialsViewModel newInstance(Logger logger, AuthRepository authRepository) {
    return new ForgotCredentialsViewModel(logger, authRepository);
  }
}
