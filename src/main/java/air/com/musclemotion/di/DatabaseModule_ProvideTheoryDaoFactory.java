/*
 * Produces the TheoryDao binding by resolving MMDatabase from its provider and passing it to
 * DatabaseModule.provideTheoryDao, the same pattern the other DAO factories in this package
 * follow.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.TheoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTheoryDaoFactory implements Factory<TheoryDao> {
  private final DatabaseModule module;

  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideTheoryDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public TheoryDao get() {
    // The MMDatabase provider is called before the module on every get(). A failure while building
    // the database therefore surfaces from this call.
    return provideTheoryDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTheoryDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideTheoryDaoFactory(module, mmDatabaseProvider);
  }

  public static TheoryDao provideTheoryDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // Lets a caller that already holds the database skip the provider. The result still passes the
    // not-null check, so a null DAO from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideTheoryDao(mmDatabase));
  }
}
