/*
 * Fills three fields of a BaseSocialAuthFragment, namely a Google sign-in client, a Facebook
 * helper and a logger, from providers supplied at construction. injectMembers fetches one value
 * from each provider and hands it to the matching static setter. Each setter can also be called on
 * its own to set a single field.
 */
package air.com.musclemotion.ui.base;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.helpers.auth.FacebookHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseSocialAuthFragment_MembersInjector implements MembersInjector<BaseSocialAuthFragment> {
  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FacebookHelper> fbHelperProvider;

  private final Provider<Logger> loggerProvider;

  public BaseSocialAuthFragment_MembersInjector(
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FacebookHelper> fbHelperProvider, Provider<Logger> loggerProvider) {
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.fbHelperProvider = fbHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns the same kind of injector the constructor makes, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseSocialAuthFragment> create(
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FacebookHelper> fbHelperProvider, Provider<Logger> loggerProvider) {
    return new BaseSocialAuthFragment_MembersInjector(mGoogleSignInClientProvider, fbHelperProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BaseSocialAuthFragment instance) {
    // Each provider is asked once per injectMembers call, so injecting two fragments may yield
    // distinct objects unless the binding is scoped.
    injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    injectFbHelper(instance, fbHelperProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.BaseSocialAuthFragment.mGoogleSignInClient")
  public static void injectMGoogleSignInClient(BaseSocialAuthFragment instance,
      GoogleSignInClient mGoogleSignInClient) {
    // This writes the field directly, so the field must stay visible to this package; making it
    // private would stop this line compiling.
    instance.mGoogleSignInClient = mGoogleSignInClient;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.BaseSocialAuthFragment.fbHelper")
  public static void injectFbHelper(BaseSocialAuthFragment instance, FacebookHelper fbHelper) {
    instance.fbHelper = fbHelper;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.BaseSocialAuthFragment.logger")
  public static void injectLogger(BaseSocialAuthFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
