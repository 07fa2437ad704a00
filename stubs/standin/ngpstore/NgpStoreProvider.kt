/*
 * Stand-in for a peer app's shared sign-in store (the content provider that the other apps of the
 * same maker serve to each other; not rebuilt): keeps each store's JSON blob in memory, under its
 * store name ("ngpssostore", "logoutstore", "ngpdeviceidstore"). The example host and the tests
 * register it with Robolectric under the store authority, and may put a blob there as a peer would.
 */
package standin.ngpstore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Answers a query with one row holding the asked stores' blobs, and an update by storing each
 * value under its store name.
 */
class NgpStoreProvider : ContentProvider() {

    /** Store name to JSON blob. */
    val stores = HashMap<String, String>()

    override fun onCreate(): Boolean = true

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: stores.keys.toTypedArray()
        return MatrixCursor(columns).apply {
            if (columns.any { stores.containsKey(it) }) addRow(columns.map { stores[it] })
        }
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        values?.keySet()?.forEach { key -> values.getAsString(key)?.let { stores[key] = it } ?: stores.remove(key) }
        return values?.size() ?: 0
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
}
