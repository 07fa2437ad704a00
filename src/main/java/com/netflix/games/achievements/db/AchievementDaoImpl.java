/*
 * Stores and reads achievement rows in the single SQLite table achievement_table through Room, and
 * most queries filter by a profile GUID plus an achievement name or state. Writes run through
 * CoroutinesRoom.execute with an explicit transaction, or through RoomDatabaseKt.withTransaction
 * when the work is delegated to the interface's default implementation. Reads either run once as
 * suspend calls or become Flows that re-run whenever achievement_table changes. Each query that
 * returns entries maps every cursor row into an AchievementEntry with the same sixteen-column
 * recipe, converting type and state integers through one shared converters instance. Pooled
 * statements are acquired before binding and released in finally blocks, or, for Flows, when their
 * callable is finalized.
 */
package com.netflix.games.achievements.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds the database, the converters, one insertion adapter and three reusable UPDATE/DELETE
 * statements, all built once in the constructor. Each read method instead acquires its own
 * RoomSQLiteQuery per call, binds it, and hands it to a Callable that runs off the caller's
 * thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AchievementDaoImpl implements AchievementDao {
  // Every statement, transaction and Flow in this class runs against this database, and the
  // adapter and shared statements built in the constructor are bound to it as well.
  private final RoomDatabase __db;

  // One converter instance turns the achievement type and state to and from the integers kept in
  // the achievement_type and state columns. The insert binder and every row mapper share it, so a
  // change to the integer mapping affects writes and reads together.
  private final AchievementConverters converters = new AchievementConverters();

  // Binds all sixteen columns of an entry into one INSERT OR REPLACE statement. Only insertAll
  // uses it directly; other writes go through the interface's default implementations.
  private final EntityInsertionAdapter<AchievementEntry> __insertionAdapterOfAchievementEntry;

  // Compiled UPDATE that adds one to unlock_retry_count, shared across calls. It must be acquired
  // before binding and released after running, as incrementUnlockRetryCount does in its finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfIncrementUnlockRetryCount;

  // Compiled UPDATE that adds one to notify_retry_count, following the same acquire, bind, run and
  // release cycle as the unlock counter.
  private final SharedSQLiteStatement __preparedStmtOfIncrementNotifyRetryCount;

  // Compiled DELETE keyed by profile and name, reused by deleteEntry on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntry;

  // Builds the adapter and the three shared statements once. Their SQL text comes from createQuery
  // and is compiled when a statement is first acquired, so constructing this class does not run
  // any query.
  public AchievementDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAchievementEntry = new EntityInsertionAdapter<AchievementEntry>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indices used by bind: profile_guid is 1 and
        // notify_retry_count is 16, so a new column means editing both lists together. With OR
        // REPLACE, SQLite deletes any existing row that conflicts on a unique or primary key and
        // inserts the new one, so re-inserting an entry overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the sixteen placeholders in the column order of the INSERT. Reference-typed getters
      // are checked for null and bound as SQL NULL. The threshold and both retry counts are bound
      // directly as longs. Type and state are converted to integers first.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AchievementEntry entity) {
        // A null profile GUID is stored as NULL. Queries that compare profile_guid = ? can never
        // match such a row, because NULL equals nothing in SQL.
        if (entity.getProfileGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProfileGuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getLockedDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLockedDescription());
        }
        if (entity.getUnlockedDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnlockedDescription());
        }
        if (entity.getLockedIconUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLockedIconUrl());
        }
        if (entity.getUnlockedIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUnlockedIconUrl());
        }
        // Timestamps are nullable Long values. A null stays NULL in the column instead of becoming
        // 0, which affects how the ORDER BY clauses below place such rows.
        if (entity.getUnlockTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUnlockTimestamp());
        }
        if (entity.getNotificationTimestamp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNotificationTimestamp());
        }
        if (entity.getRemoteCreateTimestamp() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRemoteCreateTimestamp());
        }
        // Type and state are stored as the integers the converters return. Reads turn them back
        // with toAchievementType and toAchievementState, so the two directions of the converter
        // must agree.
        statement.bindLong(11, converters.achievementTypeToInt(entity.getAchievementType()));
        if (entity.getStatName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatName());
        }
        // Threshold and retry counts have no null branch. They are bound as plain numbers and read
        // back with getLong and getInt.
        statement.bindLong(13, entity.getStatThresholdValue());
        statement.bindLong(14, converters.achievementStateToInt(entity.getState()));
        statement.bindLong(15, entity.getUnlockRetryCount());
        statement.bindLong(16, entity.getNotifyRetryCount());
      }
    };
    // The WHERE clause matches state as well as profile and name, so the counter rises only while
    // the row is still in the state the caller passes. If the state has moved on, the update
    // touches zero rows and nothing signals it.
    this.__preparedStmtOfIncrementUnlockRetryCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "    UPDATE achievement_table\n"
                + "    SET unlock_retry_count = unlock_retry_count + 1\n"
                + "    WHERE profile_guid = ?\n"
                + "    AND state = ?\n"
                + "    AND name = ?\n"
                + "    ";
        return _query;
      }
    };
    // Same shape as the unlock counter, with the same state guard, but it advances
    // notify_retry_count.
    this.__preparedStmtOfIncrementNotifyRetryCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "    UPDATE achievement_table\n"
                + "    SET notify_retry_count = notify_retry_count + 1\n"
                + "    WHERE profile_guid = ?\n"
                + "    AND state = ?\n"
                + "    AND name = ?\n"
                + "    ";
        return _query;
      }
    };
    // Removes one achievement for one profile. Unlike the counters, it does not check state, so an
    // entry in any state is deleted.
    this.__preparedStmtOfDeleteEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM achievement_table where profile_guid = ? AND name = ?";
        return _query;
      }
    };
  }

  // Calls CoroutinesRoom.execute with the transaction flag set, and also opens an explicit
  // transaction, so either all entries are written or none are. An empty array inserts nothing and
  // commits an empty transaction.
  @Override
  public Object insertAll(final AchievementEntry[] entries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs its statement once per entry. If any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row inserted
          // so far in this call.
          __insertionAdapterOfAchievementEntry.insert(entries);
          // Success is marked only after the last insert. endTransaction in finally then commits,
          // or rolls back if this line was never reached.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public Object updateStates(final String profileGuid, final List<AchievementEntry> states,
      final int state, final Continuation<? super Unit> continuation) {
    // withTransaction runs the default implementation as a suspend block inside one database
    // transaction. Calls it makes back into this DAO join that transaction, so their writes commit
    // or roll back together.
    return RoomDatabaseKt.withTransaction(AchievementDaoImpl.this.__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> $completion) {
            return AchievementDao.DefaultImpls.updateStates(AchievementDaoImpl.this, profileGuid, states, state, $completion);
          }
        }, continuation);
  }

  // Binds guid, state and name in the order the shared UPDATE's placeholders appear, then runs it
  // in a transaction. For example, a matching row at unlock_retry_count 2 becomes 3. A null guid
  // or name is bound as NULL and changes no row. The affected-row count is discarded.
  @Override
  public Object incrementUnlockRetryCount(final String profileGuid, final String name,
      final int state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The release in finally returns it even
        // when the update throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementUnlockRetryCount.acquire();
        int _argIndex = 1;
        if (profileGuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileGuid);
        }
        // Index 2 is the state placeholder. It is bound as a long from the int argument with no
        // conversion, so callers pass the same integer form the converters write.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // Binding happens before the transaction opens, and only the execution is inside it. A
        // failure while binding therefore never leaves a transaction open.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfIncrementUnlockRetryCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertEntries(final AchievementEntry[] entries,
      final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default upsertEntries with this instance as the DAO. Every
    // write that implementation makes through this class commits together at the end of the
    // transaction, or none does.
    return RoomDatabaseKt.withTransaction(AchievementDaoImpl.this.__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> $completion) {
            return AchievementDao.DefaultImpls.upsertEntries(AchievementDaoImpl.this, entries, $completion);
          }
        }, continuation);
  }

  @Override
  public Object mergeEntries(final String profileGuid, final List<AchievementEntry> entries,
      final int state, final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default mergeEntries inside one transaction. The profile, entry
    // list and state are passed through unchanged, and any failure inside rolls back all of its
    // writes.
    return RoomDatabaseKt.withTransaction(AchievementDaoImpl.this.__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> $completion) {
            return AchievementDao.DefaultImpls.mergeEntries(AchievementDaoImpl.this, profileGuid, entries, state, $completion);
          }
        }, continuation);
  }

  @Override
  public Object incrementNotifyRetryCount(final String profileGuid, final String name,
      final int state, final Continuation<? super Unit> $completion) {
    // Mirrors incrementUnlockRetryCount against notify_retry_count. The state is part of the WHERE
    // clause, so a row whose state has changed is left as is, and the returned Unit does not
    // reveal whether a row was updated.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementNotifyRetryCount.acquire();
        int _argIndex = 1;
        if (profileGuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileGuid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // The explicit transaction wraps a single UPDATE. Failure rolls it back, and the statement
        // is still released in finally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfIncrementNotifyRetryCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads one profile's entries in one state, ordered by unlock_timestamp with no direction given,
  // which SQL treats as ascending. In SQLite, rows with a NULL unlock_timestamp sort before all
  // others in that order.
  @Override
  public Object getEntriesByStateOrderedByUnlock(final String profileGuid, final int state,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp";
    // The second argument is the placeholder count, 2 here. It has to equal the highest index
    // bound below or binding fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    // The cancellation signal lets the running query be abandoned if the calling coroutine is
    // cancelled. The false flag runs the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      public List<AchievementEntry> call() throws Exception {
        // Passing false asks DBUtil not to copy the cursor, so rows are read straight from the
        // live query result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop, because SELECT * does not
          // fix column positions in code. A missing column throws here before any row is mapped.
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // getCount only sizes the list's starting capacity. moveToNext starts before the first
          // row, so an empty result yields an empty list, never null.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            // The type integer is read with getInt and no isNull check, and whatever
            // toAchievementType returns is passed to the entry unchecked.
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            // State is required. If toAchievementState returns null for the stored integer, the
            // whole read fails with IllegalStateException and no partial list reaches the caller.
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            // Constructor arguments follow the same sixteen-column order as the INSERT. Reordering
            // either list means reordering the other.
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, on success
          // and after the state exception alike. The statement is used once per call and is never
          // touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // DISTINCT yields each stored profile once, across all states. A NULL profile_guid contributes
  // one null element, because column 0 is checked with isNull. There is no ORDER BY, so rows
  // holding profiles A, A and B give A and B in whatever order SQLite returns them.
  @Override
  public Object getProfileGuids(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT profile_guid FROM achievement_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The only column is profile_guid, so the mapper reads index 0 directly instead of
          // looking the column up by name.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEntry(final String profileGuid, final String name,
      final Continuation<? super AchievementEntry> $completion) {
    // LIMIT 1 together with moveToFirst reads at most one row even if several rows share the
    // profile and name. The WHERE clause does not consider state.
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Both placeholders are bound before the Callable is created, and the statement is released in
    // finally after the single read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AchievementEntry>() {
      @Override
      public AchievementEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final AchievementEntry _result;
          // This branch repeats the list mappers' field order and null handling, but builds one
          // result from the first row instead of looping.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            // A stored state that the converter maps to null throws IllegalStateException here as
            // well, so a lookup by name can fail instead of returning the entry.
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _result = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
          } else {
            // When no row matches, the caller receives null rather than an exception and must
            // handle a missing entry.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the number of rows removed, as reported by executeUpdateDelete: 0 when the profile has
  // no entry of that name, and 1 for a single match. Guid and name are bound in the DELETE's
  // placeholder order.
  @Override
  public Object deleteEntry(final String profileGuid, final String name,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntry.acquire();
        int _argIndex = 1;
        if (profileGuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileGuid);
        }
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        __db.beginTransaction();
        try {
          // The count is captured before success is marked, so the value returned is the one from
          // the statement that commits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The shared DELETE goes back to its pool only after the transaction ends, keeping the
          // acquire and release pair balanced on every path.
          __preparedStmtOfDeleteEntry.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same filter as the unlock-ordered read, but orders by notification_timestamp
  // ascending, oldest first. In SQLite, rows whose notification_timestamp is NULL come before any
  // dated row.
  @Override
  public Object getEntriesByStateOrderedByNotification(final String profileGuid, final int state,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY notification_timestamp ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // Rows are mapped in the order the ORDER BY produced, and the list keeps that order for
          // the caller.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            // An unmapped state integer stops the whole listing here. Rows read before the failing
            // one are discarded along with the list.
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // EXISTS returns one row holding 1 or 0, so the else branch for an empty cursor is only a
  // fallback. The result is true when any row exists, for any profile and any state.
  @Override
  public Object hasEntries(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM achievement_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Any non-zero value counts as true. EXISTS produces 1 when the inner SELECT finds at
            // least one row.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The SQL is built at call time because the lists become IN placeholder groups whose sizes are
  // known only now. Five lists produce six groups, since onStates is used twice. The statement is
  // bound once and then wrapped in a Flow that re-runs on every change to achievement_table.
  @Override
  public Flow<List<AchievementEntry>> observeEntriesByStates(final String profileGuid,
      final List<Integer> states, final List<Integer> onStates, final List<Integer> offStates,
      final List<Integer> availableStates, final List<Integer> comingSoonStates) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT * FROM achievement_table");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHERE profile_guid = ");
    _stringBuilder.append("?");
    // Only this profile's rows whose state appears in states are returned. The remaining lists
    // affect ordering only and never add or remove rows.
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ORDER BY");
    _stringBuilder.append("\n");
    // The first sort key ranks rows by group, ascending: onStates gives 0, offStates 1 and
    // availableStates 2. A state listed in several groups takes the first matching WHEN. A state
    // in none of them gets NULL, which SQLite sorts before 0 in ascending order.
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_1 = onStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") THEN 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_2 = offStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_3 = availableStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") THEN 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END,");
    _stringBuilder.append("\n");
    // The second key orders rows within a group, newest first: rows in onStates by
    // unlock_timestamp, rows in comingSoonStates by remote_create_timestamp. Other rows get NULL,
    // which sorts last under DESC, so their order among themselves is not fixed.
    _stringBuilder.append("        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    // onStates is measured again because its placeholders appear a second time in this CASE and
    // need their own bound values.
    final int _inputSize_4 = onStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") THEN unlock_timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN state IN (");
    final int _inputSize_5 = comingSoonStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") THEN remote_create_timestamp");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END DESC");
    _stringBuilder.append("\n");
    final String _sql = _stringBuilder.toString();
    // Placeholder total is one for the guid plus the size of each of the six groups. Example: with
    // states of size 3 and each other list of size 1, this is 1+3+1+1+1+1+1 = 9.
    final int _argCount = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Each group's starting index is recomputed from the sizes of the groups before it, so binding
    // must follow the SQL's placeholder order exactly: guid, states, onStates, offStates,
    // availableStates, onStates again, comingSoonStates. With the sizes in the example above, the
    // groups start at 2, 5, 6, 7, 8 and 9.
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    for (Integer _item : states) {
      // Each Integer is unboxed for bindLong, so a null element in any of these lists throws
      // NullPointerException while binding, before the Flow is returned.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    for (Integer _item_1 : onStates) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    for (Integer _item_2 : offStates) {
      _statement.bindLong(_argIndex, _item_2);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2;
    for (Integer _item_3 : availableStates) {
      _statement.bindLong(_argIndex, _item_3);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    // This is the second pass over onStates. It fills the placeholders of the unlock_timestamp
    // WHEN, which sit after the availableStates group.
    for (Integer _item_4 : onStates) {
      _statement.bindLong(_argIndex, _item_4);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (Integer _item_5 : comingSoonStates) {
      _statement.bindLong(_argIndex, _item_5);
      _argIndex ++;
    }
    // createFlow re-runs this Callable each time Room invalidates achievement_table after a write,
    // emitting a fresh list. The false flag means each run happens outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"achievement_table"}, new Callable<List<AchievementEntry>>() {
      @Override
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item_6;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item_6 = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item_6);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must stay alive for
          // later re-runs of the Flow.
          _cursor.close();
        }
      }

      // The pooled query is released once the Callable is garbage-collected, the first point at
      // which the Flow can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits how many of a profile's rows have a state in states, and emits again after every change
  // to achievement_table. For example, a states list of two values makes the SQL end in IN (?,?)
  // with three arguments: the guid at index 1 and the two states at indices 2 and 3.
  @Override
  public Flow<Integer> observeCountByStates(final String profileGuid, final List<Integer> states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    // States are bound from index 2 upward in list order. Duplicates are allowed and do not change
    // the count, since IN matches a row once whatever is repeated.
    for (Integer _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"achievement_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always produces one row, so the 0 fallback only guards an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here and not after each run, because the Flow keeps re-running the same bound
        // count query.
        _statement.release();
      }
    });
  }

  // Counts every row of one profile regardless of state and re-emits on each change to
  // achievement_table. A null guid always yields 0, because profile_guid = NULL matches nothing.
  @Override
  public Flow<Integer> observeCountByProfile(final String profileGuid) {
    final String _sql = "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"achievement_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each emission runs a fresh query over the same bound statement. The cursor is closed in
        // finally, while the statement waits for finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all entries of one profile, newest remote_create_timestamp first. Under DESC in
  // SQLite, rows with a NULL timestamp come after every dated row.
  @Override
  public Object getEntriesByProfileOrderedByRemoteCreate(final String profileGuid,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY remote_create_timestamp DESC";
    // One placeholder, the guid, is bound before the read is scheduled. With no state filter,
    // entries of every state are included.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            // Retry counts are copied from the row as stored, so callers see how many times each
            // unlock or notification has been retried.
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up several names for one profile in a single query, with the IN list sized from names at
  // call time. Rows come back in SQLite's scan order, not the order of names. Names with no row
  // are simply absent, and repeating a name does not repeat its row.
  @Override
  public Object getEntriesByNames(final String profileGuid, final List<String> names,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM achievement_table WHERE profile_guid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND name IN (");
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is one guid plus one placeholder per name. For example, three names give
    // four arguments, with the names at indices 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    for (String _item : names) {
      // A null name is bound as NULL. Since name IN (NULL) is never true, it matches no row and
      // leaves a gap in the result rather than an error.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          // The list may hold fewer entries than names were asked for, so callers must match
          // results by name and not by position.
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow form of the state read ordered by unlock_timestamp ascending. It binds guid and state
  // once, then emits a new list after every change to achievement_table.
  @Override
  public Flow<List<AchievementEntry>> observeEntriesByStateOrderedByUnlock(final String profileGuid,
      final int state) {
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    // Change detection covers the whole table. A write to another profile's rows also triggers a
    // re-run, which emits the same list again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"achievement_table"}, new Callable<List<AchievementEntry>>() {
      @Override
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            // Because this mapping runs inside a Flow, the exception for an unmapped state reaches
            // the Flow's collector rather than a suspend caller.
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the two-argument statement bound for the next emission.
          // finalize below releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the same rows in the same order as getEntriesByStateOrderedByUnlock. The only
  // difference in the SQL is the explicit ASC, which SQL applies by default anyway.
  @Override
  public Object getEntriesByStateOrderedByUnlockAsc(final String profileGuid, final int state,
      final Continuation<? super List<AchievementEntry>> $completion) {
    final String _sql = "SELECT * FROM achievement_table WHERE profile_guid = ? AND state = ? ORDER BY unlock_timestamp ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileGuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    // Runs once with a cancellation signal, unlike the Flow version, and releases its statement in
    // finally right after mapping.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AchievementEntry>>() {
      @Override
      public List<AchievementEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
          final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
          final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
          final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
          final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
          final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
          final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
          final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
          final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AchievementEntry _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLockedDescription;
            if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
              _tmpLockedDescription = null;
            } else {
              _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            }
            final String _tmpUnlockedDescription;
            if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
              _tmpUnlockedDescription = null;
            } else {
              _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            }
            final String _tmpLockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
              _tmpLockedIconUrl = null;
            } else {
              _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
            }
            final String _tmpUnlockedIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
              _tmpUnlockedIconUrl = null;
            } else {
              _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
            }
            final Long _tmpUnlockTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
              _tmpUnlockTimestamp = null;
            } else {
              _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
            }
            final Long _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
            }
            final Long _tmpRemoteCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
              _tmpRemoteCreateTimestamp = null;
            } else {
              _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
            }
            final Request _tmpAchievementType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
            _tmpAchievementType = converters.toAchievementType(_tmp);
            final String _tmpStatName;
            if (_cursor.isNull(_cursorIndexOfStatName)) {
              _tmpStatName = null;
            } else {
              _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
            }
            final long _tmpStatThresholdValue;
            _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
            final NoConnectionError _tmpState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            final NoConnectionError _converted = converters.toAchievementState(_tmp_1);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null com.netflix.games.achievements.db.AchievementState, but it was null.");
            } else {
              _tmpState = _converted;
            }
            final int _tmpUnlockRetryCount;
            _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
            final int _tmpNotifyRetryCount;
            _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
            _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, meaning no converter has to be supplied from outside this class. It
  // creates its own AchievementConverters in the converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
