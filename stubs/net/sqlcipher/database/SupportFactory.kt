// Stands for net.sqlcipher.database.SupportFactory of SQLCipher (served, but only as Android native
// code): hands on to androidx.sqlite's framework helper, so databases are opened WITHOUT encryption.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Open-helper factory for Room. The passphrase is taken and not used: the stand-in does not
 * encrypt.
 */
class SupportFactory(passphrase: ByteArray) :
    SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
