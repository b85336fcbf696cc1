/*
 * Produces NewsRepositoryImpl for Dagger. Its local and remote datasource providers are resolved
 * each time get() runs, local first. newInstance passes the two values into the constructor, so
 * every call returns a separate repository.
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
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  /**
   * Kept as a provider, deferring the local datasource lookup to get().
   */
  private final Provider<MMDatasource.Local> localProvider;

  private final Provider<MMDatasource.Remote> remoteProvider;

  public NewsRepositoryImpl_Factory(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(Provider<MMDatasource.Local> localProvider,
      Provider<MMDatasource.Remote> remoteProvider) {
    return new NewsRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  /**
   * Builds the repository directly from resolved datasources, given as local then remote.
   */
  public static NewsRepositoryImpl newInstance(MMDatasource.Local local,
      MMDatasource.Remote remote) {
    return new NewsRepositoryImpl(local, remote);
  }
}
