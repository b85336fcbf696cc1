/*
 * Builds VerificationCodeViewModel from three providers: get pulls a Logger, a SavedStateHandle
 * and an AuthRepository and hands them to newInstance, which calls the constructor directly.
 * create builds the factory from providers, and newInstance serves callers that already hold the
 * three values.
 */
package air.com.musclemotion.ui.forgot_credentials.verification_code;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AuthRepository;
import androidx.lifecycle.SavedStateHandle;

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
public final class VerificationCodeViewModel_Factory implements Factory<VerificationCodeViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public VerificationCodeViewModel_Factory(Provider<Logger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    // Every call draws from each provider again; sharing of instances depends only on how those
    // providers are scoped.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get());
  }

  public static VerificationCodeViewModel_Factory create(Provider<Logger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new VerificationCodeViewModel_Factory(loggerProvider, savedStateHandleProvider, authRepositoryProvider);
  }

  // Order is logger, savedStateHandle, authRepository, unlike RestorePasswordViewModel_Factory; it
  // must follow the constructor's parameter order.
  public static VerificationCodeViewModel newInstance(Logger logger, SavedStateHandle savedStateHandle, AuthRepository authRepository) {
    return new VerificationCodeViewModel(logger, savedStateHandle, authRepository);
  }
}
