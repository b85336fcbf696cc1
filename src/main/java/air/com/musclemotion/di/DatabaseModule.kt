package air.com.musclemotion.di

import air.com.musclemotion.data.local.MMDatabase
import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * Each DAO comes from the single MMDatabase instance, so all DAOs share one database and see
     * the same data.
     */
    @Singleton
    @Provides
    fun provideAnatomyDao(mmDatabase: MMDatabase) = mmDatabase.getAnatomyDao()

    @Singleton
    @Provides
    fun provideBookDao(mmDatabase: MMDatabase) = mmDatabase.getBookDao()

    @Singleton
    @Provides
    fun provideClientDao(mmDatabase: MMDatabase) = mmDatabase.getClientDao()


    @Singleton
    @Provides
    fun provideCollectionDao(mmDatabase: MMDatabase) = mmDatabase.getCollectionDao()

    @Singleton
    @Provides
    fun provideExercisesDao(mmDatabase: MMDatabase) = mmDatabase.getExercisesDao()

    @Singleton
    @Provides
    fun provideFaqDao(mmDatabase: MMDatabase) = mmDatabase.getFaqDao()

    @Singleton
    @Provides
    fun provideHomeDao(mmDatabase: MMDatabase) = mmDatabase.getHomeDao()

    @Singleton
    @Provides
    fun provideMostViewedDao(mmDatabase: MMDatabase) = mmDatabase.getMostViewedDao()

    @Singleton
    @Provides
    fun providePlanAndWorkoutDao(mmDatabase: MMDatabase) = mmDatabase.getPlanAndWorkoutDao()

    /**
     * When the schema version changes without a migration, Room drops and recreates every table,
     * so all locally stored data is lost.
     */
    @Singleton
    @Provides
    fun provideRoomDatabase(@ApplicationContext context: Context): MMDatabase =
        Room.databaseBuilder(context, MMDatabase::class.java, "mm_database")
        .fallbackToDestructiveMigration()
        .build()

    @Singleton
    @Provides
    fun provideTheoryDao(mmDatabase: MMDatabase) = mmDatabase.getTheoryDao()

    @Singleton
    @Provides
    fun provideTimestampsDao(mmDatabase: MMDatabase) = mmDatabase.getTimestampsDao()
}
