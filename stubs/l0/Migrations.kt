// Layer over the served library Room (androidx.room.migration) under the shortened names the
// project's files use. Its callers are Java, so the name is a thin subclass that hands on.
package l0

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import o0.i_2

/** Migration, whose migrate takes the database as an [i_2]. */
abstract class b_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    final override fun migrate(db: SupportSQLiteDatabase) = migrate(i_2(db))

    abstract fun migrate(db: i_2)
}
