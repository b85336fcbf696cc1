/*
 * Stores and reads back one row of twenty long columns, keyed by id, in the Room table
 * ServerUpdateEntity. The constructor builds one insertion adapter. Its INSERT OR REPLACE
 * statement is reused by updateServerTimestamps, which runs it inside a transaction.
 * getServerTimestamps selects the row for an id and maps each column back into a
 * ServerUpdateEntity, or returns null when none matches. Both methods take a Continuation and hand
 * their work to CoroutinesRoom.execute, so Kotlin callers see them as suspend functions. The only
 * state they share is the database handle and the adapter, both fixed at construction.
 */
package air.com.musclemotion.data.local.dao;

import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimestampsDao_Impl extends TimestampsDao {
  // Database used for the query, the insert and the transaction calls. Every operation below goes
  // through this one instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every upsert, so its compiled statement and bind
  // order are shared across calls.
  private final EntityInsertionAdapter<ServerUpdateEntity> __insertionAdapterOfServerUpdateEntity;

  public TimestampsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerUpdateEntity = new EntityInsertionAdapter<ServerUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness conflict replace the conflicting row instead of aborting
        // the insert. Writing the same entity twice therefore does not throw. The column names
        // contain slashes, which is why each one is quoted with backticks.
        return "INSERT OR REPLACE INTO `ServerUpdateEntity` (`id`,`muscular/assets`,`muscular/submuscles`,`skeletal/assets`,`skeletal/subjoints`,`skeletal/bones`,`video_with_details/body_parts`,`video_with_details/exercises`,`video_with_details/muscles`,`video_with_details/filters`,`just_video_index/categories`,`just_video_index/subcategories`,`just_video_index/items`,`just_video_index/most_viewed`,`books`,`news`,`programs/categories`,`programs/items`,`programs/videos`,`mmplans`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerUpdateEntity value) {
        // Bind positions 1 to 20 must follow the column list in createQuery exactly. For example,
        // position 14 is `just_video_index/most_viewed` and takes getMostViewedVideos. Every
        // column is a long, so a swapped position would still run and would silently store a value
        // in the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMuscularAssets());
        stmt.bindLong(3, value.getMuscularSubmuscles());
        stmt.bindLong(4, value.getSkeletalAssets());
        stmt.bindLong(5, value.getSkeletalSubjoints());
        stmt.bindLong(6, value.getSkeletalBones());
        stmt.bindLong(7, value.getVideoWithDetailsBody_parts());
        stmt.bindLong(8, value.getVideoWithDetailsExercises());
        stmt.bindLong(9, value.getVideoWithDetailsMuscles());
        stmt.bindLong(10, value.getVideoWithDetailsFilters());
        stmt.bindLong(11, value.getJustVideoIndexCategories());
        stmt.bindLong(12, value.getJustVideoIndexSubcategories());
        stmt.bindLong(13, value.getJustVideoIndexItems());
        stmt.bindLong(14, value.getMostViewedVideos());
        stmt.bindLong(15, value.getBooks());
        stmt.bindLong(16, value.getNews());
        stmt.bindLong(17, value.getProgramCategories());
        stmt.bindLong(18, value.getProgramCategoryItems());
        stmt.bindLong(19, value.getProgramVideos());
        stmt.bindLong(20, value.getMmPlans());
      }
    };
  }

  // Empty because every column maps to a primitive integer type that SQLite stores directly, so no
  // type converters are needed.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getServerTimestamps(final long id,
      Continuation<? super ServerUpdateEntity> arg1) {
    final String _sql = "Select * from ServerUpdateEntity where id = ?";
    // Takes a pooled statement sized for one bind argument. It must be released after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Ties the query to the coroutine, so cancelling the caller can abort a read that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction, since a single SELECT
    // needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServerUpdateEntity>() {
      @Override
      public ServerUpdateEntity call() throws Exception {
        // The false argument asks for no cursor copy. The cursor is read and closed inside this
        // call, so it never escapes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name before any row is read. If a column is missing,
          // getColumnIndexOrThrow throws instead of returning -1, so a mismatch between table and
          // query fails loudly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMuscularAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "muscular/assets");
          final int _cursorIndexOfMuscularSubmuscles = CursorUtil.getColumnIndexOrThrow(_cursor, "muscular/submuscles");
          final int _cursorIndexOfSkeletalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal/assets");
          final int _cursorIndexOfSkeletalSubjoints = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal/subjoints");
          final int _cursorIndexOfSkeletalBones = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal/bones");
          final int _cursorIndexOfVideoWithDetailsBodyParts = CursorUtil.getColumnIndexOrThrow(_cursor, "video_with_details/body_parts");
          final int _cursorIndexOfVideoWithDetailsExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "video_with_details/exercises");
          final int _cursorIndexOfVideoWithDetailsMuscles = CursorUtil.getColumnIndexOrThrow(_cursor, "video_with_details/muscles");
          final int _cursorIndexOfVideoWithDetailsFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "video_with_details/filters");
          final int _cursorIndexOfJustVideoIndexCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "just_video_index/categories");
          final int _cursorIndexOfJustVideoIndexSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "just_video_index/subcategories");
          final int _cursorIndexOfJustVideoIndexItems = CursorUtil.getColumnIndexOrThrow(_cursor, "just_video_index/items");
          final int _cursorIndexOfMostViewedVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "just_video_index/most_viewed");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfNews = CursorUtil.getColumnIndexOrThrow(_cursor, "news");
          final int _cursorIndexOfProgramCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "programs/categories");
          final int _cursorIndexOfProgramCategoryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "programs/items");
          final int _cursorIndexOfProgramVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "programs/videos");
          final int _cursorIndexOfMmPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "mmplans");
          final ServerUpdateEntity _result;
          // Only the first row is read. If no row has this id, the result is null, so callers must
          // handle null, for example before the first update has been stored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as an int even though the query and the insert bind it as a long. Ids
            // beyond the int range would not round-trip.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpMuscularAssets;
            _tmpMuscularAssets = _cursor.getLong(_cursorIndexOfMuscularAssets);
            final long _tmpMuscularSubmuscles;
            _tmpMuscularSubmuscles = _cursor.getLong(_cursorIndexOfMuscularSubmuscles);
            final long _tmpSkeletalAssets;
            _tmpSkeletalAssets = _cursor.getLong(_cursorIndexOfSkeletalAssets);
            final long _tmpSkeletalSubjoints;
            _tmpSkeletalSubjoints = _cursor.getLong(_cursorIndexOfSkeletalSubjoints);
            final long _tmpSkeletalBones;
            _tmpSkeletalBones = _cursor.getLong(_cursorIndexOfSkeletalBones);
            final long _tmpVideoWithDetailsBody_parts;
            _tmpVideoWithDetailsBody_parts = _cursor.getLong(_cursorIndexOfVideoWithDetailsBodyParts);
            final long _tmpVideoWithDetailsExercises;
            _tmpVideoWithDetailsExercises = _cursor.getLong(_cursorIndexOfVideoWithDetailsExercises);
            final long _tmpVideoWithDetailsMuscles;
            _tmpVideoWithDetailsMuscles = _cursor.getLong(_cursorIndexOfVideoWithDetailsMuscles);
            final long _tmpVideoWithDetailsFilters;
            _tmpVideoWithDetailsFilters = _cursor.getLong(_cursorIndexOfVideoWithDetailsFilters);
            final long _tmpJustVideoIndexCategories;
            _tmpJustVideoIndexCategories = _cursor.getLong(_cursorIndexOfJustVideoIndexCategories);
            final long _tmpJustVideoIndexSubcategories;
            _tmpJustVideoIndexSubcategories = _cursor.getLong(_cursorIndexOfJustVideoIndexSubcategories);
            final long _tmpJustVideoIndexItems;
            _tmpJustVideoIndexItems = _cursor.getLong(_cursorIndexOfJustVideoIndexItems);
            final long _tmpMostViewedVideos;
            _tmpMostViewedVideos = _cursor.getLong(_cursorIndexOfMostViewedVideos);
            final long _tmpBooks;
            _tmpBooks = _cursor.getLong(_cursorIndexOfBooks);
            final long _tmpNews;
            _tmpNews = _cursor.getLong(_cursorIndexOfNews);
            final long _tmpProgramCategories;
            _tmpProgramCategories = _cursor.getLong(_cursorIndexOfProgramCategories);
            final long _tmpProgramCategoryItems;
            _tmpProgramCategoryItems = _cursor.getLong(_cursorIndexOfProgramCategoryItems);
            final long _tmpProgramVideos;
            _tmpProgramVideos = _cursor.getLong(_cursorIndexOfProgramVideos);
            final long _tmpMmPlans;
            _tmpMmPlans = _cursor.getLong(_cursorIndexOfMmPlans);
            // Arguments are positional and all but the id are longs. Their order must match the
            // ServerUpdateEntity constructor, or values land in the wrong fields without any
            // error.
            _result = new ServerUpdateEntity(_tmpId,_tmpMuscularAssets,_tmpMuscularSubmuscles,_tmpSkeletalAssets,_tmpSkeletalSubjoints,_tmpSkeletalBones,_tmpVideoWithDetailsBody_parts,_tmpVideoWithDetailsExercises,_tmpVideoWithDetailsMuscles,_tmpVideoWithDetailsFilters,_tmpJustVideoIndexCategories,_tmpJustVideoIndexSubcategories,_tmpJustVideoIndexItems,_tmpMostViewedVideos,_tmpBooks,_tmpNews,_tmpProgramCategories,_tmpProgramCategoryItems,_tmpProgramVideos,_tmpMmPlans);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws. The cursor is closed and the pooled statement returned,
          // and skipping the release would keep that statement out of the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateServerTimestamps(final ServerUpdateEntity serverUpdateEntity,
      Continuation<? super Unit> arg1) {
    // The true argument marks this as a write executed in a transaction, unlike the read above. No
    // cancellation signal is passed here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in an explicit transaction. setTransactionSuccessful must be called
        // before endTransaction, or endTransaction rolls the insert back. An exception from insert
        // skips that call, so nothing is committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfServerUpdateEntity.insert(serverUpdateEntity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result handed back to a suspend function that produces no value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
