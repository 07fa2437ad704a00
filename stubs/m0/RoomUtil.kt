// Layer over the served library Room (androidx.room.util) under the shortened and the
// decompiler's names the project's files use. Its callers are Java, so each name is a small
// object or class that hands on to the library.
package m0

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.util.TableInfo
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** CursorUtil: d is getColumnIndexOrThrow. */
object b_2 {
    @JvmStatic
    fun d(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}

/** CursorUtil under its own name, with the short member. */
object CursorUtil {
    @JvmStatic
    fun d(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}

/** DBUtil: a is createCancellationSignal, b is dropFtsSyncTriggers, c is query. */
object c_2 {
    @JvmStatic
    fun a(): CancellationSignal? = createCancellationSignal()

    @JvmStatic
    fun b(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)

    @JvmStatic
    fun c(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        query(db, query, maybeCopy, signal)
}

/** DBUtil under its own name, with the short members. */
object DBUtil {
    @JvmStatic
    fun a(): CancellationSignal? = c_2.a()

    @JvmStatic
    fun c(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        c_2.c(db, query, maybeCopy, signal)
}

/** StringUtil: a is appendPlaceholders, b is newStringBuilder. */
object StringUtil {
    @JvmStatic
    fun a(builder: StringBuilder, count: Int) = appendPlaceholders(builder, count)

    @JvmStatic
    fun b(): StringBuilder = newStringBuilder()
}

/** TableInfo; equal when the library's TableInfo values are equal. a(db, table) is read. */
class g_2 private constructor(private val info: TableInfo) {
    constructor(name: String, columns: Map<String, a_2>, foreignKeys: Set<b_2>, indices: Set<d_2>) : this(
        TableInfo(
            name,
            columns.mapValues { it.value.column },
            foreignKeys.mapTo(HashSet()) { it.foreignKey },
            indices.mapTo(HashSet()) { it.index },
        ),
    )

    override fun equals(other: Any?): Boolean = other is g_2 && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    /** TableInfo.Column. */
    class a_2(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) {
        val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
    }

    /** TableInfo.ForeignKey. */
    class b_2(val foreignKey: TableInfo.ForeignKey)

    /** TableInfo.Index. */
    class d_2(val index: TableInfo.Index)

    companion object {
        @JvmStatic
        fun a(db: SupportSQLiteDatabase, tableName: String): g_2 = g_2(TableInfo.read(db, tableName))
    }
}
