package com.netflix.nfgsdk.internal.graphql.d.b

import h1.c_2

import u5.j0_2

/**
 * The per-query environment: cache, scalar adapters, offline state and endpoint.
 */
interface QueryContext {
  val cache: c_2
  val scalarAdapters: j0_2
  fun isOffline(): Boolean
  fun endpoint(): String
}
