package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import kotlin.reflect.KProperty

// Resolves the view with the given id, failing if it is absent
internal class RequiredViewProperty<T : View>(
    private val function: (Any, Int) -> T?,
    private val id: Int
) : (Any, KProperty<*>) -> T {

    override fun invoke(thisRef: Any, property: KProperty<*>): T {
        // Resolved on every read; a null lookup goes to viewNotFound with this id.
        return function(thisRef, id) ?: viewNotFound(id, property)
    }
}
