/*
 * Fills the injected validator field of SignInWithEmailPresenter from a provider.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ValidateUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignInWithEmailPresenter_MembersInjector implements MembersInjector<SignInWithEmailPresenter> {
  private final Provider<ValidateUtils> validatorProvider;

  public SignInWithEmailPresenter_MembersInjector(Provider<ValidateUtils> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public void injectMembers(SignInWithEmailPresenter instance) {
    // Takes a fresh value from the provider on each call and writes it into the public field.
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * Wraps the provider in a new injector.
   */
  public static MembersInjector<SignInWithEmailPresenter> create(Provider<ValidateUtils> validatorProvider) {
    return new SignInWithEmailPresenter_MembersInjector(validatorProvider);
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SignInWithEmailPresenter.validator")
  public static void injectValidator(SignInWithEmailPresenter instance, ValidateUtils validator) {
    instance.validator = validator;
  }
}
