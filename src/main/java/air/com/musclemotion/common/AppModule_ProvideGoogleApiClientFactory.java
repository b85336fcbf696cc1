/*
 * Supplies a GoogleApiClient by passing get() on to the module's createGoogleApiClient, which
 * builds the client set up for sign-in.
 */
package air.com.musclemotion.common;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final AppModule module;

  public AppModule_ProvideGoogleApiClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    return provideGoogleApiClient(module);
  }

  public static AppModule_ProvideGoogleApiClientFactory create(AppModule module) {
    return new AppModule_ProvideGoogleApiClientFactory(module);
  }

  public static GoogleApiClient provideGoogleApiClient(AppModule instance) {
    // The module method is called here, so a null module throws NullPointerException, and a null
    // result fails this check.
    return Preconditions.checkNotNull(
        instance.createGoogleApiClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
