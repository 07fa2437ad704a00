package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import kotlin.reflect.KProperty

// Resolves the views with the given ids, failing on the first one that is absent
internal class RequiredViewsProperty<T : View?>(
    private val ids: IntArray,
    private val function: (Any, Int) -> T?
) : (Any, KProperty<*>) -> List<T?> {

    override fun invoke(thisRef: Any, property: KProperty<*>): List<T?> {
        // Results keep the order of ids; each null lookup goes to viewNotFound.
        return ids.map { function(thisRef, it) ?: viewNotFound(it, property) }
    }
}
