/*
 * Builds LocalDatasourceImpl for Dagger by holding one javax.inject Provider for each of its
 * seventeen dependencies. These are shared preferences, a preferences DataStore, the MMDatabase,
 * eleven DAOs, billing, the realtime data source and a logger. The component obtains the factory
 * through create(...), and each later get() asks every provider for its current value. It hands
 * those values, in constructor order, to newInstance, which just calls the LocalDatasourceImpl
 * constructor. The factory keeps no built instance, so each get() constructs a new
 * LocalDatasourceImpl, and newInstance can also be called directly with ready-made values.
 */
package air.com.musclemotion.data.local;

import air.com.musclemotion.common.GoogleBilling;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.dao.AnatomyDao;
import air.com.musclemotion.data.local.dao.BookDao;
import air.com.musclemotion.data.local.dao.ClientDao;
import air.com.musclemotion.data.local.dao.CollectionDao;
import air.com.musclemotion.data.local.dao.ExercisesDao;
import air.com.musclemotion.data.local.dao.FaqDao;
import air.com.musclemotion.data.local.dao.HomeDao;
import air.com.musclemotion.data.local.dao.MostViewedDao;
import air.com.musclemotion.data.local.dao.PlanAndWorkoutDao;
import air.com.musclemotion.data.local.dao.TheoryDao;
import air.com.musclemotion.data.local.dao.TimestampsDao;
import air.com.musclemotion.data.realtime.RealtimeDataSource;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDatasourceImpl_Factory implements Factory<LocalDatasourceImpl> {
  /**
   * Providers are stored unresolved, so creating this factory creates none of the dependencies;
   * they are fetched only inside get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * The database is supplied alongside the DAO providers, and each is resolved on its own; nothing
   * here derives the DAOs from this database.
   */
  private final Provider<MMDatabase> mmDatabaseProvider;

  private final Provider<TimestampsDao> timestampsDaoProvider;

  private final Provider<ExercisesDao> exercisesDaoProvider;

  private final Provider<AnatomyDao> anatomyDaoProvider;

  private final Provider<TheoryDao> theoryDaoProvider;

  private final Provider<PlanAndWorkoutDao> planAndWorkoutDaoProvider;

  private final Provider<ClientDao> clientDaoProvider;

  private final Provider<CollectionDao> collectionDaoProvider;

  private final Provider<BookDao> bookDaoProvider;

  private final Provider<MostViewedDao> mostViewedDaoProvider;

  private final Provider<HomeDao> homeDaoProvider;

  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<RealtimeDataSource> realtimeDataSourceProvider;

  private final Provider<FaqDao> faqDaoProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the seventeen providers, in the same order as the LocalDatasourceImpl constructor
   * parameters; no provider is called at this point.
   */
  public LocalDatasourceImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<MMDatabase> mmDatabaseProvider,
      Provider<TimestampsDao> timestampsDaoProvider, Provider<ExercisesDao> exercisesDaoProvider,
      Provider<AnatomyDao> anatomyDaoProvider, Provider<TheoryDao> theoryDaoProvider,
      Provider<PlanAndWorkoutDao> planAndWorkoutDaoProvider, Provider<ClientDao> clientDaoProvider,
      Provider<CollectionDao> collectionDaoProvider, Provider<BookDao> bookDaoProvider,
      Provider<MostViewedDao> mostViewedDaoProvider, Provider<HomeDao> homeDaoProvider,
      Provider<GoogleBilling> googleBillingProvider,
      Provider<RealtimeDataSource> realtimeDataSourceProvider, Provider<FaqDao> faqDaoProvider,
      Provider<Logger> loggerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.mmDatabaseProvider = mmDatabaseProvider;
    this.timestampsDaoProvider = timestampsDaoProvider;
    this.exercisesDaoProvider = exercisesDaoProvider;
    this.anatomyDaoProvider = anatomyDaoProvider;
    this.theoryDaoProvider = theoryDaoProvider;
    this.planAndWorkoutDaoProvider = planAndWorkoutDaoProvider;
    this.clientDaoProvider = clientDaoProvider;
    this.collectionDaoProvider = collectionDaoProvider;
    this.bookDaoProvider = bookDaoProvider;
    this.mostViewedDaoProvider = mostViewedDaoProvider;
    this.homeDaoProvider = homeDaoProvider;
    this.googleBillingProvider = googleBillingProvider;
    this.realtimeDataSourceProvider = realtimeDataSourceProvider;
    this.faqDaoProvider = faqDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocalDatasourceImpl get() {
    // Calls each provider exactly once per get(), left to right in argument order. Whether a
    // provider hands back a fresh or a shared object is decided by its own binding, not here. If
    // any provider throws, no instance is built and the exception propagates to the caller.
    return newInstance(preferencesProvider.get(), dataStoreProvider.get(), mmDatabaseProvider.get(), timestampsDaoProvider.get(), exercisesDaoProvider.get(), anatomyDaoProvider.get(), theoryDaoProvider.get(), planAndWorkoutDaoProvider.get(), clientDaoProvider.get(), collectionDaoProvider.get(), bookDaoProvider.get(), mostViewedDaoProvider.get(), homeDaoProvider.get(), googleBillingProvider.get(), realtimeDataSourceProvider.get(), faqDaoProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so it has the same parameter order
   * and likewise resolves no provider.
   */
  public static LocalDatasourceImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<MMDatabase> mmDatabaseProvider,
      Provider<TimestampsDao> timestampsDaoProvider,
      Provider<ExercisesDao> exercisesDaoProvider,
      Provider<AnatomyDao> anatomyDaoProvider,
      Provider<TheoryDao> theoryDaoProvider,
      Provider<PlanAndWorkoutDao> planAndWorkoutDaoProvider,
      Provider<ClientDao> clientDaoProvider,
      Provider<CollectionDao> collectionDaoProvider,
      Provider<BookDao> bookDaoProvider,
      Provider<MostViewedDao> mostViewedDaoProvider,
      Provider<HomeDao> homeDaoProvider,
      Provider<GoogleBilling> googleBillingProvider,
      Provider<RealtimeDataSource> realtimeDataSourceProvider,
      Provider<FaqDao> faqDaoProvider,
      Provider<Logger> loggerProvider) {
    return new LocalDatasourceImpl_Factory(preferencesProvider, dataStoreProvider, mmDatabaseProvider, timestampsDaoProvider, exercisesDaoProvider, anatomyDaoProvider, theoryDaoProvider, planAndWorkoutDaoProvider, clientDaoProvider, collectionDaoProvider, bookDaoProvider, mostViewedDaoProvider, homeDaoProvider, googleBillingProvider, realtimeDataSourceProvider, faqDaoProvider, loggerProvider);
  }

  public static LocalDatasourceImpl newInstance(SharedPreferences preferences,
      DataStore<Preferences> dataStore, MMDatabase mmDatabase, TimestampsDao timestampsDao,
      ExercisesDao exercisesDao, AnatomyDao anatomyDao, TheoryDao theoryDao,
      PlanAndWorkoutDao planAndWorkoutDao, ClientDao clientDao, CollectionDao collectionDao,
      BookDao bookDao, MostViewedDao mostViewedDao, HomeDao homeDao, GoogleBilling googleBilling,
      RealtimeDataSource realtimeDataSource, FaqDao faqDao, Logger logger) {
    // Arguments are passed by position, so the parameter order here must stay aligned with both
    // the LocalDatasourceImpl constructor and the call in get().
    return new LocalDatasourceImpl(preferences, dataStore, mmDatabase, timestampsDao, exercisesDao, anatomyDao, theoryDao, planAndWorkoutDao, clientDao, collectionDao, bookDao, mostViewedDao, homeDao, googleBilling, realtimeDataSource, faqDao, logger);
  }
}
