/*
 * Builds MyProfileViewModel instances from eight providers: a logger, preferences and
 * authentication repositories, a resource provider, the delete-account and expiry-date use cases,
 * and two further repositories. The providers are stored once at construction. Each get call draws
 * one value from every provider and forwards them to newInstance, which invokes the view model
 * constructor. The parameter order is the same in the constructor, create, newInstance and the
 * view model constructor, so adding or removing a dependency means changing all four together.
 */
package air.com.musclemotion.ui.settings.my_profile;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.AuthRepository;
import air.com.musclemotion.domain.repository.FenviviaRepository;
import air.com.musclemotion.domain.repository.FastspringRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.auth.DeleteAccountUseCase;
import air.com.musclemotion.domain.usecase.profile.UpdateExpiryDateUseCase;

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
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  // Every field holds a provider rather than a value, so dependencies are resolved on each get
  // call and not when the factory is built.
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Unlike the other fields, this name lacks the Provider suffix; it still holds a provider, one
  // that supplies a ResourceProvider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<UpdateExpiryDateUseCase> updateExpiryDateUseCaseProvider;

  private final Provider<FastspringRepository> fastspringRepositoryProvider;

  private final Provider<FenviviaRepository> fenviviaRepositoryProvider;

  // Only stores the providers; calling none of them here means building the factory never builds a
  // dependency.
  public MyProfileViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UpdateExpiryDateUseCase> updateExpiryDateUseCaseProvider,
      Provider<FastspringRepository> fastspringRepositoryProvider,
      Provider<FenviviaRepository> fenviviaRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.updateExpiryDateUseCaseProvider = updateExpiryDateUseCaseProvider;
    this.fastspringRepositoryProvider = fastspringRepositoryProvider;
    this.fenviviaRepositoryProvider = fenviviaRepositoryProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Calls the providers from left to right in parameter order. If one throws, the exception
    // leaves get before the view model is constructed, and every call that succeeds yields a new
    // view model.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), authRepositoryProvider.get(), resourceProvider.get(), deleteAccountUseCaseProvider.get(), updateExpiryDateUseCaseProvider.get(), fastspringRepositoryProvider.get(), fenviviaRepositoryProvider.get());
  }

  // Static alternative to the constructor with the same parameters in the same order.
  public static MyProfileViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UpdateExpiryDateUseCase> updateExpiryDateUseCaseProvider,
      Provider<FastspringRepository> fastspringRepositoryProvider,
      Provider<FenviviaRepository> fenviviaRepositoryProvider) {
    return new MyProfileViewModel_Factory(loggerProvider, preferencesRepositoryProvider, authRepositoryProvider, resourceProvider, deleteAccountUseCaseProvider, updateExpiryDateUseCaseProvider, fastspringRepositoryProvider, fenviviaRepositoryProvider);
  }

  // Lets a caller that already holds all eight dependencies build the view model directly; it adds
  // no checks of its own and passes each argument straight to the constructor.
  public static MyProfileViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository, AuthRepository authRepository,
      ResourceProvider resourceProvider, DeleteAccountUseCase deleteAccountUseCase,
      UpdateExpiryDateUseCase updateExpiryDateUseCase, FastspringRepository fastspringRepository,
      FenviviaRepository fenviviaRepository) {
    return new MyProfileViewModel(logger, preferencesRepository, authRepository, resourceProvider, deleteAccountUseCase, updateExpiryDateUseCase, fastspringRepository, fenviviaRepository);
  }
}
