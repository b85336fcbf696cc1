/*
 * Builds HomeRepositoryImpl for Dagger from three providers: a remote datasource, a local
 * datasource, and a TransactionProvider. get() resolves them in the order remote, local,
 * transaction, and newInstance passes the three values to the constructor in that sequence. Each
 * call produces a new repository.
 */
package air.com.musclemotion.data.repository;

import air.com.musclemotion.data.datasource.MMDatasource;
import air.com.musclemotion.data.local.TransactionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<MMDatasource.Remote> remoteProvider;

  private final Provider<MMDatasource.Local> localProvider;

  /**
   * Although named like the dependency itself, this field is a Provider wrapping a
   * TransactionProvider. Calling get() on it yields the TransactionProvider that the repository
   * receives.
   */
  private final Provider<TransactionProvider> transactionProvider;

  public HomeRepositoryImpl_Factory(Provider<MMDatasource.Remote> remoteProvider,
      Provider<MMDatasource.Local> localProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Arguments are evaluated left to right, so the remote datasource is resolved before the local
    // one and the TransactionProvider last.
    return newInstance(remoteProvider.get(), localProvider.get(), transactionProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<MMDatasource.Remote> remoteProvider,
      Provider<MMDatasource.Local> localProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new HomeRepositoryImpl_Factory(remoteProvider, localProvider, transactionProvider);
  }

  /**
   * Order must stay remote, local, TransactionProvider to match the repository constructor.
   */
  public static HomeRepositoryImpl newInstance(MMDatasource.Remote remote,
      MMDatasource.Local local, TransactionProvider transactionProvider) {
    return new HomeRepositoryImpl(remote, local, transactionProvider);
  }
}
