/*
 * Implements the NetworkError data-access interface over Room's stats_table. Each write
 * (insert-or-replace, delete by unique_key, retry update) runs inside its own database
 * transaction. Each read runs a SELECT and maps the cursor rows into Stat objects or profile_guid
 * strings. The three inner classes each supply one fixed SQL statement, the constructor builds one
 * of each against the shared RoomDatabase, and the public methods reuse them. Read methods close
 * their cursor and release their pooled query in finally, so a failure while mapping rows still
 * frees both.
 */
package com.netflix.nfgsdk.internal.stats.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class ParseError implements NetworkError {
    private final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insert; Room compiles its statement from
     * createQuery.
     */
    private final EntityInsertionAdapter<Stat> insertionAdapter;
    /**
     * Used both for single deletes, where it returns a count, and for batch deletes.
     */
    private final EntityDeletionOrUpdateAdapter<Stat> deletionAdapter;
    /**
     * Shared UPDATE statement that must be acquired before use and released afterwards, as
     * NoConnectionError(String, int, long) does.
     */
    private final SharedSQLiteStatement updateStatement;

    /**
     * Binds one Stat to the seven placeholders of the INSERT statement; the placeholder positions
     * must stay in the same order as the column list in createQuery.
     */
    class StatInsertionAdapter extends EntityInsertionAdapter<Stat> {
        StatInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // androidx.room.EntityInsertionAdapter
        public void bind(SupportSQLiteStatement supportSQLiteStatement, Stat value) {
            // Text columns get SQL NULL when the accessor returns null. AuthFailureError() feeds
            // unique_key, NoConnectionError() feeds profile_guid and ParseError() feeds name.
            if (value.AuthFailureError() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, value.AuthFailureError());
            }
            if (value.NoConnectionError() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, value.NoConnectionError());
            }
            if (value.ParseError() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, value.ParseError());
            }
            // Positions 4 to 7 are value, timestamp, retries and first_sync_timestamp, read from
            // NetworkError(), JSONException(), values() and Request() in that order.
            supportSQLiteStatement.bindLong(4, value.NetworkError());
            supportSQLiteStatement.bindLong(5, value.JSONException());
            supportSQLiteStatement.bindLong(6, value.values());
            supportSQLiteStatement.bindLong(7, value.Request());
        }

        @Override // androidx.room.EntityInsertionAdapter
        public String createQuery() {
            // OR REPLACE means inserting a Stat whose unique_key already exists overwrites that
            // row instead of failing on the primary key.
            return "INSERT OR REPLACE INTO `stats_table` (`unique_key`,`profile_guid`,`name`,`value`,`timestamp`,`retries`,`first_sync_timestamp`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds only unique_key, so a delete matches a row by key alone and ignores every other field
     * of the Stat.
     */
    class StatDeletionAdapter extends EntityDeletionOrUpdateAdapter<Stat> {
        StatDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // androidx.room.EntityDeletionOrUpdateAdapter
        public void bind(SupportSQLiteStatement supportSQLiteStatement, Stat value) {
            if (value.AuthFailureError() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, value.AuthFailureError());
            }
        }

        @Override // androidx.room.EntityDeletionOrUpdateAdapter
        public String createQuery() {
            return "DELETE FROM `stats_table` WHERE `unique_key` = ?";
        }
    }

    class RetryUpdateStatement extends SharedSQLiteStatement {
        RetryUpdateStatement(RoomDatabase database) {
            super(database);
        }

        @Override // androidx.room.SharedSQLiteStatement
        public String createQuery() {
            // Placeholder 1 is retries, 2 is first_sync_timestamp and 3 is unique_key; a key with
            // no row changes nothing and raises no error.
            return "UPDATE stats_table SET retries = ?, first_sync_timestamp = ? WHERE unique_key = ?";
        }
    }

    /**
     * The adapters and the statement all share the same database, so their work joins the
     * transactions begun on it.
     */
    public ParseError(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new StatInsertionAdapter(__db);
        this.deletionAdapter = new StatDeletionAdapter(__db);
        this.updateStatement = new RetryUpdateStatement(__db);
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final void AuthFailureError(Stat stat) {
        // If the insert throws, endTransaction runs without setTransactionSuccessful and the
        // insert is rolled back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(stat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final int JSONException(Stat stat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows deleted: 0 when no row has this Stat's key, 1 when
            // one does.
            int handle = this.deletionAdapter.handle(stat) + 0;
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final List<String> NetworkError() {
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT profile_guid FROM stats_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            // The list is sized from the cursor's row count so adding rows never forces it to
            // grow.
            List<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String item = query.isNull(0) ? null : query.getString(0);
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            query.close();
            sqliteQuery.release();
        }
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final void NoConnectionError(String uniqueKey, int retries, long firstSyncTimestamp) {
        this.database.assertNotSuspendingTransaction();
        // Values are bound before the transaction starts; the acquired statement belongs to this
        // call until it is released.
        SupportSQLiteStatement acquire = this.updateStatement.acquire();
        acquire.bindLong(1, retries);
        acquire.bindLong(2, firstSyncTimestamp);
        if (uniqueKey == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, uniqueKey);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction so the shared statement is returned even when the
            // update throws, letting the next call reuse it.
            this.updateStatement.release(acquire);
        }
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final List<Stat> ParseError(String profileGuid) {
        // With no ORDER direction SQLite sorts ascending, so rows come back oldest timestamp first
        // for the given profile.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp", 1);
        if (profileGuid == null) {
            sqliteQuery.bindNull(1);
        } else {
            sqliteQuery.bindString(1, profileGuid);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and the lookup throws
            // if the result lacks any expected column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "unique_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "first_sync_timestamp");
            List<Stat> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Stat constructor arguments follow table order: unique_key, profile_guid, name,
                // value, timestamp, retries, first_sync_timestamp; a NULL text column becomes
                // null.
                arrayList.add(new Stat(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            query.close();
            sqliteQuery.release();
        }
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final List<Stat> AuthFailureError() {
        // Same mapping as ParseError(String) but over every profile, still ordered by timestamp.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM stats_table ORDER BY timestamp", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "unique_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "first_sync_timestamp");
            List<Stat> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Stat(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            query.close();
            sqliteQuery.release();
        }
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final void JSONException(List<Stat> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All deletes share one transaction, so if any throws none of the list's rows are
            // removed; an empty list deletes nothing.
            this.deletionAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.NetworkError
    public final List<Stat> NoConnectionError(String profileGuid, int limit) {
        // Returns at most limit of the profile's oldest rows; for example, limit 50 against 120
        // stored rows gives the 50 with the lowest timestamps, and limit 0 gives an empty list.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp ASC LIMIT ?", 2);
        if (profileGuid == null) {
            sqliteQuery.bindNull(1);
        } else {
            sqliteQuery.bindString(1, profileGuid);
        }
        // The limit is passed as a bound parameter, so SQLite applies it exactly as the caller
        // gave it.
        sqliteQuery.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "unique_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "retries");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "first_sync_timestamp");
            List<Stat> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Stat(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            query.close();
            sqliteQuery.release();
        }
    }

    /**
     * Returns an empty list; StatsDatabase_Impl reports it as the type-converter list this DAO
     * needs.
     */
    public static List<Class<?>> NoConnectionError() {
        return Collections.emptyList();
    }
}
