/*
 * Supplies PreferencesRepositoryImpl to Dagger, using only a local datasource provider. get()
 * resolves that provider and passes the result through newInstance to the constructor. No remote
 * datasource is involved.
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
public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  /**
   * Resolved afresh on every get() call rather than at construction.
   */
  private final Provider<MMDatasource.Local> localDatasourceProvider;

  public PreferencesRepositoryImpl_Factory(Provider<MMDatasource.Local> localDatasourceProvider) {
    this.localDatasourceProvider = localDatasourceProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance(localDatasourceProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(
      Provider<MMDatasource.Local> localDatasourceProvider) {
    return new PreferencesRepositoryImpl_Factory(localDatasourceProvider);
  }

  /**
   * Constructs the repository from an already obtained local datasource, skipping the provider.
   */
  public static PreferencesRepositoryImpl newInstance(MMDatasource.Local localDatasource) {
    return new PreferencesRepositoryImpl(localDatasource);
  }
}
