// Stands for net.sqlcipher.database.SQLiteFullException of SQLCipher (served, but only as Android
// native code): the framework's exception, which the framework helper behind SupportFactory throws.
package net.sqlcipher.database

typealias SQLiteFullException = android.database.sqlite.SQLiteFullException
