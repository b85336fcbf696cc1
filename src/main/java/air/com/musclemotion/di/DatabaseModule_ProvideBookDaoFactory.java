/*
 * Hands out a BookDao taken from the MMDatabase through DatabaseModule.provideBookDao. get() first
 * resolves the database from its provider, then delegates to the static method. That method can
 * also be called with a database already in hand. Nothing is stored besides the module and the
 * provider, so repeated get() calls repeat both steps each time.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.local.MMDatabase;
import air.com.musclemotion.data.local.dao.BookDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideBookDaoFactory implements Factory<BookDao> {
  private final DatabaseModule module;

  /**
   * Resolved lazily on each get(), never in the constructor.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  public DatabaseModule_ProvideBookDaoFactory(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    this.module = module;
    this.mmDatabaseProvider = mmDatabaseProvider;
  }

  @Override
  public BookDao get() {
    return provideBookDao(module, mmDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBookDaoFactory create(DatabaseModule module,
      Provider<MMDatabase> mmDatabaseProvider) {
    return new DatabaseModule_ProvideBookDaoFactory(module, mmDatabaseProvider);
  }

  public static BookDao provideBookDao(DatabaseModule instance, MMDatabase mmDatabase) {
    // Throws NullPointerException instead of returning a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBookDao(mmDatabase));
  }
}
