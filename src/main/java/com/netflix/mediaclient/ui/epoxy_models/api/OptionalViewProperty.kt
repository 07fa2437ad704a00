package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import kotlin.reflect.KProperty

// Resolves the view with the given id, or null if it is absent
internal class OptionalViewProperty<T : View?>(
    private val function: (Any, Int) -> T,
    private val id: Int
) : (Any, KProperty<*>) -> T? {

    /**
     * Looks the view up again on every read; the property argument is ignored.
     */
    override fun invoke(thisRef: Any, property: KProperty<*>): T? {
        return function(thisRef, id)
    }
}
