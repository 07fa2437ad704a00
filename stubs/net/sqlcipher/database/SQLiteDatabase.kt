// Stands for net.sqlcipher.database.SQLiteDatabase of SQLCipher (served, but only as Android native
// code): only the static helper the code calls.
package net.sqlcipher.database

/**
 * Static helpers of the encrypted database class.
 */
object SQLiteDatabase {
    /** Encodes a passphrase as UTF-8 bytes. */
    @JvmStatic
    fun getBytes(data: CharArray): ByteArray = String(data).toByteArray(Charsets.UTF_8)
}
