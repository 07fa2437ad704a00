package com.netflix.mediaclient.ui.epoxy_models.api

import kotlin.reflect.KProperty

/**
 * Fails a view lookup: no view with [id] was found for [desc].
 */
internal fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")
