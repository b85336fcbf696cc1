/*
 * Builds LogOutUseCaseImpl objects for Dagger from five dependencies: the auth, preferences and
 * positive-experience repositories, a VideoDownloadUtil and a Google Sign-In client. The
 * constructor and create only store the providers. get() resolves each one once, in argument
 * order, and hands them to newInstance. The factory caches nothing, so every get() returns a new
 * use case, while the client and utility instances follow their own bindings.
 */
package air.com.musclemotion.domain.usecase.auth;

import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.AuthRepository;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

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
public final class LogOutUseCaseImpl_Factory implements Factory<LogOutUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  // Provider for the app's video download helper, resolved along with the rest on each get() call.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  // Provider for the Play services GoogleSignInClient, the only dependency here from outside the
  // app's own packages.
  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  public LogOutUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  @Override
  public LogOutUseCaseImpl get() {
    // If any of the five providers throws, get() fails and no use case is created.
    return newInstance(authRepositoryProvider.get(), videoDownloadUtilProvider.get(), preferencesRepositoryProvider.get(), positiveExperienceRepositoryProvider.get(), mGoogleSignInClientProvider.get());
  }

  public static LogOutUseCaseImpl_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    return new LogOutUseCaseImpl_Factory(authRepositoryProvider, videoDownloadUtilProvider, preferencesRepositoryProvider, positiveExperienceRepositoryProvider, mGoogleSignInClientProvider);
  }

  // Takes resolved values and passes them positionally. The order (auth, video utility,
  // preferences, positive experience, sign-in client) must match the implementation constructor.
  public static LogOutUseCaseImpl newInstance(AuthRepository authRepository,
      VideoDownloadUtil videoDownloadUtil, PreferencesRepository preferencesRepository,
      PositiveExperienceRepository positiveExperienceRepository,
      GoogleSignInClient mGoogleSignInClient) {
    return new LogOutUseCaseImpl(authRepository, videoDownloadUtil, preferencesRepository, positiveExperienceRepository, mGoogleSignInClient);
  }
}
