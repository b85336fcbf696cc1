/*
 * Builds SignUpViewModel for Dagger from providers of a logger, the social-login use case, a
 * resource provider and the preferences repository. The providers are stored as given and read
 * only inside get(). get() asks each provider for a value and hands the four to newInstance in
 * constructor order.
 */
package air.com.musclemotion.ui.signup;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCase;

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
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  // Providers, not values, are kept, so nothing is resolved until get() runs. Whether each call
  // yields a shared or a new object depends on that provider's binding.
  private final Provider<Logger> loggerProvider;

  private final Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SignUpViewModel_Factory(Provider<Logger> loggerProvider, Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.proceedSocialLoginUseCaseProvider = proceedSocialLoginUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Every call constructs a new view model; the providers are queried left to right.
    return newInstance(loggerProvider.get(), proceedSocialLoginUseCaseProvider.get(), resourceProviderProvider.get(), preferencesRepositoryProvider.get());
  }

  // Static entry point for code that holds the providers; it only forwards to the constructor.
  public static SignUpViewModel_Factory create(Provider<Logger> loggerProvider, Provider<ProceedSocialLoginUseCase> proceedSocialLoginUseCaseProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SignUpViewModel_Factory(loggerProvider, proceedSocialLoginUseCaseProvider, resourceProviderProvider, preferencesRepositoryProvider);
  }

  public static SignUpViewModel newInstance(Logger logger, ProceedSocialLoginUseCase proceedSocialLoginUseCase, ResourceProvider resourceProvider, PreferencesRepository preferencesRepository) {
    return new SignUpViewModel(logger, proceedSocialLoginUseCase, resourceProvider, preferencesRepository);
  }
}
