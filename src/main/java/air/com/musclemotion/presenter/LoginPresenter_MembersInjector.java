/*
 * Fills LoginPresenter's three injected fields from their Dagger providers: the Facebook helper,
 * the validator and the Google client. LoginPresenter's constructor triggers this through its
 * injector. It relies on all three fields being set before it registers its listeners and
 * callbacks.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.utils.ValidateUtils;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<FacebookHelper> fbHelperProvider;
  private final Provider<ValidateUtils> validatorProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public LoginPresenter_MembersInjector(
      Provider<FacebookHelper> fbHelperProvider,
      Provider<ValidateUtils> validatorProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    this.fbHelperProvider = fbHelperProvider;
    this.validatorProvider = validatorProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<FacebookHelper> fbHelperProvider,
      Provider<ValidateUtils> validatorProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
      return new LoginPresenter_MembersInjector(fbHelperProvider, validatorProvider, googleApiClientProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fields are set in a fixed order, each from a fresh provider call, so whether instances are
    // shared depends on each provider's scope.
    injectFbHelper(instance, fbHelperProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectGoogleApiClient(instance, googleApiClientProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.LoginPresenter.fbHelper")
  public static void injectFbHelper(LoginPresenter instance, FacebookHelper fbHelper) {
    instance.fbHelper = fbHelper;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.LoginPresenter.validator")
  public static void injectValidator(LoginPresenter instance, ValidateUtils validator) {
    instance.validator = validator;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.LoginPresenter.googleApiClient")
  public static void injectGoogleApiClient(LoginPresenter instance, GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }
}
