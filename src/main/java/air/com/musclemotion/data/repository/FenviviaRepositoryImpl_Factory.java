/*
 * Supplies FenviviaRepositoryImpl to Dagger. The single remote datasource provider is resolved
 * inside get(), and newInstance constructs a new repository around that datasource.
 */
package air.com.musclemotion.data.repository;

import air.com.musclemotion.data.datasource.MMDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenviviaRepositoryImpl_Factory implements Factory<FenviviaRepositoryImpl> {
  /**
   * Held unresolved until a repository is requested.
   */
  private final Provider<MMDatasource.Remote> remoteProvider;

  public FenviviaRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FenviviaRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  /**
   * Static counterpart to the constructor that takes the same single provider.
   */
  public static FenviviaRepositoryImpl_Factory create(
      Provider<MMDatasource.Remote> remoteProvider) {
    return new FenviviaRepositoryImpl_Factory(remoteProvider);
  }

  public static FenviviaRepositoryImpl newInstance(MMDatasource.Remote remote) {
    return new FenviviaRepositoryImpl(remote);
  }
}
