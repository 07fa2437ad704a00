/*
 * Holds handle length limits, a pattern, and a required flag that defaults to false.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

data class HandleConfiguration(
    val minLength: Int,
    val maxLength: Int,
    val pattern: String,
    val isHandleRequired: Boolean = false
)
