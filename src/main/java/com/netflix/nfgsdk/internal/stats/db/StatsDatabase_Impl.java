package com.netflix.nfgsdk.internal.stats.db;

import androidx.room.c0_2;
import androidx.room.f0_2;
import androidx.room.o_2;
import androidx.room.x_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m0.g_2;

import o0.i_2;
import o0.j_2;

/**
 * Room database holding only stats_table, at schema version 1 with no migrations.
 */
public final class StatsDatabase_Impl extends StatsDatabase {
    /**
     * Volatile so a DAO built under the lock in NetworkError() is fully visible to threads that
     * read it without locking.
     */
    private volatile NetworkError networkError;

    static List callbacksOf(StatsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    class OpenHelperDelegate extends f0_2.a_2 {
        OpenHelperDelegate(int version) {
            super(version);
        }

        public void onPostMigrate(i_2 supportSQLiteDatabase) {
        }

        public void onPreMigrate(i_2 supportSQLiteDatabase) {
            m0.c_2.b(supportSQLiteDatabase);
        }

        @Override // androidx.room.f0_2.a_2
        public void createAllTables(i_2 supportSQLiteDatabase) {
            // Must stay in step with the expected columns in onValidateSchema; any difference
            // makes opening report a schema mismatch.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))");
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to the open helper in createOpenHelper.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')");
        }

        @Override // androidx.room.f0_2.a_2
        public void dropAllTables(i_2 supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `stats_table`");
            // mCallbacks is null when no callbacks were registered, so it is checked before
            // looping.
            if (StatsDatabase_Impl.this.mCallbacks != null) {
                int size = StatsDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((c0_2.b_2) StatsDatabase_Impl.this.mCallbacks.get(i)).b(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.f0_2.a_2
        protected void onCreate(i_2 supportSQLiteDatabase) {
            if (StatsDatabase_Impl.this.mCallbacks != null) {
                int size = StatsDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((c0_2.b_2) StatsDatabase_Impl.this.mCallbacks.get(i)).a(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.f0_2.a_2
        public void onOpen(i_2 supportSQLiteDatabase) {
            // The opened database is stored before the invalidation tracker starts and before
            // callbacks run, so both see it.
            StatsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            StatsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (StatsDatabase_Impl.this.mCallbacks != null) {
                int size = StatsDatabase_Impl.callbacksOf(StatsDatabase_Impl.this).size();
                for (int i = 0; i < size; i++) {
                    ((c0_2.b_2) StatsDatabase_Impl.this.mCallbacks.get(i)).c(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.f0_2.a_2
        protected f0_2.b_2 onValidateSchema(i_2 supportSQLiteDatabase) {
            // Expected shape of stats_table: seven NOT NULL columns, with unique_key as the only
            // primary-key column, and no foreign keys or indices.
            HashMap hashMap = new HashMap(7);
            hashMap.put("unique_key", new g_2.a_2("unique_key", "TEXT", true, 1, null, 1));
            hashMap.put("profile_guid", new g_2.a_2("profile_guid", "TEXT", true, 0, null, 1));
            hashMap.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
            hashMap.put("value", new g_2.a_2("value", "INTEGER", true, 0, null, 1));
            hashMap.put("timestamp", new g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
            hashMap.put("retries", new g_2.a_2("retries", "INTEGER", true, 0, null, 1));
            hashMap.put("first_sync_timestamp", new g_2.a_2("first_sync_timestamp", "INTEGER", true, 0, null, 1));
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            g_2 tableInfo = new g_2("stats_table", hashMap, hashSet, hashSet2);
            g_2 existingInfo = g_2.a(supportSQLiteDatabase, "stats_table");
            if (tableInfo.equals(existingInfo)) {
                return new f0_2.b_2(true, null);
            }
            // On a mismatch the message carries both the expected and the found table description.
            return new f0_2.b_2(false, "stats_table(com.netflix.nfgsdk.internal.stats.db.Stat).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
        }
    }

    @Override // androidx.room.c0_2
    public final void clearAllTables() {
        // Clearing does blocking disk work, so it is refused on the main thread.
        super.assertNotMainThread();
        i_2 writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `stats_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, so the WAL contents reach the main file before
            // VACUUM shrinks it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while any outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.c0_2
    protected final x_2 createInvalidationTracker() {
        // Only stats_table is tracked for change notifications.
        return new x_2(this, new HashMap(0), new HashMap(0), "stats_table");
    }

    @Override // androidx.room.c0_2
    protected final j_2 createOpenHelper(o_2 databaseConfiguration) {
        // Version 1 here must match the version the open helper expects; the two hashes are used
        // to check the stored schema identity.
        return databaseConfiguration.a.create(j_2.b_2.a(databaseConfiguration.b).c(databaseConfiguration.c).b(new f0_2(databaseConfiguration, new OpenHelperDelegate(1), "4bf17d3603585a1a7129a49bcbb56a1e", "eb503a03c2d8c4c6701a6420b4d53d22")).a());
    }

    @Override // androidx.room.c0_2
    public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // No automatic migrations are defined for this database.
        return Arrays.asList(new l0.b_2[0]);
    }

    @Override // androidx.room.c0_2
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.c0_2
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(NetworkError.class, ParseError.NoConnectionError());
        return hashMap;
    }

    @Override // com.netflix.nfgsdk.internal.stats.db.StatsDatabase
    public final NetworkError NetworkError() {
        NetworkError networkError2;
        // Fast path without the lock once the DAO exists.
        if (this.networkError != null) {
            return this.networkError;
        }
        // The second null check inside the lock stops two threads from each creating their own
        // ParseError.
        synchronized (this) {
            if (this.networkError == null) {
                this.networkError = new ParseError(this);
            }
            networkError2 = this.networkError;
        }
        return networkError2;
    }
}
