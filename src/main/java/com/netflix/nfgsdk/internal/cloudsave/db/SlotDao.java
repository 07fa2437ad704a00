/*
 * Stores cloud-save slot rows in slot_table through Room, with one upsert, four deletes that
 * narrow by profile and slot plus an optional state or request id, and several reads. Every
 * operation returns through a Kotlin Continuation: CoroutinesRoom.execute runs a Callable off the
 * caller's thread and hands its result, or the coroutine-suspended marker, back as Object. Writes
 * pass true so they run on Room's transaction path and wrap their statement in
 * begin/setSuccessful/end. Reads pass false, acquire and bind a pooled query on the calling
 * thread, then read the cursor inside the Callable. Each read closes the cursor and releases the
 * query in a finally block.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The interface methods are overloaded under shared names, and only the parameter list picks the
 * operation. For example, NoConnectionError(String, String, Continuation) deletes a slot, while
 * NoConnectionError(String, String, String, Continuation) reads one, so check the signature before
 * changing a call.
 */
public final class SlotDao implements AuthFailureError {
  /**
   * Every statement below is compiled against this database instance, and every transaction and
   * query in this class runs on it.
   */
  private final RoomDatabase database;

  /**
   * Upsert adapter used only by JSONException(Slot, ...); it builds the INSERT OR REPLACE and
   * binds a Slot's seven fields to placeholders 1 to 7 in column order.
   */
  private final EntityInsertionAdapter<Slot> insertionAdapter;

  /**
   * Deletes a profile's slot whatever its state; used by the two-string NoConnectionError
   * overload.
   */
  private final SharedSQLiteStatement deleteSlotStatement;

  /**
   * Deletes a slot only when its state equals the argument; used by NetworkError(profileGuid,
   * slotId, state, ...).
   */
  private final SharedSQLiteStatement deleteByStateStatement;

  /**
   * Deletes a slot only when its request_uuid matches; used by the three-string AuthFailureError
   * overload.
   */
  private final SharedSQLiteStatement deleteByRequestUuidStatement;

  /**
   * Deletes a slot's rows whose state differs from the argument; used by the NoConnectionError
   * overload that takes an int state.
   */
  private final SharedSQLiteStatement deleteNotStateStatement;

  /**
   * Only creates the statement holders around their createQuery() text. No SQL runs here; a
   * statement is prepared when it is first acquired by one of the methods below.
   */
  public SlotDao(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Slot>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts on a unique key overwrite the existing row
        // instead of failing, so repeated saves of the same slot act as an upsert. The column
        // order here fixes the placeholder indexes that bind() uses.
        return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Slot entity) {
        if (entity.getProfileGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProfileGuid());
        }
        if (entity.getSlotId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSlotId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        statement.bindLong(4, entity.getState());
        if (entity.getLastSnapshotId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastSnapshotId());
        }
        if (entity.getRequestUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequestUuid());
        }
        if (entity.getRemoteTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRemoteTimestamp());
        }
      }
    };
    this.deleteSlotStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A bound NULL never satisfies profile_guid = ? in SQL, so a null profileGuid or slotId
        // deletes nothing instead of deleting every row.
        String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
        return _query;
      }
    };
    this.deleteByStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
        return _query;
      }
    };
    this.deleteByRequestUuidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
        return _query;
      }
    };
    this.deleteNotStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row in the given state is kept and the others for that profile and slot are deleted.
        // For example, with rows in states 0, 1 and 2 and state 1, the rows in states 0 and 2 go.
        String _query = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one slot. Passing true to CoroutinesRoom.execute puts the Callable on
   * Room's transaction path and resumes $completion with Unit when it finishes.
   */
  @Override
  public Object JSONException(final Slot slot, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit execute() {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
        // back and the exception reaches the awaiting coroutine.
        database.beginTransaction();
        try {
          insertionAdapter.insert(slot);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public Unit call() {
        return execute();
      }
    }, $completion);
  }

  /**
   * Deletes the rows of one profile and slot whatever their state. Arguments are bound inside the
   * Callable, on the executor thread, right after the shared statement is acquired.
   */
  @Override
  public Object NoConnectionError(final String profileGuid, final String slotId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit execute() {
        // The acquired statement is the shared prepared one while it is free. It has to go back
        // through release in the finally block, even when the delete throws, or the shared copy
        // stays marked as in use.
        final SupportSQLiteStatement _stmt = deleteSlotStatement.acquire();
        if (profileGuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileGuid);
        }
        if (slotId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, slotId);
        }
        database.beginTransaction();
        try {
          // The affected-row count from executeUpdateDelete is discarded, so deleting a slot that
          // does not exist completes normally with Unit.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Release comes after endTransaction so the statement is returned only once the
          // transaction is closed, whether it committed or rolled back.
          deleteSlotStatement.release(_stmt);
        }
      }

      @Override
      public Unit call() {
        return execute();
      }
    }, $completion);
  }

  /**
   * Deletes the profile's slot only while it is in the given state. For example, with state 2, a
   * row stored with state 1 survives untouched.
   */
  @Override
  public Object NetworkError(final String profileGuid, final String slotId, final int state,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit execute() {
        final SupportSQLiteStatement _stmt = deleteByStateStatement.acquire();
        if (profileGuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileGuid);
        }
        if (slotId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, slotId);
        }
        // The int state widens to a long for bindLong without loss, matching how the upsert stores
        // the column.
        _stmt.bindLong(3, state);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByStateStatement.release(_stmt);
        }
      }

      @Override
      public Unit call() {
        return execute();
      }
    }, $completion);
  }

  /**
   * Deletes the slot only when request_uuid equals requestUuid. A row that a later upsert rewrote
   * with a different request id is left in place.
   */
  @Override
  public Object AuthFailureError(final String profileGuid, final String slotId,
      final String requestUuid, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit execute() {
        final SupportSQLiteStatement _stmt = deleteByRequestUuidStatement.acquire();
        if (profileGuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileGuid);
        }
        if (slotId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, slotId);
        }
        // A null requestUuid binds NULL, and request_uuid = NULL never matches. Rows whose
        // request_uuid is NULL therefore cannot be removed by this method.
        if (requestUuid == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, requestUuid);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByRequestUuidStatement.release(_stmt);
        }
      }

      @Override
      public Unit call() {
        return execute();
      }
    }, $completion);
  }

  /**
   * Deletes every row of the profile and slot except one in the given state; this is the int-state
   * overload of the NoConnectionError name, unlike the two-string delete and the three-string
   * read.
   */
  @Override
  public Object NoConnectionError(final String profileGuid, final String slotId, final int state,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit execute() {
        final SupportSQLiteStatement _stmt = deleteNotStateStatement.acquire();
        if (profileGuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileGuid);
        }
        if (slotId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, slotId);
        }
        // The state argument is the one value kept, not the one removed; passing it to the ==
        // variant instead would invert the effect.
        _stmt.bindLong(3, state);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteNotStateStatement.release(_stmt);
        }
      }

      @Override
      public Unit call() {
        return execute();
      }
    }, $completion);
  }

  /**
   * Lists the slot ids stored for one profile; with no ORDER BY, the order is whatever SQLite
   * returns. An unknown or null profile yields an empty list, not null.
   */
  @Override
  public Object ParseError(final String profileGuid, Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT slot_id FROM slot_table WHERE profile_guid = ?";
    // The pooled query is acquired and bound here, on the caller's thread, before dispatch. The
    // Callable releases it in its finally, so it must not be touched after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (profileGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileGuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction wrapper around the cursor work.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      public List<String> querySlotIds() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getCount presizes the list to the number of result rows, so adding items never grows
          // the array.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL slot_id becomes a null element in the list rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen even if reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }

      @Override
      public List<String> call() {
        return querySlotIds();
      }
    }, $completion);
  }

  /**
   * Lists the profile's slot ids whose state equals the argument. For example, state 1 returns
   * only ids of rows stored with state 1, and a state no row has returns an empty list.
   */
  @Override
  public Object AuthFailureError(final String profileGuid, final int state,
      Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (profileGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileGuid);
    }
    // The state filter is bound as a long, like the column written by the upsert, so equal int
    // values compare equal.
    _statement.bindLong(2, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      public List<String> querySlotIdsByState() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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

      @Override
      public List<String> call() {
        return querySlotIdsByState();
      }
    }, $completion);
  }

  /**
   * Loads every full Slot of a profile, the read counterpart of the upsert overload with the same
   * name; no match gives an empty list.
   */
  @Override
  public Object JSONException(final String profileGuid, Continuation<? super List<Slot>> $completion) {
    final String _sql = "SELECT * FROM slot_table WHERE profile_guid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (profileGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileGuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Slot>>() {
      public List<Slot> querySlots() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than per row, so SELECT *
          // maps correctly whatever the table's column order. getColumnIndexOrThrow throws if a
          // column such as remote_timestamp, added by the version 2 migration, is missing.
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Slot _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpSlotId;
            if (_cursor.isNull(_cursorIndexOfSlotId)) {
              _tmpSlotId = null;
            } else {
              _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            // state is the only column read without a NULL check; it is read with getInt to match
            // Slot's int field.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            // Arguments follow the constructor order profile, slot, content, state, snapshot id,
            // request id, timestamp, the same order as the INSERT column list.
            _item = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      @Override
      public List<Slot> call() {
        return querySlots();
      }
    }, $completion);
  }

  /**
   * Returns the profile's slot whose request_uuid matches, or null when none does. LIMIT 1 plus
   * moveToFirst means at most one row is ever mapped.
   */
  @Override
  public Object NoConnectionError(final String profileGuid, final String slotId,
      final String requestUuid, Continuation<? super Slot> $completion) {
    final String _sql = "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (profileGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileGuid);
    }
    if (slotId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, slotId);
    }
    // Same NULL rule as the deletes: a null requestUuid matches no row, so the result is null.
    if (requestUuid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, requestUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Slot>() {
      public Slot querySlot() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          final Slot _result;
          // moveToFirst is false on an empty result, and that is the only way this method yields
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpSlotId;
            if (_cursor.isNull(_cursorIndexOfSlotId)) {
              _tmpSlotId = null;
            } else {
              _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            _result = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      @Override
      public Slot call() {
        return querySlot();
      }
    }, $completion);
  }

  /**
   * Returns the profile's slot only while it is in the given state. Otherwise it returns null,
   * even if the slot exists in another state.
   */
  @Override
  public Object AuthFailureError(final String profileGuid, final String slotId, final int state,
      Continuation<? super Slot> $completion) {
    final String _sql = "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (profileGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileGuid);
    }
    if (slotId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, slotId);
    }
    _statement.bindLong(3, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Slot>() {
      public Slot querySlotByState() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          final Slot _result;
          // An empty cursor here means either no such slot or a slot in a different state; both
          // give null.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpSlotId;
            if (_cursor.isNull(_cursorIndexOfSlotId)) {
              _tmpSlotId = null;
            } else {
              _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            _result = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      @Override
      public Slot call() {
        return querySlotByState();
      }
    }, $completion);
  }

  /**
   * Reads only last_snapshot_id for a slot in the given state, avoiding loading the content
   * column.
   */
  @Override
  public Object ParseError(final String profileGuid, final String slotId, final int state,
      Continuation<? super String> $completion) {
    final String _sql = "SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (profileGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileGuid);
    }
    if (slotId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, slotId);
    }
    _statement.bindLong(3, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
      public String queryLastSnapshotId() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          // null comes back both when no row matches and when the matching row's last_snapshot_id
          // is NULL, so the result alone cannot tell those cases apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      @Override
      public String call() {
        return queryLastSnapshotId();
      }
    }, $completion);
  }

  /**
   * Loads every slot of every profile. It binds nothing, so the pooled query is acquired with zero
   * arguments.
   */
  @Override
  public Object NetworkError(Continuation<? super List<Slot>> $completion) {
    final String _sql = "SELECT * FROM slot_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Slot>>() {
      public List<Slot> queryAllSlots() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
          final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastSnapshotId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_snapshot_id");
          final int _cursorIndexOfRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
          final int _cursorIndexOfRemoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_timestamp");
          // Sized to the full table; each row becomes a Slot through the same column mapping as
          // the per-profile read.
          final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Slot _item;
            final String _tmpProfileGuid;
            if (_cursor.isNull(_cursorIndexOfProfileGuid)) {
              _tmpProfileGuid = null;
            } else {
              _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
            }
            final String _tmpSlotId;
            if (_cursor.isNull(_cursorIndexOfSlotId)) {
              _tmpSlotId = null;
            } else {
              _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpLastSnapshotId;
            if (_cursor.isNull(_cursorIndexOfLastSnapshotId)) {
              _tmpLastSnapshotId = null;
            } else {
              _tmpLastSnapshotId = _cursor.getString(_cursorIndexOfLastSnapshotId);
            }
            final String _tmpRequestUuid;
            if (_cursor.isNull(_cursorIndexOfRequestUuid)) {
              _tmpRequestUuid = null;
            } else {
              _tmpRequestUuid = _cursor.getString(_cursorIndexOfRequestUuid);
            }
            final String _tmpRemoteTimestamp;
            if (_cursor.isNull(_cursorIndexOfRemoteTimestamp)) {
              _tmpRemoteTimestamp = null;
            } else {
              _tmpRemoteTimestamp = _cursor.getString(_cursorIndexOfRemoteTimestamp);
            }
            _item = new Slot(_tmpProfileGuid,_tmpSlotId,_tmpContent,_tmpState,_tmpLastSnapshotId,_tmpRequestUuid,_tmpRemoteTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      @Override
      public List<Slot> call() {
        return queryAllSlots();
      }
    }, $completion);
  }

  /**
   * No type converters are needed because every column maps directly to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
