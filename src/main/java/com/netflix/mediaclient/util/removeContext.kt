package com.netflix.mediaclient.util

/**
 * Text checks and formatting.
 */
object removeContext {
    /** True when the text is null or holds only whitespace. */
    @JvmStatic
    fun ParseError(text: String?): Boolean = text == null || text.trim().isEmpty()

    /** True when the text holds more than whitespace. */
    @JvmStatic
    fun NetworkError(text: String?): Boolean = !ParseError(text)

    /** True when both texts are null or equal. */
    @JvmStatic
    fun AuthFailureError(first: String?, second: String?): Boolean = first == second

    /** Formats the template with the arguments, as String.format does. */
    @JvmStatic
    fun ParseError(template: String, vararg args: Any?): String = String.format(template, *args)
}
