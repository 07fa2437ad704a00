/*
 * Holds two required Boolean flags and two cursor strings, either of which may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
)
