/*
 * Builds FastspringRepositoryImpl for Dagger from a single remote datasource provider. The
 * provider is resolved on each get() call, and the result is passed through newInstance to the
 * constructor.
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
public final class FastspringRepositoryImpl_Factory implements Factory<FastspringRepositoryImpl> {
  /**
   * Resolved only when get() runs, not at factory construction.
   */
  private final Provider<MMDatasource.Remote> remoteProvider;

  public FastspringRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FastspringRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static FastspringRepositoryImpl_Factory create(
      Provider<MMDatasource.Remote> remoteProvider) {
    return new FastspringRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Takes an already resolved remote datasource and constructs the repository directly, without
   * any provider.
   */
  public static FastspringRepositoryImpl newInstance(MMDatasource.Remote remote) {
    return new FastspringRepositoryImpl(remote);
  }
}
