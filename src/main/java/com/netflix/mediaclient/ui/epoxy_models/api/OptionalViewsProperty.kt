package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import kotlin.reflect.KProperty

// Resolves the views with the given ids, skipping those that are absent
internal class OptionalViewsProperty<T : View?>(
    private val ids: IntArray,
    private val function: (Any, Int) -> T?
) : (Any, KProperty<*>) -> List<T?> {

    override fun invoke(thisRef: Any, property: KProperty<*>): List<T?> {
        // Absent views are dropped, so list positions may not match positions in ids.
        return ids.map { function(thisRef, it) }.filterNotNull()
    }
}
