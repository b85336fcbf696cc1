/*
 * Creates PricingRepositoryImpl for Dagger from one remote datasource provider. get() resolves the
 * provider at call time and hands the datasource to newInstance, which builds a new repository
 * around it.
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
public final class PricingRepositoryImpl_Factory implements Factory<PricingRepositoryImpl> {
  /**
   * Stored without being resolved until a repository is requested.
   */
  private final Provider<MMDatasource.Remote> remoteDatasourceProvider;

  public PricingRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteDatasourceProvider) {
    this.remoteDatasourceProvider = remoteDatasourceProvider;
  }

  @Override
  public PricingRepositoryImpl get() {
    return newInstance(remoteDatasourceProvider.get());
  }

  public static PricingRepositoryImpl_Factory create(
      Provider<MMDatasource.Remote> remoteDatasourceProvider) {
    return new PricingRepositoryImpl_Factory(remoteDatasourceProvider);
  }

  /**
   * Direct construction from a remote datasource the caller already holds.
   */
  public static PricingRepositoryImpl newInstance(MMDatasource.Remote remoteDatasource) {
    return new PricingRepositoryImpl(remoteDatasource);
  }
}
