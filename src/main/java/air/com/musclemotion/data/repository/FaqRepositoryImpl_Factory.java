/*
 * Creates FaqRepositoryImpl for Dagger from a remote and a local datasource provider. Unlike the
 * local-first factories beside it, this one takes remote first. get() resolves remote, then local,
 * and newInstance passes them to the constructor in that order.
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
public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
  /**
   * First in the order for both the constructor and newInstance, so swapping the arguments would
   * mismatch the types.
   */
  private final Provider<MMDatasource.Remote> remoteProvider;

  private final Provider<MMDatasource.Local> localProvider;

  public FaqRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider,
      Provider<MMDatasource.Local> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static FaqRepositoryImpl_Factory create(Provider<MMDatasource.Remote> remoteProvider,
      Provider<MMDatasource.Local> localProvider) {
    return new FaqRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  /**
   * Remote comes before local here. Callers must keep that order to match the repository
   * constructor.
   */
  public static FaqRepositoryImpl newInstance(MMDatasource.Remote remote,
      MMDatasource.Local local) {
    return new FaqRepositoryImpl(remote, local);
  }
}
