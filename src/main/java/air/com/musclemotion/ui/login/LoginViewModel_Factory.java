/*
 * Builds LoginViewModel instances for Dagger from eight dependency providers. The providers are
 * stored when the factory is made, through the constructor or create. Each provider is queried
 * only inside get, so every get call resolves all eight dependencies again and returns a new
 * LoginViewModel. newInstance is the plain construction step that get uses, and the order of its
 * arguments must match LoginViewModel's constructor.
 */
package air.com.musclemotion.ui.login;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.AuthRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.auth.CheckIsUserByEmailExistsUseCase;
import air.com.musclemotion.domain.usecase.auth.LoginViaEmailUseCase;
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCase;
import air.com.musclemotion.domain.usecase.auth.UpdateOnboardingDataUseCase;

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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // The factory holds one provider per constructor parameter, in the order the constructor takes
  // them; none is read until get runs.
  private final Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CheckIsUserByEmailExistsUseCase> checkIsUserByEmailExistsUseCaseProvider;

  private final Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UpdateOnboardingDataUseCase> updateOnboardingDataUseCaseProvider;

  // Stores the providers without calling them, so making the factory creates no dependencies yet.
  public LoginViewModel_Factory(Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider, Provider<Logger> loggerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CheckIsUserByEmailExistsUseCase> checkIsUserByEmailExistsUseCaseProvider, Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UpdateOnboardingDataUseCase> updateOnboardingDataUseCaseProvider) {
    this.loginViaEmailUseCaseProvider = loginViaEmailUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.checkIsUserByEmailExistsUseCaseProvider = checkIsUserByEmailExistsUseCaseProvider;
    this.proceedSocialLoginUseCaseProvider = proceedSocialLoginUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.updateOnboardingDataUseCaseProvider = updateOnboardingDataUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls each provider's get in parameter order and passes the results to newInstance. Whether
    // a dependency is fresh or shared depends on its own binding, but the LoginViewModel returned
    // here is new on every call.
    return newInstance(loginViaEmailUseCaseProvider.get(), loggerProvider.get(), resourceProviderProvider.get(), checkIsUserByEmailExistsUseCaseProvider.get(), proceedSocialLoginUseCaseProvider.get(), preferencesRepositoryProvider.get(), authRepositoryProvider.get(), updateOnboardingDataUseCaseProvider.get());
  }

  // Equivalent to the constructor; each call returns a separate factory that holds the given
  // providers.
  public static LoginViewModel_Factory create(Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider, Provider<Logger> loggerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CheckIsUserByEmailExistsUseCase> checkIsUserByEmailExistsUseCaseProvider, Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UpdateOnboardingDataUseCase> updateOnboardingDataUseCaseProvider) {
    return new LoginViewModel_Factory(loginViaEmailUseCaseProvider, loggerProvider, resourceProviderProvider, checkIsUserByEmailExistsUseCaseProvider, proceedSocialLoginUseCaseProvider, preferencesRepositoryProvider, authRepositoryProvider, updateOnboardingDataUseCaseProvider);
  }

  // Constructs the view model from already resolved values without touching any provider. Because
  // get relies on this method, a change to LoginViewModel's constructor means changing this
  // argument list and get together.
  public static LoginViewModel newInstance(LoginViaEmailUseCase loginViaEmailUseCase, Logger logger, ResourceProvider resourceProvider, CheckIsUserByEmailExistsUseCase checkIsUserByEmailExistsUseCase, ProceedSocialLoginUseCase proceedSocialLoginUseCase, PreferencesRepository preferencesRepository, AuthRepository authRepository, UpdateOnboardingDataUseCase updateOnboardingDataUseCase) {
    return new LoginViewModel(loginViaEmailUseCase, logger, resourceProvider, checkIsUserByEmailExistsUseCase, proceedSocialLoginUseCase, preferencesRepository, authRepository, updateOnboardingDataUseCase);
  }
}
