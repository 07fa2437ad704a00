package com.netflix.nfgsdk.internal.graphql.d.b

import h1.c_2

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The per-query environment: cache, scalar adapters, offline state and endpoint.
 */
interface QueryContext {
  val cache: c_2
  val scalarAdapters: CoroutineDispatcher
  fun isOffline(): Boolean
  fun endpoint(): String
}
