/*
 * Builds the single Room database stored as mm_database and hands out each of its DAOs as a
 * singleton read from that one database instance. Version 51 databases are upgraded in place by
 * MIGRATION_51_52. Any upgrade for which Room finds no migration path rebuilds the schema and
 * loses the stored rows. Hilt creates the database before any DAO, because every DAO provider
 * takes it as a parameter.
 */
package air.com.musclemotion.di

import air.com.musclemotion.data.local.MMDatabase
import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Version 52 keys a book's chapters by book, page and title, so every chapter has its row; stored rows are kept. */
private val MIGRATION_51_52 = object : Migration(51, 52) {
    // SQLite cannot change a table's primary key in place, so the table is rebuilt in four steps:
    // create a table with the new key, copy the rows, drop the old table, then rename the new one.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE `_new_BookChapterEntity` (`book_id` TEXT NOT NULL, `title` TEXT NOT NULL, `page_number` INTEGER NOT NULL, `is_paid` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `page_number`, `title`))")
        // The copy is positional, so the selected columns must stay in the same order as in the
        // CREATE statement above.
        db.execSQL("INSERT INTO `_new_BookChapterEntity` SELECT `book_id`, `title`, `page_number`, `is_paid` FROM `BookChapterEntity`")
        db.execSQL("DROP TABLE `BookChapterEntity`")
        // After the rename the table carries the name that the version 52 schema expects.
        db.execSQL("ALTER TABLE `_new_BookChapterEntity` RENAME TO `BookChapterEntity`")
    }
}

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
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
     * Registered migrations are tried first, and fallbackToDestructiveMigration applies only when
     * no path exists. In that case every table is dropped and recreated empty.
     */
    @Singleton
    @Provides
    fun provideRoomDatabase(@ApplicationContext context: Context): MMDatabase =
        Room.databaseBuilder(context, MMDatabase::class.java, "mm_database")
        .addMigrations(MIGRATION_51_52)
        .fallbackToDestructiveMigration()
        .build()

    @Singleton
    @Provides
    fun provideTheoryDao(mmDatabase: MMDatabase) = mmDatabase.theoryDao

    @Singleton
    @Provides
    fun provideTimestampsDao(mmDatabase: MMDatabase) = mmDatabase.timestampsDao
}
