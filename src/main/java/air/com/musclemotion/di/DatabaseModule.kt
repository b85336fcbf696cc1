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
    fun provideAnatomyDao(mmDatabase: MMDatabase) = mmDatabase.anatomyDao

    @Singleton
    @Provides
    fun provideBookDao(mmDatabase: MMDatabase) = mmDatabase.bookDao

    @Singleton
    @Provides
    fun provideClientDao(mmDatabase: MMDatabase) = mmDatabase.clientDao


    @Singleton
    @Provides
    fun provideCollectionDao(mmDatabase: MMDatabase) = mmDatabase.collectionDao

    @Singleton
    @Provides
    fun provideExercisesDao(mmDatabase: MMDatabase) = mmDatabase.exercisesDao

    @Singleton
    @Provides
    fun provideFaqDao(mmDatabase: MMDatabase) = mmDatabase.faqDao

    @Singleton
    @Provides
    fun provideHomeDao(mmDatabase: MMDatabase) = mmDatabase.homeDao

    @Singleton
    @Provides
    fun provideMostViewedDao(mmDatabase: MMDatabase) = mmDatabase.mostViewedDao

    @Singleton
    @Provides
    fun providePlanAndWorkoutDao(mmDatabase: MMDatabase) = mmDatabase.planAndWorkoutDao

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
    fun provideTheoryDao(mmDatabase: MMDatabase) = mmDatabase.theoryDao

    @Singleton
    @Provides
    fun provideTimestampsDao(mmDatabase: MMDatabase) = mmDatabase.timestampsDao
}
