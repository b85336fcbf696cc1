/*
 * Builds RestorePasswordViewModel from three providers: get pulls a Logger, an AuthRepository and
 * a SavedStateHandle and passes them to newInstance, which calls the constructor directly. create
 * is the static way to build the factory from providers, and newInstance can be used alone when
 * the three values are already at hand.
 */
package air.com.musclemotion.ui.forgot_credentials.restore_password;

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
public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RestorePasswordViewModel_Factory(Provider<Logger> loggerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RestorePasswordViewModel get() {
    // Each call asks every provider anew, so whether instances are shared across ViewModels
    // depends on the providers' scopes.
    return newInstance(loggerProvider.get(), authRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RestorePasswordViewModel_Factory create(Provider<Logger> loggerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RestorePasswordViewModel_Factory(loggerProvider, authRepositoryProvider, savedStateHandleProvider);
  }

  // Argument order is logger, authRepository, savedStateHandle, which differs from
  // VerificationCodeViewModel_Factory; it has to match the constructor.
  public static RestorePasswordViewModel newInstance(Logger logger, AuthRepository authRepository, SavedStateHandle savedStateHandle) {
    return new RestorePasswordViewModel(logger, authRepository, savedStateHandle);
  }
}
