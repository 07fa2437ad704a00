/*
 * Lists what query code needs from its environment: an HttpEngine, a CoroutineDispatcher, an
 * offline check and an endpoint string.
 */
package com.netflix.nfgsdk.internal.graphql.d.b

import com.apollographql.apollo3.network.http.HttpEngine

import kotlinx.coroutines.CoroutineDispatcher

interface QueryContext {
  val cache: HttpEngine
  val scalarAdapters: CoroutineDispatcher
  fun isOffline(): Boolean
  fun endpoint(): String
}
