/*
 * Provides CollectionRepositoryImpl to Dagger. The local and remote datasource providers are
 * stored at construction and resolved only when get() runs. newInstance then passes the results to
 * the constructor in local-then-remote order, building a new repository each time.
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
public final class CollectionRepositoryImpl_Factory implements Factory<CollectionRepositoryImpl> {
  /**
   * Not read until get(), so construction of this factory triggers no datasource lookup.
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public CollectionRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CollectionRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  /**
   * Static alternative to the constructor that accepts the same two providers.
   */
  public static CollectionRepositoryImpl_Factory create(
      Provider<MMDatasource.Local> localProvider, Provider<MMDatasource.Remote> remoteProvider) {
    return new CollectionRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  /**
   * Skips providers, so callers pass resolved datasources, local first.
   */
  public static CollectionRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new CollectionRepositoryImpl(local, remote);
  }
}
