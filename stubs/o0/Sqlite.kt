// Layer over the served library androidx.sqlite (androidx.sqlite.db) under the shortened names
// the project's files use. Its callers are Java, which sees no typealias, so each name is a thin
// wrapper that hands every call on to the library object it holds.
package o0

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteStatement

/** SupportSQLiteDatabase. */
class i_2(database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database

/** SupportSQLiteStatement; [statement] is the library's own. */
class m_2(val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement

/** SupportSQLiteOpenHelper, whose writable database comes as an [i_2]. */
class j_2(private val helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper {
    override val writableDatabase: i_2
        get() = i_2(helper.writableDatabase)

    /** SupportSQLiteOpenHelper.Configuration; a(context) is builder(context). */
    class b_2(val configuration: SupportSQLiteOpenHelper.Configuration) {
        /** Configuration.Builder: c is name, b is callback, a is build. */
        class Builder(context: Context) {
            private val builder = SupportSQLiteOpenHelper.Configuration.builder(context)

            fun c(name: String?): Builder = apply { builder.name(name) }

            fun b(callback: SupportSQLiteOpenHelper.Callback): Builder = apply { builder.callback(callback) }

            fun a(): b_2 = b_2(builder.build())
        }

        companion object {
            @JvmStatic
            fun a(context: Context): Builder = Builder(context)
        }
    }

    /** SupportSQLiteOpenHelper.Factory. */
    class Factory(private val factory: SupportSQLiteOpenHelper.Factory) {
        fun create(configuration: b_2): j_2 = j_2(factory.create(configuration.configuration))
    }
}
