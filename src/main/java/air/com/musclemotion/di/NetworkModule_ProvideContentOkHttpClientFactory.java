/*
 * Supplies the OkHttpClient bound under the ContentOkHttpClient qualifier, built by
 * NetworkModule.provideContentOkHttpClient with no injected inputs.
 */
package air.com.musclemotion.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("air.com.musclemotion.di.ContentOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideContentOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideContentOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // With no provider fields, get() simply forwards to the module on every call.
    return provideContentOkHttpClient(module);
  }

  public static NetworkModule_ProvideContentOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideContentOkHttpClientFactory(module);
  }

  public static OkHttpClient provideContentOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentOkHttpClient());
  }
}
