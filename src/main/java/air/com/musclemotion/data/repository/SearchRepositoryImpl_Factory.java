/*
 * Builds SearchRepositoryImpl for Dagger. Each get() call resolves the single remote datasource
 * provider and passes the result to the constructor through newInstance.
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
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  /**
   * Looked up only inside get(), so the factory can be created before the datasource exists.
   */
  private final Provider<MMDatasource.Remote> remoteProvider;

  public SearchRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<MMDatasource.Remote> remoteProvider) {
    return new SearchRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Skips the provider and constructs the repository from a given remote datasource.
   */
  public static SearchRepositoryImpl newInstance(MMDatasource.Remote remote) {
    return new SearchRepositoryImpl(remote);
  }
}
