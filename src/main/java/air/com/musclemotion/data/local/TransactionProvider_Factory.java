/*
 * Dagger factory for TransactionProvider: it holds a Provider for MMDatabase, and each get()
 * resolves it once and passes the database to newInstance, which constructs a new
 * TransactionProvider.
 */
package air.com.musclemotion.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionProvider_Factory implements Factory<TransactionProvider> {
  private final Provider<MMDatabase> dbProvider;

  public TransactionProvider_Factory(Provider<MMDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TransactionProvider get() {
    // Nothing is cached here, so every call builds a fresh TransactionProvider around whatever
    // database the provider returns.
    return newInstance(dbProvider.get());
  }

  public static TransactionProvider_Factory create(Provider<MMDatabase> dbProvider) {
    return new TransactionProvider_Factory(dbProvider);
  }

  public static TransactionProvider newInstance(MMDatabase db) {
    return new TransactionProvider(db);
  }
}
