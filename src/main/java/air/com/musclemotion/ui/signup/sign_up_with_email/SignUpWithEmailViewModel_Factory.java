/*
 * Builds SignUpWithEmailViewModel for Dagger from seven providers: logger, email sign-up use case,
 * email-existence check, resource provider, social-login use case, preferences repository and
 * remote config manager. The constructor and create() only store the providers. get() resolves
 * each one and passes the values to newInstance, which calls the view model's constructor in the
 * same parameter order. Callers that already hold the dependencies can use newInstance directly
 * and skip the providers.
 */
package air.com.musclemotion.ui.signup.sign_up_with_email;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.auth.CheckIsUserByEmailExistsUseCase;
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCase;
import air.com.musclemotion.domain.usecase.auth.SignUpWithEmailUseCase;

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
public final class SignUpWithEmailViewModel_Factory implements Factory<SignUpWithEmailViewModel> {
  // Seven provider fields, one per constructor parameter. They are final and set once, so a
  // factory instance always yields view models wired to the same providers.
  private final Provider<Logger> loggerProvider;

  private final Provider<SignUpWithEmailUseCase> signUpWithEmailUseCaseProvider;

  private final Provider<CheckIsUserByEmailExistsUseCase> checkIsUserByEmailExistsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  // Takes the providers in the order of the view model's constructor and stores them without
  // calling any, so building the factory resolves nothing.
  public SignUpWithEmailViewModel_Factory(Provider<Logger> loggerProvider, Provider<SignUpWithEmailUseCase> signUpWithEmailUseCaseProvider, Provider<CheckIsUserByEmailExistsUseCase> checkIsUserByEmailExistsUseCaseProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.signUpWithEmailUseCaseProvider = signUpWithEmailUseCaseProvider;
    this.checkIsUserByEmailExistsUseCaseProvider = checkIsUserByEmailExistsUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.proceedSocialLoginUseCaseProvider = proceedSocialLoginUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public SignUpWithEmailViewModel get() {
    // Each call creates a new SignUpWithEmailViewModel. The providers are queried in field order,
    // and a failure in any of them stops construction before the constructor runs.
    return newInstance(loggerProvider.get(), signUpWithEmailUseCaseProvider.get(), checkIsUserByEmailExistsUseCaseProvider.get(), resourceProviderProvider.get(), proceedSocialLoginUseCaseProvider.get(), preferencesRepositoryProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  // A static way to obtain a factory; it returns a new one on every call, with nothing cached.
  public static SignUpWithEmailViewModel_Factory create(Provider<Logger> loggerProvider, Provider<SignUpWithEmailUseCase> signUpWithEmailUseCaseProvider, Provider<CheckIsUserByEmailExistsUseCase> checkIsUserByEmailExistsUseCaseProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new SignUpWithEmailViewModel_Factory(loggerProvider, signUpWithEmailUseCaseProvider, checkIsUserByEmailExistsUseCaseProvider, resourceProviderProvider, proceedSocialLoginUseCaseProvider, preferencesRepositoryProvider, firebaseRemoteConfigManagerProvider);
  }

  // Builds directly from values, without providers. Its argument list mirrors get(), so adding a
  // dependency means changing the constructor, the fields, get(), create() and this method
  // together.
  public static SignUpWithEmailViewModel newInstance(Logger logger, SignUpWithEmailUseCase signUpWithEmailUseCase, CheckIsUserByEmailExistsUseCase checkIsUserByEmailExistsUseCase, ResourceProvider resourceProvider, ProceedSocialLoginUseCase proceedSocialLoginUseCase, PreferencesRepository preferencesRepository, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new SignUpWithEmailViewModel(logger, signUpWithEmailUseCase, checkIsUserByEmailExistsUseCase, resourceProvider, proceedSocialLoginUseCase, preferencesRepository, firebaseRemoteConfigManager);
  }
}
