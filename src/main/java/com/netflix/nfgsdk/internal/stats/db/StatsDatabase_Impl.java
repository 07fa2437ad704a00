/*
 * Room database implementation holding the single stats_table at schema version 1. Its open-helper
 * delegate creates, drops, validates and opens that table, and tells every registered callback
 * about create, open and destructive migration by walking mCallbacks in order. The remaining
 * overrides supply the invalidation tracker, the open helper, empty migration and converter sets,
 * and table clearing. The DAO is built lazily on the first NetworkError() call and then shared for
 * the life of this database object.
 */
package com.netflix.nfgsdk.internal.stats.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StatsDatabase_Impl extends StatsDatabase {
    /**
     * volatile lets the unlocked fast-path read in NetworkError() see a DAO fully built by another
     * thread.
     */
    private volatile NetworkError networkError;

    /**
     * Gives the delegate access to the mCallbacks list inherited from RoomDatabase.
     */
    static List callbacksOf(StatsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate(int version) {
            super(version);
        }

        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Room's FTS sync triggers are dropped before any migration runs.
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Every column is NOT NULL and unique_key is the primary key; this must match what
            // onValidateSchema expects.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))");
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This identity hash must equal the first hash passed to RoomOpenHelper in
            // createOpenHelper.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')");
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `stats_table`");
            // Callbacks are told about destructive migration only after the table is dropped.
            if (StatsDatabase_Impl.this.mCallbacks != null) {
                int size = StatsDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) StatsDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            if (StatsDatabase_Impl.this.mCallbacks != null) {
                int size = StatsDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) StatsDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            // The opened database is stored and the invalidation tracker is set up before
            // callbacks run, so callbacks see a ready database.
            StatsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            StatsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (StatsDatabase_Impl.this.mCallbacks != null) {
                int size = StatsDatabase_Impl.callbacksOf(StatsDatabase_Impl.this).size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) StatsDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Builds the expected schema for stats_table and compares it with what the file
            // actually holds.
            HashMap hashMap = new HashMap(7);
            // Arguments are name, type, not-null, primary-key position (1 for unique_key, 0 for
            // the others), default value and origin.
            hashMap.put("unique_key", new TableInfo.Column("unique_key", "TEXT", true, 1, null, 1));
            hashMap.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 0, null, 1));
            hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
            hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            hashMap.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, 1));
            hashMap.put("first_sync_timestamp", new TableInfo.Column("first_sync_timestamp", "INTEGER", true, 0, null, 1));
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            TableInfo tableInfo = new TableInfo("stats_table", hashMap, hashSet, hashSet2);
            TableInfo existingInfo = TableInfo.read(supportSQLiteDatabase, "stats_table");
            // Any difference in columns, keys or indices fails validation, and the message shows
            // both the expected and the found schema.
            if (tableInfo.equals(existingInfo)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "stats_table(com.netflix.nfgsdk.internal.stats.db.Stat).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
        }
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Refuses to run on the main thread; rows are deleted in a transaction that can be rolled
        // back.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `stats_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction; VACUUM is skipped while an outer
            // transaction is still open, because SQLite cannot vacuum inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected final InvalidationTracker createInvalidationTracker() {
        // Only stats_table is tracked; there are no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "stats_table");
    }

    @Override // androidx.room.RoomDatabase
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // OpenHelperDelegate(1) fixes the schema version at 1; the first hash string must match
        // the one stored by createAllTables.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(1), "4bf17d3603585a1a7129a49bcbb56a1e", "eb503a03c2d8c4c6701a6420b4d53d22")).build());
    }

    @Override // androidx.room.RoomDatabase
    public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // No auto-migrations are declared.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // NetworkError needs no type converters, since ParseError.NoConnectionError() returns an
        // empty list.
        hashMap.put(NetworkError.class, ParseError.NoConnectionError());
        return hashMap;
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.StatsDatabase
    public final NetworkError NetworkError() {
        NetworkError networkError2;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under the lock ensures only one ParseError is ever built.
        if (this.networkError != null) {
            return this.networkError;
        }
        synchronized (this) {
            if (this.networkError == null) {
                this.networkError = new ParseError(this);
            }
            networkError2 = this.networkError;
        }
        return networkError2;
    }
}
