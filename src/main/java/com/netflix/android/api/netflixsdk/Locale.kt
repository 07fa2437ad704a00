package com.netflix.android.api.netflixsdk

/**
 * A game text locale; any part may be left null.
 */
class Locale {
    @JvmField
    var language: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var variant: String? = null
}
