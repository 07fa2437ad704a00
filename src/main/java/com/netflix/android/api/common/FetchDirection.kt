package com.netflix.android.api.common

/**
 * Direction in which more entries are fetched from a cursor.
 */
enum class FetchDirection {
    AFTER,
    BEFORE,
}
