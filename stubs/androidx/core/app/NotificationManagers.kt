// Layer over the served library androidx.core (androidx.core.app) under the shortened names the
// project's files use: it hands on to the library.
package androidx.core.app

import android.content.Context

/** NotificationManagerCompat: b(context) is from(context), a is areNotificationsEnabled. */
class o_2 private constructor(private val manager: NotificationManagerCompat) {
    fun a(): Boolean = manager.areNotificationsEnabled()

    companion object {
        @JvmStatic
        fun b(context: Context): o_2 = o_2(NotificationManagerCompat.from(context))
    }
}
