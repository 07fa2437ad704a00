package com.netflix.nfgsdk.internal.c.c

import android.content.Context
import androidx.room.RoomDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class NetworkError(context: Context, keyName: String) {
    private val keyHandler = NoConnectionError(context, keyName)

    fun JSONException(): Boolean {
        return keyHandler.hasKey()
    }

    /**
     * databaseKey() generates and stores a key if no valid one is stored, so JSONException() may
     * turn true afterwards.
     */
    fun <T : RoomDatabase> ParseError(roomBuilder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> {
        return roomBuilder.openHelperFactory(
            SupportFactory(
                SQLiteDatabase.getBytes(
                    keyHandler.databaseKey()
                )
            )
        )
    }

    companion object
}
