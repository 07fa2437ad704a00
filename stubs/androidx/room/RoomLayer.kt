// Layer over the served library Room (androidx.room, room-runtime and room-ktx) under the
// shortened names the project's files use (c0_2, RoomDatabase, is in c0_2.java). Most callers
// are Java, which sees no typealias, so each name is a thin subclass or wrapper that hands on to
// the library; where the library passes a database, statement or configuration in, the layer
// hands it on under the o0 names.
package androidx.room

import android.content.Context
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import o0.i_2
import o0.j_2
import o0.m_2 as Statement

/** DatabaseConfiguration: a is the open-helper factory, b the context, c the name. */
class o_2(val configuration: DatabaseConfiguration) {
    @JvmField
    val a = j_2.Factory(configuration.sqliteOpenHelperFactory)

    @JvmField
    val b: Context = configuration.context

    @JvmField
    val c: String? = configuration.name
}

/** RoomOpenHelper. */
class f0_2(config: o_2, delegate: a_2, identityHash: String, legacyHash: String) :
    RoomOpenHelper(config.configuration, delegate, identityHash, legacyHash) {

    /** RoomOpenHelper.Delegate, whose methods take the database as an [i_2]. */
    abstract class a_2(version: Int) : RoomOpenHelper.Delegate(version) {
        final override fun createAllTables(db: SupportSQLiteDatabase) = createAllTables(i_2(db))

        final override fun dropAllTables(db: SupportSQLiteDatabase) = dropAllTables(i_2(db))

        final override fun onCreate(db: SupportSQLiteDatabase) = onCreate(i_2(db))

        final override fun onOpen(db: SupportSQLiteDatabase) = onOpen(i_2(db))

        final override fun onPreMigrate(db: SupportSQLiteDatabase) = onPreMigrate(i_2(db))

        final override fun onPostMigrate(db: SupportSQLiteDatabase) = onPostMigrate(i_2(db))

        final override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
            onValidateSchema(i_2(db))

        protected abstract fun createAllTables(db: i_2)

        protected abstract fun dropAllTables(db: i_2)

        protected abstract fun onCreate(db: i_2)

        protected abstract fun onOpen(db: i_2)

        protected open fun onPreMigrate(db: i_2) {}

        protected open fun onPostMigrate(db: i_2) {}

        protected abstract fun onValidateSchema(db: i_2): b_2
    }

    /** RoomOpenHelper.ValidationResult. */
    class b_2(isValid: Boolean, expectedFoundMsg: String?) : RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
}

/** RoomSQLiteQuery; l(sql, argCount) is acquire. */
class g0_2 private constructor(private val query: RoomSQLiteQuery) :
    SupportSQLiteQuery by query, SupportSQLiteProgram by query {

    fun release() = query.release()

    companion object {
        @JvmStatic
        fun l(sql: String, argCount: Int): g0_2 = g0_2(RoomSQLiteQuery.acquire(sql, argCount))
    }
}

/** SharedSQLiteStatement, whose statement comes as an [o0.m_2]. */
abstract class j0_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun acquire(): Statement = Statement(super.acquire())

    override fun release(statement: SupportSQLiteStatement) =
        super.release(if (statement is Statement) statement.statement else statement)
}

/** EntityInsertionAdapter, whose bind takes the statement as an [o0.m_2]. */
abstract class r_2<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    final override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(Statement(statement), entity)

    protected abstract fun bind(statement: Statement, entity: T)
}

/** EntityDeletionOrUpdateAdapter, whose bind takes the statement as an [o0.m_2]. */
abstract class q_2<T>(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<T>(database) {
    final override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(Statement(statement), entity)

    protected abstract fun bind(statement: Statement, entity: T)
}

/** InvalidationTracker. */
class x_2(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) : InvalidationTracker(database, shadowTablesMap, viewTables, *tableNames)

/** Room: a is databaseBuilder. */
object z_2 {
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String?): c0_2.a_2<T> =
        c0_2.a_2(Room.databaseBuilder(context, klass, name))
}

/** CoroutinesRoom: b and c are execute, with and without a cancellation signal. */
object m_2 {
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)

    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, callable)
}
