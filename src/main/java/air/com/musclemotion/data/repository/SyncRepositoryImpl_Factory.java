/*
 * Builds SyncRepositoryImpl objects from a local and a remote MMDatasource. get() asks each stored
 * Provider for a value and passes both to newInstance(), which calls the constructor. create()
 * only wraps the two providers in a new factory and builds nothing.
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
public final class SyncRepositoryImpl_Factory implements Factory<SyncRepositoryImpl> {
  /**
   * Each provider is asked again on every get(), so whether repositories share a data source
   * depends on how the provider is bound, not on this factory.
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public SyncRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SyncRepositoryImpl get() {
    // The local source is fetched before the remote one, and neither is cached. If a provider
    // throws, no repository is built.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static SyncRepositoryImpl_Factory create(
      Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    return new SyncRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  public static SyncRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new SyncRepositoryImpl(local, remote);
  }
}
