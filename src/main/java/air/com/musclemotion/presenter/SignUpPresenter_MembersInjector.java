/*
 * Fills the injected Facebook helper and Google client fields of SignUpPresenter from two
 * providers. injectMembers sets the helper first, then the client, taking one value from each
 * provider per call.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.FacebookHelper;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<FacebookHelper> fbHelperProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public SignUpPresenter_MembersInjector(
      Provider<FacebookHelper> fbHelperProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    this.fbHelperProvider = fbHelperProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // SignUpPresenter's constructor calls its listener setters on fbHelper and registers its
    // callbacks with googleApiClient right after injection, so both fields must be set here.
    injectFbHelper(instance, fbHelperProvider.get());
    injectGoogleApiClient(instance, googleApiClientProvider.get());
  }

  /**
   * Wraps the two providers in a new injector, keeping their order of helper first, then client.
   */
  public static MembersInjector<SignUpPresenter> create(
      Provider<FacebookHelper> fbHelperProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new SignUpPresenter_MembersInjector(fbHelperProvider, googleApiClientProvider);
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SignUpPresenter.fbHelper")
  public static void injectFbHelper(SignUpPresenter instance, FacebookHelper fbHelper) {
    instance.fbHelper = fbHelper;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.SignUpPresenter.googleApiClient")
  public static void injectGoogleApiClient(SignUpPresenter instance,
      GoogleApiClient googleApiClient) {
    // Writes the client into the public field without any connection step; SignUpPresenter
    // registers its callbacks after this and connects in onStart.
    instance.googleApiClient = googleApiClient;
  }
}
